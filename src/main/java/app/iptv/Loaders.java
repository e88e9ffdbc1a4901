/*
 * Forwards to Compose's viewModel with no key, so the owner's store keeps one instance per model
 * class and a repeat call returns that instance; spinner hands every argument unchanged to
 * Spinners.spinner.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/**
 * lifecycle-viewmodel-compose's viewModel() as the screens call it.
 */
public final class Loaders {
    /**
     * No instances; only the static forwarders are used.
     */
    private Loaders() {
    }

    // viewModel(modelClass, viewModelStoreOwner, key = null, factory, extras)
    public static <VM extends ViewModel> VM viewModel(Class<VM> modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) { return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0); }

    // material3 CircularProgressIndicator(modifier, color, strokeWidth)
    public static void spinner(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, Composer composer, int changed, int defaults) { Spinners.spinner(modifier, color, strokeWidth, composer, changed, defaults); }
}
