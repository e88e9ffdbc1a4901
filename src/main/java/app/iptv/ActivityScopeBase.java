/*
 * One method that hands a SplashActivity to the activity component for member injection.
 */
package app.iptv;

import com.zaldetra.iptv.ui.splash.SplashActivity;

/** The activity component's injector for SplashActivity (Hilt's SplashActivity_GeneratedInjector). */
public interface ActivityScopeBase {
    void injectSplashActivity(SplashActivity splashActivity);
}
