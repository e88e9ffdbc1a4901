/*
 * Click handler that writes an incoming value into one mutable state, with kind deciding how the
 * value is cast and checked. Kinds 0, 14 and 15 pass a value straight through. Text kinds drop
 * strings over a length limit and leave the state unchanged.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.entity.ProfileEntity;
import com.zaldetra.iptv.domain.model.LiveChannel;

public final class StateUpdater implements ClickHandler {
    public final MutableState2 target;
    public final int kind;

    public StateUpdater(MutableState2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // the profile options card holds its focus states as ObservableState (MutableState2 is the one that stands for it)
    public StateUpdater(ObservableState target, int kind) {
        this((MutableState2) target, kind);
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Kind 0 stores the value held by the incoming state scope, not the scope itself.
                StateScope state = (StateScope) value;
                NullChecks.checkNotNullParameter(state, "it");
                target.setValue(state.getValue());
                return UnitValue.INSTANCE;
            case 10:
                String text = (String) value;
                NullChecks.checkNotNullParameter(text, "it");
                // Kind 10 accepts up to 20 characters; a 21-character string is ignored and the
                // previous text stays.
                if (text.length() <= 20) {
                    target.setValue(text);
                }
                return UnitValue.INSTANCE;
            case 14:
                ProfileEntity profile = (ProfileEntity) value;
                NullChecks.checkNotNullParameter(profile, "profile");
                target.setValue(profile);
                return UnitValue.INSTANCE;
            case 15:
                LiveChannel channel = (LiveChannel) value;
                NullChecks.checkNotNullParameter(channel, "it");
                target.setValue(channel);
                return UnitValue.INSTANCE;
            case 25:
            // Kinds 25 to 27 accept at most 4 characters, so a fifth typed character leaves the
            // stored code as it was.
            case 26:
            case 27:
                String code = (String) value;
                NullChecks.checkNotNullParameter(code, "it");
                if (code.length() <= 4) {
                    target.setValue(code);
                }
                return UnitValue.INSTANCE;
            default:
                // Every other kind casts to Boolean, so a value of another type throws
                // ClassCastException.
                target.setValue((Boolean) value);
                return UnitValue.INSTANCE;
        }
    }
}
