/*
 * Supplies the application-wide component. Each get() call builds a new one around an
 * ApplicationContextModule that wraps the stored application, so any reuse of the result depends
 * on the caller.
 */
package com.zaldetra.iptv.app;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class SingletonComponentSupplier implements ComponentSupplier {
    public final Hilt_BmcIptvApp application;

    public SingletonComponentSupplier(Hilt_BmcIptvApp application) {
      this.application = application;
    }

    @Override
    public Object get() {
      return new DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl(
          new ApplicationContextModule(application));
    }
  }
