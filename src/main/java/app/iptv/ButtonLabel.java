/*
 * Composable content for the exit dialog's two buttons. On each run it reads the focus flag, picks
 * the label by kind and draws it at 14 sp through TextLabel.render.
 */
package app.iptv;

import kotlin.jvm.functions.Function3;

import red.code.bmc.R;

/**
 * The exit dialog's button labels (kind 0: cancel, kind 1: exit), white while the button's focus flag is set and
 * dimmed otherwise.
 */
public final class ButtonLabel implements Function3<Object, Object, Object, Object> {
    public final MutableState2 focused;
    public final int kind;

    public ButtonLabel(MutableState2 focused, int kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object host, Object changed) {
        ik composer = (ik) host;
        // When changed is 16, or any value with bit 4 set and bit 0 clear, and composer.E() holds,
        // R() is called and nothing is drawn this time.
        if ((((Integer) changed).intValue() & 17) == 16 && composer.E()) {
            composer.R();
            return UnitValue.INSTANCE;
        }
        // Any kind other than 0 gets R.string.exit_dialog_title, not only kind 1.
        String label = PermissionUtils.stringResource(kind == 0 ? R.string.cancel : R.string.exit_dialog_title, composer);
        // A focused button gives alpha 1.0 and an unfocused one 0.7 on WindowSize.CONTENT_COLOR; a
        // non-Boolean value fails at the cast.
        long color = WindowSize.withAlpha(WindowSize.CONTENT_COLOR, ((Boolean) focused.getValue()).booleanValue() ? 1.0f : 0.7f);
        TextLabel.render(label, null, color, UiHelpers.sp(14), null, WA.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        return UnitValue.INSTANCE;
    }
}
