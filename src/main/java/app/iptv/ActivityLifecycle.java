/*
 * One method that hands a LoadingDataActivity to the activity component for member injection.
 */
package app.iptv;

import com.zaldetra.iptv.ui.loading.LoadingDataActivity;

/** The activity component's injector for LoadingDataActivity (a Hilt *_GeneratedInjector). */
public interface ActivityLifecycle {
    void injectLoadingDataActivity(LoadingDataActivity activity);
}
