/*
 * Eight one-argument callbacks in one class, told apart by kind. Kinds 0 and 4 test whether the
 * argument is an HTTP invalid-response-code exception. Kinds 1, 2, 3 and 5 only require a non-null
 * MediaItem and return unit. Kind 6 accepts every key event, and kind 7 accepts only events whose
 * key code maps to the action key. There is one static instance per kind, and keyHandler is a
 * second kind 6 instance.
 */
package app.iptv;

import android.view.KeyEvent;

import androidx.media3.datasource.HttpDataSource;

import com.zaldetra.iptv.data.model.MediaItem;
import kotlin.Unit;

public final class PlayerKeyPredicates implements ClickHandler {
    public static final PlayerKeyPredicates httpErrorCheck;
    public static final PlayerKeyPredicates itemSelectAction;
    public static final PlayerKeyPredicates itemSelectAction2;
    public static final PlayerKeyPredicates itemSelectAction3;
    public static final PlayerKeyPredicates httpErrorCheck2;
    public static final PlayerKeyPredicates itemSelectAction4;
    public static final PlayerKeyPredicates keyHandledCheck;
    public static final PlayerKeyPredicates keyEventCheck;

    /** The overlay's key handler: every key event is handled (kind 6). */
    public static final PlayerKeyPredicates keyHandler = new PlayerKeyPredicates(6);

    /**
     * Fixed at construction; any value outside 0 to 6 takes the kind 7 branch.
     */
    public final int kind;

    static {
        httpErrorCheck = new PlayerKeyPredicates(0);
        itemSelectAction = new PlayerKeyPredicates(1);
        itemSelectAction2 = new PlayerKeyPredicates(2);
        itemSelectAction3 = new PlayerKeyPredicates(3);
        httpErrorCheck2 = new PlayerKeyPredicates(4);
        itemSelectAction4 = new PlayerKeyPredicates(5);
        keyHandledCheck = new PlayerKeyPredicates(6);
        keyEventCheck = new PlayerKeyPredicates(7);
    }

    public PlayerKeyPredicates(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Returns a Boolean that is true only for
                // HttpDataSource.InvalidResponseCodeException; kind 4 behaves the same way.
                return obj instanceof HttpDataSource.InvalidResponseCodeException;
            case 1:
                Checks.checkNotNullParameter((MediaItem) obj, "it");
                return UnitValue.INSTANCE;
            case 2:
                Checks.checkNotNullParameter((MediaItem) obj, "it");
                return UnitValue.INSTANCE;
            case 3:
                Checks.checkNotNullParameter((MediaItem) obj, "it");
                return UnitValue.INSTANCE;
            case 4:
                return obj instanceof HttpDataSource.InvalidResponseCodeException;
            case 5:
                Checks.checkNotNullParameter((MediaItem) obj, "it");
                return UnitValue.INSTANCE;
            case 6:
                // Only checks that the wrapped KeyEvent is non-null; every event yields TRUE.
                Checks.checkNotNullParameter(((KeyEventHolder) obj).keyEvent, "$v$c$androidx-compose-ui-input-key-KeyEvent$-it$0");
                return Boolean.TRUE;
            default:
                KeyEvent keyEvent = ((KeyEventHolder) obj).keyEvent;
                Checks.checkNotNullParameter(keyEvent, "$v$c$androidx-compose-ui-input-key-KeyEvent$-keyEvent$0");
                // The raw key code is first mapped through KeyMapping, then compared with
                // ACTION_KEY.
                return KeyCodes.matches(KeyMapping.fromKeyCode(keyEvent.getKeyCode()), KeyCodes.ACTION_KEY);
        }
    }
}
