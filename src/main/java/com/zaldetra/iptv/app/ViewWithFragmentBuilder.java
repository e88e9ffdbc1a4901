/*
 * Builds a view component whose parents include a fragment component. The four parent objects
 * arrive at construction, view() adds the View, and build() passes all five to a new component
 * object. view() rejects null at once with NullPointerException, so build() can only hand null to
 * PermissionUtils.checkNotNull when view() was never called.
 */
package com.zaldetra.iptv.app;

import android.view.View;

import app.iptv.PermissionUtils;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import java.util.Objects;

public final class ViewWithFragmentBuilder implements ViewWithFragmentComponentBuilder {
    public final DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public final DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * Held in addition to the activity parent, unlike FragmentViewComponentBuilder. This lets the
     * built component reach the fragment's bindings as well as the activity's.
     */
    public final DaggerBmcIptvApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

    /**
     * The only mutable state. It stays null until view() runs, and each later call to view()
     * overwrites it.
     */
    public View view;

    public ViewWithFragmentBuilder(
        DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
        DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
        DaggerBmcIptvApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      PermissionUtils.checkNotNull(View.class, view);
      return new DaggerBmcIptvApp_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }
