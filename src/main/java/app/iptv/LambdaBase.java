/*
 * Passes its arity to Lambda, which reports it through getArity.
 */
package app.iptv;

import kotlin.jvm.internal.Lambda;

/**
 * Base class of the compiled lambdas: kotlin.jvm.internal.Lambda under another name.
 */
public abstract class LambdaBase extends Lambda<Object> {
    // Lambda(arity)
    public LambdaBase(int arity) {
        super(arity);
    }
}
