/*
 * Collects one host object, either a Fragment or a View, and hands it with the three parent
 * components received at construction to a new fragment or view component. The caller sets the
 * host with fragment() or view() and then calls the matching build method. Both setters write the
 * same field, so the last call wins.
 */
package com.zaldetra.iptv.app;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.iptv.PermissionUtils;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

import java.util.Objects;

public final class FragmentViewComponentBuilder implements
      ViewComponentBuilder {
    public final DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public final DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * Stays null until fragment() or view() runs. Each build method casts it to its own type, so a
     * host left by the other setter fails with ClassCastException.
     */
    public Object host;

    public FragmentViewComponentBuilder(
        DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
        DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    public FragmentViewComponentBuilder fragment(Fragment fragment) {
      this.host = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.host = Objects.requireNonNull(view);
      return this;
    }

    // Builds the fragment component; build() builds the view component from the same host.
    public FragmentComponent buildFragment() {
      // A null host passes the cast unchanged and reaches PermissionUtils.checkNotNull together
      // with Fragment.class.
      PermissionUtils.checkNotNull(Fragment.class, (Fragment) host);
      return new DaggerBmcIptvApp_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, (Fragment) host);
    }

    @Override
    public ViewComponent build() {
      PermissionUtils.checkNotNull(View.class, (View) host);
      return new DaggerBmcIptvApp_HiltComponents_SingletonC$ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, (View) host);
    }
  }
