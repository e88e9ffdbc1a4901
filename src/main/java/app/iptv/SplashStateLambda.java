/*
 * Deferred call on a splash view model: invoke runs one of two splash-check methods on
 * SplashActivity, chosen by kind.
 */
package app.iptv;

import com.zaldetra.iptv.ui.splash.SplashActivity;

public final class SplashStateLambda implements ValueProvider {
    public final int kind;
    public final SplashViewModel input;

    public SplashStateLambda(SplashViewModel splashViewModel, int i) {
        this.kind = i;
        this.input = splashViewModel;
    }

    @Override
    public final Object invoke() {
        // kind 0 enables the check; any other value disables it.
        switch (this.kind) {
            case 0:
                return SplashActivity.enableSplashCheck(this.input);
            default:
                return SplashActivity.disableSplashCheck(this.input);
        }
    }
}
