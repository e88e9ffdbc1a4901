/*
 * Adds nothing to Ax0: invoke requests focus on the given requester once and returns Unit.
 */
package app.iptv;

/**
 * The update screen's launched effect: the download button takes the focus (as Ax0 does for retry).
 */
public final class Bx0 extends Ax0 {
    public Bx0(gA focusRequester, Object continuation) {
        super(focusRequester, continuation);
    }
}
