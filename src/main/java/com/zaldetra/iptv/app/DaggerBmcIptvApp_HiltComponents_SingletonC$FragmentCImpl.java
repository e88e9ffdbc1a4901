/*
 * Sits under one activity component and builds view components that also know their fragment. It
 * keeps references to all three parent components and has no bindings of its own. View-model
 * lookups go to the activity component, so a fragment and its activity see the same view-model
 * keys.
 */
package com.zaldetra.iptv.app;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** The fragment component (the app's screens are Compose; no fragment has @Inject fields). */
public final class DaggerBmcIptvApp_HiltComponents_SingletonC$FragmentCImpl extends BmcIptvApp_HiltComponents$FragmentC {
  private final DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private final DaggerBmcIptvApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

  public DaggerBmcIptvApp_HiltComponents_SingletonC$FragmentCImpl(
      DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragmentParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The activity component rebuilds the factory on each call, so this does too.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // A new builder on each call, carrying all four components so views are tied to this fragment.
    return new ViewWithFragmentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
  }
}
