/*
 * A focus-properties callback that points the up direction at the edit handle's requester and
 * returns Unit. The argument must be a FocusProperties.
 */
package app.iptv;

import androidx.compose.ui.focus.FocusProperties;

import kotlin.Unit;

/** The options dialog's Delete button focus properties (kind 10): up leads back to the Edit button above it. */
public final class InteractionCallback implements UnaryFunction {
    public final InteractionHandle edit;
    public final int kind;

    public InteractionCallback(InteractionHandle edit, int kind) {
        this.edit = edit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        ((FocusProperties) properties).setUp(edit.requester);
        return Unit.INSTANCE;
    }
}
