package app.iptv;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The movie list's composable slots: the retry button's icon (ContentLambda3 kind 10). */
public final class MovieContentSlots {
    private MovieContentSlots() {
    }

    public static final Function2<Composer, Integer, Unit> buttonContent = ComposeHost.content(new ContentLambda3(10));
}
