/*
 * Builds platform back-gesture callbacks from four handlers through the shared INSTANCE, rejecting
 * any null handler before wrapping all four in a BackCallbackAdapter.
 */
package app.iptv;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory {

    public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

    /**
     * Each handler is checked first, so a null fails here with its parameter name rather than
     * later inside the adapter.
     */
    public final OnBackInvokedCallback createCallback(ClickHandler onBackStarted, ClickHandler onBackProgressed, ValueProvider onBackInvoked, ValueProvider onBackCancelled) {
        NullChecks.checkParameter(onBackStarted, "onBackStarted");
        NullChecks.checkParameter(onBackProgressed, "onBackProgressed");
        NullChecks.checkParameter(onBackInvoked, "onBackInvoked");
        NullChecks.checkParameter(onBackCancelled, "onBackCancelled");
        return new BackCallbackAdapter(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
