/*
 * Closes the app from the disclaimer by finding the Activity behind a Compose context and
 * finishing its task's activities.
 */
package app.iptv;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** The disclaimer's Close button: closes the app (the activity the screen is in, and those below it). */
public final class ContextLambda implements ValueProvider {
    public final Context context;
    public final int kind;

    public ContextLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context current = context;
        // Unwraps ContextWrapper layers until an Activity appears. A context that is neither a
        // wrapper nor an Activity ends the loop, and then nothing is finished.
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (current instanceof Activity) {
            ((Activity) current).finishAffinity();
        }
        return kotlin.Unit.INSTANCE;
    }
}
