/*
 * Renders one row of a lazily built channel list. It looks up the channel at the given index and
 * marks it selected when it matches the value held in selectedChannel. It then hands two
 * remembered actions, the channel's archive duration and the showDetails flag to
 * FocusTargetUtils.channelRow. Both actions are cached in the composition and rebuilt only when
 * their inputs change, so recompositions with the same channel reuse the same action objects.
 */
package app.iptv;

import com.zaldetra.iptv.domain.model.LiveChannel;

import java.util.List;
import kotlin.Unit;

public final class ChannelListItem implements ItemRenderer {
    public final List channels;
    public final ClickHandler onClick;
    public final boolean showDetails;
    public final MutableState2 selectedChannel;

    public ChannelListItem(List list, ClickHandler ClickHandler, boolean showDetails, MutableState2 mutableState2) {
        this.channels = list;
        this.onClick = ClickHandler;
        this.showDetails = showDetails;
        this.selectedChannel = mutableState2;
    }

    @Override
    public final Object renderItem(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ListItemScope scope = (ListItemScope) scopeArg;
        int index = ((Integer) indexArg).intValue();
        ComposeHost composeHost = (ComposeHost) composerArg;
        int changed = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // When neither bit 16 nor bit 32 is set, the composer is asked whether the index changed:
        // the result is 32 if it changed and 16 if it did not.
        if ((changed & 48) == 0) {
            changed |= ((ComposerImpl) composeHost).changed(index) ? 32 : 16;
        }
        // 145 masks bits 1, 16 and 128. The result equals 144 only when bits 16 and 128 are set
        // and bit 1 is clear. In that case, if the composer is skipping, the whole row is skipped
        // and the earlier output is kept.
        if ((changed & 145) == 144) {
            ComposerImpl composerImpl = (ComposerImpl) composeHost;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        final LiveChannel liveChannel = (LiveChannel) this.channels.get(index);
        boolean isSelected = Intrinsics.areEqual(liveChannel, (LiveChannel) this.selectedChannel.getValue());
        int tvArchiveDuration = liveChannel.getTvArchiveDuration();
        ComposerImpl composerImpl2 = (ComposerImpl) composeHost;
        composerImpl2.X(-1746271574);
        boolean channelChanged = composerImpl2.changed(liveChannel);
        final ClickHandler clickHandler = this.onClick;
        final MutableState2 mutableState2 = this.selectedChannel;
        boolean clickChanged = channelChanged | composerImpl2.changed(clickHandler);
        Object remembered = composerImpl2.rememberedValue();
        EmptyValueMarker empty = ComposerEmpty.EMPTY;
        // The click action is rebuilt when the channel or the click handler changes, or on first
        // composition, when the slot still holds the EMPTY marker.
        if (clickChanged || remembered == empty) {
            remembered = new ChannelClickAction(liveChannel, clickHandler, mutableState2);
            composerImpl2.updateRememberedValue(remembered);
        }
        ValueProvider clickAction = (ValueProvider) remembered;
        composerImpl2.r(false);
        composerImpl2.X(-1633490746);
        boolean channelChanged2 = composerImpl2.changed(liveChannel);
        Object remembered2 = composerImpl2.rememberedValue();
        // The secondary action depends only on the channel, so a new click handler alone does not
        // rebuild it.
        if (channelChanged2 || remembered2 == empty) {
            remembered2 = new ActionLambda(liveChannel, 7, mutableState2);
            composerImpl2.updateRememberedValue(remembered2);
        }
        ValueProvider secondaryAction = (ValueProvider) remembered2;
        composerImpl2.r(false);
        FocusTargetUtils.channelRow(liveChannel, clickAction, secondaryAction, null, isSelected, true, tvArchiveDuration, this.showDetails, null, composerImpl2, 196608);
        return Unit.INSTANCE;
    }
}
