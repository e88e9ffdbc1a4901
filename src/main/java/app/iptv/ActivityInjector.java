/*
 * One method that hands a LoginActivity to the activity component for member injection.
 */
package app.iptv;

import com.zaldetra.iptv.ui.login.LoginActivity;

/** The activity component's injector for LoginActivity (a Hilt *_GeneratedInjector). */
public interface ActivityInjector {
    void injectLoginActivity(LoginActivity activity);
}
