/*
 * Stands for a running service; it keeps neither the singleton component nor the service.
 */
package com.zaldetra.iptv.app;

import android.app.Service;

/** The service component (AccountAuthenticatorService has no @Inject fields). */
public final class DaggerBmcIptvApp_HiltComponents_SingletonC$ServiceCImpl extends BmcIptvApp_HiltComponents$ServiceC {
  public DaggerBmcIptvApp_HiltComponents_SingletonC$ServiceCImpl(
      DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, Service serviceParam) {
  }
}
