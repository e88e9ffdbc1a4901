/*
 * Declares the one method through which Hilt's activity component injects LogoRevealActivity's
 * fields.
 */
package app.iptv;

import com.zaldetra.iptv.ui.reveal.LogoRevealActivity;

/** The activity component's injector for LogoRevealActivity (a Hilt *_GeneratedInjector). */
public interface ServiceInjector {
    void injectLogoRevealActivity(LogoRevealActivity activity);
}
