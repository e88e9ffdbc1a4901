/*
 * Runs as the body of a launched effect: invoke ignores its scope and continuation, calls a() on
 * the held requester once, and returns Unit without suspending.
 */
package app.iptv;

import kotlin.Unit;

/**
 * The update screen's launched effect: the retry button (after a failed download) takes the focus.
 */
public class Ax0 implements PB {
    public final gA focusRequester;

    public Ax0(gA focusRequester, Object continuation) {
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // FocusRequester.requestFocus
        focusRequester.a();
        return Unit.INSTANCE;
    }
}
