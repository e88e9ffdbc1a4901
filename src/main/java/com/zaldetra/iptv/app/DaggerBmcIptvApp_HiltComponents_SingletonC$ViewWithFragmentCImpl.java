/*
 * Holds the chain of enclosing components for a view attached inside a fragment. The constructor
 * records the singleton, activity-retained, activity and fragment components, and the class
 * defines no bindings of its own.
 */
package com.zaldetra.iptv.app;

import android.view.View;

final class DaggerBmcIptvApp_HiltComponents_SingletonC$ViewWithFragmentCImpl
    extends BmcIptvApp_HiltComponents$ViewWithFragmentC {
  private final DaggerBmcIptvApp_HiltComponents_SingletonC$ViewWithFragmentCImpl viewWithFragmentCImpl = this;

  private final DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private final DaggerBmcIptvApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  public DaggerBmcIptvApp_HiltComponents_SingletonC$ViewWithFragmentCImpl(
      DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerBmcIptvApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, View viewParam) {
    // All four references are final and assigned only here, and the View argument is accepted but
    // never stored.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }
}
