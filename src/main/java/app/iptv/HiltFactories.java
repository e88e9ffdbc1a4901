/*
 * Picks the ViewModel factory for an owner. If the owner implements
 * HasDefaultViewModelProviderFactory, its default factory is returned; any other owner gets null.
 * Because the choice depends only on the owner's type, a call for the same owner always returns
 * the same kind of answer.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * hiltViewModel()'s factory step (hilt-navigation-compose's createHiltViewModelFactory) under another name. The
 * screens' owner is an @AndroidEntryPoint activity, whose default factory is already Hilt's
 * (DefaultViewModelFactories.getActivityFactory in its Hilt_ base), so the owner's default factory serves it.
 */
public final class HiltFactories {
    private HiltFactories() {
    }

    // createHiltViewModelFactory(owner): HasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory, else null
    public static ViewModelProvider.Factory createFactory(ViewModelStoreOwner owner, Composer composer) { return owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null; }
}
