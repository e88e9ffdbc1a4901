/*
 * Base Application that owns the singleton component and injects the application into itself, at
 * most once, before the platform onCreate chain continues.
 */
package com.zaldetra.iptv.app;

import android.app.Application;

import app.iptv.AppComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BmcIptvApp extends Application implements GeneratedComponentManagerHolder {

    /**
     * The manager gets the application instance through its supplier, so the component can be
     * built on the first generatedComponent call.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new SingletonComponentSupplier(this));

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    public void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((AppComponent) generatedComponent()).injectBmcIptvApp(UnsafeCasts.<BmcIptvApp>unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the injected fields are already set when
        // Application.onCreate runs.
        hiltInternalInject();
        super.onCreate();
    }

}
