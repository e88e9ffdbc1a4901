/*
 * Stores the arguments of either constructor in three untyped slots, in the order each constructor
 * receives them, with kind kept as given.
 */
package app.iptv;

import androidx.lifecycle.LifecycleObserver;

import com.zaldetra.iptv.data.model.MediaItem;

import kotlinx.coroutines.CoroutineScope;

/**
 * ComposeCallback2's lifecycle observer (its kinds 3 and 4, removed through DisposableCallback kinds 7 and 11): kind 1
 * holds a media item, a scope and a callback, kind 2 a scope and two callbacks. What it does on the owner's events is
 * in no file of the tree and no screen makes those kinds, so it holds them as given and registers as a plain
 * LifecycleObserver.
 */
public final class LifecycleEffectObserver implements LifecycleObserver {
    public final int kind;
    /**
     * first, second and third mean different things per constructor: item, scope and callback for
     * the first; scope, then the two handlers for the second.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public LifecycleEffectObserver(MediaItem item, CoroutineScope scope, ClickHandler callback, int kind) {
        this.kind = kind;
        this.first = item;
        this.second = scope;
        this.third = callback;
    }

    /**
     * The parameters named first and second shadow the fields, so the this-qualified assignments
     * are what store them.
     */
    public LifecycleEffectObserver(CoroutineScope scope, ClickHandler first, ClickHandler second, int kind) {
        this.kind = kind;
        this.first = scope;
        this.second = first;
        this.third = second;
    }
}
