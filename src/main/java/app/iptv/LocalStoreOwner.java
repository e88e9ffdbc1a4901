/*
 * Reads, through the given Composer, the ViewModelStoreOwner the composition currently provides;
 * the holder has this one static method and no instances.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * lifecycle-viewmodel-compose's LocalViewModelStoreOwner under another name.
 */
public final class LocalStoreOwner {
    private LocalStoreOwner() {
    }

    // LocalViewModelStoreOwner.current
    public static ViewModelStoreOwner current(Composer composer) { return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0); }
}
