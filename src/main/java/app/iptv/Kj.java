/*
 * Wraps one function object and answers Function2, Function3 and Function4 calls by casting it to
 * the matching arity. The wrapped object must have the arity the caller uses, or the cast throws
 * ClassCastException. The ComposeLambda overload unwraps the updater with boxed before the
 * three-argument call.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable function value as the screens hold it: the function LayoutKt.modifierMaterializerOf returns, or a
 * ComposableLambda (eD0.s). Each invoke forwards to it.
 */
public class Kj implements Function2, Function3, Function4 {
    /**
     * Any function type; its arity is checked only when an invoke casts it.
     */
    private final Object function;

    public Kj(Object function) {
        this.function = function;
    }

    // modifierMaterializerOf(modifier).invoke(SkippableUpdater(composer), composer, changed)
    public Object invoke(ComposeLambda updater, Composer composer, Object changed) { return ((Function3) function).invoke(updater.boxed(), composer, changed); }

    // ComposableLambda.invoke(composer, changed)
    @Override public Object invoke(Object composer, Object changed) { return ((Function2) function).invoke(composer, changed); }

    // ComposableLambda.invoke(scope, composer, changed)
    @Override public Object invoke(Object scope, Object composer, Object changed) { return ((Function3) function).invoke(scope, composer, changed); }

    // ComposableLambda.invoke(scope, index, composer, changed): a lazy list's item content
    @Override public Object invoke(Object scope, Object index, Object composer, Object changed) { return ((Function4) function).invoke(scope, index, composer, changed); }
}
