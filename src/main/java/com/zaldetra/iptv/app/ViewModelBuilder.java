/*
 * Gathers the SavedStateHandle and ViewModelLifecycle that a view model component takes, then
 * combines them with the singleton and activity-retained parents given at construction. Both
 * setters are meant to run before build(). They return the builder for chaining, and
 * Objects.requireNonNull makes them throw NullPointerException on null.
 */
package com.zaldetra.iptv.app;

import app.iptv.PermissionUtils;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Objects;

public final class ViewModelBuilder implements ViewModelComponentBuilder {
    public final DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle() runs. A second call replaces the first value, because nothing
     * blocks repeated calls.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelBuilder(
        DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Each value goes to PermissionUtils.checkNotNull with its class before the component is
      // constructed. A build() with no earlier setter call therefore passes null into that check.
      PermissionUtils.checkNotNull(SavedStateHandle.class, savedStateHandle);
      PermissionUtils.checkNotNull(ViewModelLifecycle.class, viewModelLifecycle);
      return new DaggerBmcIptvApp_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }
