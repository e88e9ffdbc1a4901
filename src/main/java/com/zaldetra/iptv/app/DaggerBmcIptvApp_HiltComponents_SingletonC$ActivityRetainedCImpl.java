/*
 * Holds the one retained lifecycle for an activity that survives configuration changes, and makes
 * activity components under it. The lifecycle provider is wrapped in DoubleCheck, so every caller
 * gets the same RetainedLifecycleImpl, created on the first get(). Each activity builder receives
 * both the singleton component and this one.
 */
package com.zaldetra.iptv.app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/** The activity-retained component: the activity builder and the retained lifecycle. */
public final class DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl extends BmcIptvApp_HiltComponents$ActivityRetainedC {
  private final DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

  /**
   * Created lazily, then cached for this component's lifetime.
   */
  private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider =
      DoubleCheck.provider(RetainedLifecycleImpl::new);

  public DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Each call returns a new builder tied to this retained component.
    return new ActivityBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return provideActivityRetainedLifecycleProvider.get();
  }
}
