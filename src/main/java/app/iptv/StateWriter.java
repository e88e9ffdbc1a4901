package app.iptv;

import androidx.compose.ui.focus.FocusProperties;

import kotlin.Unit;

/**
 * Focus links between two dialog buttons, by kind: kinds 6 and 13 send focus right to the target's button,
 * kinds 7 and 14 send it left. Kind 0 is the live TV screen's category tab: left goes to the target, when there is one.
 */
public final class StateWriter implements ClickHandler {
    public final gA target;
    public final int kind;

    public StateWriter(gA target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        FocusProperties focusProperties = (FocusProperties) properties;
        switch (kind) {
            case 0:
                if (target != null) {
                    focusProperties.setLeft(target.requester);
                }
                break;
            case 6:
            case 13:
                focusProperties.setRight(target.requester);
                break;
            default:
                focusProperties.setLeft(target.requester);
                break;
        }
        return Unit.INSTANCE;
    }
}
