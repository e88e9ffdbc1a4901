/*
 * Bundles short call sequences so that each call site is one line. Every method only forwards, and
 * the order of calls inside each one is the order the surrounding group code expects.
 */
package app.iptv;

import androidx.compose.ui.Modifier;

/**
 * Steps the update screen's inlined code repeats, under one short name.
 */
public final class UM {
    private UM() {
    }

    // Spacer(Modifier.height(height)), then stringResource(id)
    public static String y(Modifier modifier, float height, ik composer, int id, ik same) {
        P00.c(composer, androidx.compose.foundation.layout.c.h(modifier, height));
        return StringResources.stringResource(id, same);
    }

    // the inlined Layout's node setters: the measure policy and the locals set, the key hash's setter handed back
    public static t5 p(ik composer, zT policy, ik same, u40 locals) {
        b10.n(composer, Xj.e, policy);
        b10.n(same, Xj.d, locals);
        return Xj.f;
    }

    // ends the remember group before, starts the next (key) and reads its remembered value (RememberUtils.rememberStateHolder)
    public static Object t(ik composer, int key) {
        // The second argument is always false, so only the key differs between calls.
        return RememberUtils.rememberStateHolder(composer, false, key);
    }

    // closes a Box (its content group, node and two groups) and the group around it
    public static void D(ik composer) {
        composer.u();
        // The single t call comes second, between the first u and the last three; moving it
        // changes which group is open when it runs.
        composer.t();
        composer.u();
        composer.u();
        composer.u();
    }
}
