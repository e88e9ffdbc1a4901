/*
 * Adapts one of nine composable calls to a two-argument invoke. kind selects the callee, context
 * and effect are its two leading arguments, and flags becomes its changed bits. invoke receives
 * the ComposeHost and an Integer, touches the Integer so that a null one throws at once, and
 * passes the host plus updateChangedFlags(flags | 1) to the chosen function. It returns
 * UnitValue.INSTANCE in every case.
 */
package app.iptv;

import android.app.Activity;
import android.content.Context;

import com.zaldetra.iptv.data.model.MediaItem;

public final class ComposableActionLambda implements SuspendFunction2 {
    /**
     * Values 0 to 7 pick a case; any other value, including 8, falls through to the account-status
     * call.
     */
    public final int kind;
    public final Object effect;
    /**
     * Stored as Object because each kind holds a different type. The case casts it, so a pair that
     * does not match its kind throws ClassCastException.
     */
    public final Object context;
    public final int flags;

    /**
     * Builds the kind 5 form: the message goes into effect and the modifier into context, the
     * order in which case 5 reads them.
     */
    public ComposableActionLambda(String message, ComposeModifier modifier, int flags) {
        this.kind = 5;
        this.effect = message;
        this.context = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        int kind = this.kind;
        ComposeHost composeHost = (ComposeHost) obj;
        Integer integer = (Integer) obj1;
        // Most cases pass context before effect, but cases 1 and 5 pass effect first. A caller of
        // the general constructor must therefore store each value in the slot its case reads.
        switch (kind) {
            case 0:
                integer.intValue();
                TypographySet.mediaItemTitle((MediaItem) this.context, (String) this.effect, composeHost, ChangedFlagsUtil.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 1:
                integer.intValue();
                ColorConverterKt.paletteContent((ColorPalette) this.context, (ValueProvider) this.effect, composeHost, ChangedFlagsUtil.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 2:
                integer.getClass();
                TypographySet.clickableRow((ValueProvider) this.context, (ComposeModifier) this.effect, composeHost, ChangedFlagsUtil.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 3:
                integer.getClass();
                MediaItemCardKt.mediaItemCard((MediaItem) this.context, (ComposeModifier) this.effect, composeHost, ChangedFlagsUtil.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 4:
                integer.intValue();
                ProfileComposables.addProfileButton((InteractionState) this.context, (ValueProvider) this.effect, composeHost, ChangedFlagsUtil.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 5:
                integer.getClass();
                RadioScreenKt.EmptyMessage((String) this.effect, (ComposeModifier) this.context, composeHost, ChangedFlagsUtil.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 6:
                integer.getClass();
                ErrorStateContent.credentialsSection((CredentialsManager) this.context, (AccountViewModel) this.effect, composeHost, ChangedFlagsUtil.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 7:
                integer.intValue();
                ErrorStateContent.accountActions((AccountViewModel) this.context, (Activity) this.effect, composeHost, ChangedFlagsUtil.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            default:
                integer.intValue();
                ErrorStateContent.accountStatus((Context) this.context, (SettingsUiState) this.effect, composeHost, ChangedFlagsUtil.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * General form; note that flags comes first and kind second.
     */
    public ComposableActionLambda(int flags, int kind, Object context, Object effect) {
        this.kind = kind;
        this.context = context;
        this.effect = effect;
        this.flags = flags;
    }
}
