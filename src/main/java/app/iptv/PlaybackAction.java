/*
 * Holds the eleven arguments of one TvArchiveComponents.ArchiveListSection call and replays that
 * call when invoked with a Composer and a changed value. invoke ignores the value of the changed
 * argument it receives. It derives fresh flags from the stored $$changed mask and forwards the ten
 * stored values, the composer and those flags in a fixed order.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.Unit;

public final class PlaybackAction implements SuspendFunction2 {
    public final int $$changed;
    public final ValueProvider isLoading;
    public final List items;
    public final String label;
    public final boolean labelOnly;
    public final String key;
    public final ClickHandler onKeyLongPress;
    public final ClickHandler onLongPress;
    public final InteractionSource onPlayItem;
    public final InteractionSource selectedKey;
    public final ComposeModifier state;

    /**
     * Arguments are stored by position, not by name: the isLoading argument lands in labelOnly,
     * getItemId in isLoading, and contentDescription becomes the $$changed mask.
     */
    public PlaybackAction(List items, String label, ClickHandler onItemLongPressed, boolean isLoading,
            String state, ValueProvider getItemId, ClickHandler getStreamId,
            InteractionSource selectedPlatformKey, InteractionSource platformSelectedKind, ComposeModifier contentPadding,
            int contentDescription) {
        this.items = items;
        this.label = label;
        this.onLongPress = onItemLongPressed;
        this.labelOnly = isLoading;
        this.key = state;
        this.isLoading = getItemId;
        this.onKeyLongPress = getStreamId;
        this.selectedKey = selectedPlatformKey;
        this.onPlayItem = platformSelectedKind;
        this.state = contentPadding;
        this.$$changed = contentDescription;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Bit 1 is always set before conversion, so a stored mask of 6 goes into
        // updateChangedFlags as 7.
        int flags = ComposerKt.updateChangedFlags(this.$$changed | 1);
        InteractionSource onPlayItem = this.onPlayItem;
        ComposeModifier state = this.state;
        TvArchiveComponents.ArchiveListSection(this.items, this.label, this.onLongPress, this.labelOnly, this.key, this.isLoading, this.onKeyLongPress, this.selectedKey, onPlayItem, state, composer, flags);
        return Unit.INSTANCE;
    }
}
