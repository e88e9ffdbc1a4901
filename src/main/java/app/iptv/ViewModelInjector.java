/*
 * Declares the one injection method through which the component fills a ProfileSelectActivity's
 * dependencies.
 */
package app.iptv;

import com.zaldetra.iptv.ui.profiles.ProfileSelectActivity;

/** The activity component's injector for ProfileSelectActivity (a Hilt *_GeneratedInjector). */
public interface ViewModelInjector {
    void injectProfileSelectActivity(ProfileSelectActivity activity);
}
