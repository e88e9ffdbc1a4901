/*
 * Rethrows the exception carried by a failed coroutine result through ResultKt.throwOnFailure; any
 * other value passes without effect.
 */
package app.iptv;

import kotlin.ResultKt;

/**
 * The check of a resumed coroutine's result under another name.
 */
public final class Results {
    private Results() {
    }

    // ResultKt.throwOnFailure
    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }
}
