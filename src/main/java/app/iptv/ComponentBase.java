/*
 * Declares the one injection method through which an ExpiredUserActivity instance receives its
 * dependencies.
 */
package app.iptv;

import com.zaldetra.iptv.ui.expired.ExpiredUserActivity;

/** The activity component's injector for ExpiredUserActivity (Hilt's ExpiredUserActivity_GeneratedInjector). */
public interface ComponentBase {
    void injectExpiredUserActivity(ExpiredUserActivity expiredUserActivity);
}
