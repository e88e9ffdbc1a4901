package app.iptv;

import com.zaldetra.iptv.ui.profiles.ProfileSelectActivity;
import com.zaldetra.iptv.ui.reveal.LogoRevealActivity;

/** The activity component's injectors (Hilt *_GeneratedInjector) for LogoRevealActivity and ProfileSelectActivity. */
public interface ActivityInjector {
    void injectLogoRevealActivity(LogoRevealActivity activity);

    void injectProfileSelectActivity(ProfileSelectActivity activity);
}
