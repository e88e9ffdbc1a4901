/*
 * Merges saved-state bundles from the registry and from each lazily created handle provider.
 * performRestore consumes the registry's bundle once and merges it over any held state. saveState
 * copies that state, adds each handle provider's non-empty bundle under its key, and clears
 * restored so a later restore runs again.
 */
package app.iptv;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;
import kotlin.Lazy;

public final class SavedStateProviderImpl implements StateProvider {
    public boolean restored;
    public Bundle savedState;
    public final StateRegistry savedStateRegistry;
    public final Lazy handlesProvider;

    public SavedStateProviderImpl(StateRegistry savedStateRegistry, StoreOwner owner) {
        Checks.checkParameter(savedStateRegistry, "savedStateRegistry");
        this.savedStateRegistry = savedStateRegistry;
        // Defers creating the handles holder from the owner until the first getValue call.
        this.handlesProvider = LazyUtils.lazyOf(new IndexedFunction(4, owner));
    }

    @Override
    public Bundle saveState() {
        var outState = new Bundle();
        Bundle saved = this.savedState;
        if (saved != null) {
            outState.putAll(saved);
        }
        // Skips providers that return Bundle.EMPTY, so empty handles add no keys.
        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesHolder) this.handlesProvider.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle processSavedState = ((HandleEntry) entry.getValue()).provider.saveState();
            if (!Checks.areEqual(processSavedState, Bundle.EMPTY)) {
                outState.putBundle(key, processSavedState);
            }
        }
        // Resetting this lets the next performRestore merge again.
        this.restored = false;
        return outState;
    }

    public void performRestore() {
        // Makes repeated calls a no-op until saveState resets the flag.
        if (this.restored) {
            return;
        }

        // A missing bundle is treated as empty, so the merge below still runs.
        Bundle processInitialState = this.savedStateRegistry.consumeRestored("androidx.lifecycle.internal.SavedStateHandlesProvider");
        if (processInitialState == null) {
            processInitialState = Bundle.EMPTY;
        }

        Bundle target = new Bundle();
        Bundle restored = this.savedState;
        if (restored != null) {
            target.putAll(restored);
        }

        // Added after the held state, so keys from the registry replace held keys of the same
        // name.
        target.putAll(processInitialState);
        this.savedState = target;
        this.restored = true;

        // Forces the lazy holder to be created as part of restoring. The value itself is not used.
        HandlesHolder value = (HandlesHolder) this.handlesProvider.getValue();
    }
}
