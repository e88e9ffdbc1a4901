/*
 * Stands for a single view under an activity; it keeps none of its parent components and no view.
 */
package com.zaldetra.iptv.app;

import android.view.View;

/** The view component (no view has @Inject fields). */
public final class DaggerBmcIptvApp_HiltComponents_SingletonC$ViewCImpl extends BmcIptvApp_HiltComponents$ViewC {
  public DaggerBmcIptvApp_HiltComponents_SingletonC$ViewCImpl(
      DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl, View viewParam) {
  }
}
