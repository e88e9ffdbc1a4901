/*
 * One method that hands a MainActivity to the activity component for member injection.
 */
package app.iptv;

import com.zaldetra.iptv.ui.main.MainActivity;

/** The activity component's injector for MainActivity (a Hilt *_GeneratedInjector). */
public interface ActivityEntry {
    void injectMainActivity(MainActivity activity);
}
