/*
 * Packs several small no-argument actions into one class. The kind chosen at construction selects
 * which branch invoke runs, and receiver and argument are cast to the types that branch expects.
 * Branches record consent in shared preferences, launch a coroutine, pass a held channel to a
 * handler, reset state holders, or delegate to activity helpers. If kind and the stored objects
 * don't match, invoke fails with a ClassCastException.
 */
package app.iptv;

import android.content.Context;

import androidx.compose.foundation.relocation.BringIntoViewRequester;

import com.zaldetra.iptv.domain.model.LiveChannel;
import com.zaldetra.iptv.ui.player.VodPlayerActivity;
import com.zaldetra.iptv.ui.splash.SplashActivity;
import kotlin.Unit;

public final class ActionLambda implements ValueProvider {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * The parameter order is receiver, then kind, then argument. Any kind outside 0 to 8 falls
     * through to the default branch.
     */
    public ActionLambda(Object obj, int index, Object other) {
        this.kind = index;
        this.receiver = obj;
        this.argument = other;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.receiver;
                lI.o(context, "context");
                // Mode 0 opens the preferences privately. apply writes the flag asynchronously,
                // and the follow-up action held in argument then runs right away.
                context.getSharedPreferences("bmc_consent", 0).edit().putBoolean("consent_accepted_v1", true).apply();
                ((ValueProvider) this.argument).invoke();
                return Unit.INSTANCE;
            case 1:
                go coroutineScope = (go) this.receiver;
                BringIntoViewRequester taskRunner = (BringIntoViewRequester) this.argument;
                CoroutineBuildersKt.launch(coroutineScope, null, null, new RunTaskCoroutine(taskRunner, null), 3);
                return Unit.INSTANCE;
            case 2:
                ClickHandler handler = (ClickHandler) this.receiver;
                fY state = (fY) this.argument;
                LiveChannel liveChannel = (LiveChannel) state.getValue();
                lI.l(liveChannel);
                // The channel is read before the state is cleared, so the handler receives the
                // held value even though the state is already empty when it runs.
                state.setValue(null);
                handler.invoke(liveChannel);
                return Unit.INSTANCE;
            case 3:
                fY visibleState = (fY) this.argument;
                visibleState.setValue(Boolean.FALSE);
                StateCell cell = ((UpdateSubscriber) this.receiver).state;
                IdleState idle = IdleState.INSTANCE;
                // getClass forces a NullPointerException here if the cell is null, before update
                // is reached.
                cell.getClass();
                cell.update(null, idle);
                return Unit.INSTANCE;
            case 4:
                ((ClickHandler) this.receiver).invoke(null);
                ((ClickHandler) this.argument).invoke(null);
                return Unit.INSTANCE;
            case 5:
                fY textState = (fY) this.argument;
                textState.setValue((String) this.receiver);
                return Unit.INSTANCE;
            case 6:
                SplashViewModel manager = (SplashViewModel) this.argument;
                // This branch returns whatever startApkDownload returns rather than Unit.
                return SplashActivity.startApkDownload((UpdateAvailableEvent) this.receiver, manager);
            case 7:
                fY channelState = (fY) this.argument;
                channelState.setValue((LiveChannel) this.receiver);
                return Unit.INSTANCE;
            case 8:
                fY searchState = (fY) this.argument;
                // Closing search also resets the query to an empty string.
                searchState.setValue(Boolean.FALSE);
                ((LiveTvViewModel) this.receiver).setSearchQuery("");
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 to 8 lands here, so a bad kind reaches this branch and
                // fails at this cast.
                VodPlayerActivity activity = (VodPlayerActivity) this.receiver;
                fY overlayState = (fY) this.argument;
                return VodPlayerActivity.dismissNextEpisodeOverlay(activity, overlayState);
        }
    }
}
