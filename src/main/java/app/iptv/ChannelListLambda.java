/*
 * One callable that acts as five handlers, chosen by caseIndex. Cases 0, 1 and 3 fill a lazy
 * column with category, channel or series rows. Case 2 reacts to a live channel being picked. Any
 * other index opens an archived program in VodPlayerActivity. Either constructor fills the five
 * Object fields, and the chosen branch casts them to concrete types, so an index only works when
 * the object was built with the types that its branch expects. Playback state is shared through
 * MutableState2 holders and an ExoPlayer supplied at construction.
 */
package app.iptv;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.zaldetra.iptv.domain.model.LiveCategory;
import com.zaldetra.iptv.domain.model.LiveChannel;
import com.zaldetra.iptv.ui.player.VodPlayerActivity;
import com.zaldetra.iptv.ui.tvarchive.ArchiveProgram;

import java.util.List;
import kotlin.Unit;

public final class ChannelListLambda implements ClickHandler {
    /**
     * Selects the branch in invoke: 0 to 3 pick a named case, and every other value takes the
     * archive branch.
     */
    public final int caseIndex;
    public final Object owner;
    public final Object state;
    public final Object items;
    public final Object callback;
    public final Object context;

    /**
     * Stores its arguments in a different field order from the other constructor: the second
     * argument goes to state and the fifth to context. Callers must match the constructor to the
     * fields their case reads.
     */
    public ChannelListLambda(PagedItems channelList, Object onChannelHover, List safeChannels, ClickHandler handleChannelClick, ValueProvider isProviderSelectedVODChannel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = channelList;
        this.state = onChannelHover;
        this.items = safeChannels;
        this.callback = handleChannelClick;
        this.context = isProviderSelectedVODChannel;
    }

    @Override
    public final Object invoke(Object o) {
        // Each branch casts o differently: to a LazyListScope for 0, 1 and 3, to a LiveChannel for
        // 2, and to an ArchiveProgram otherwise. An argument of the wrong type throws
        // ClassCastException.
        switch (this.caseIndex) {
            case 0:
                {
                    LazyListScope scope = (LazyListScope) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    ItemKeyLambda keyLambda = new ItemKeyLambda(25);
                    List categories = (List) this.items;
                    // The size is read once here, so a change to the list after this point is not
                    // seen until invoke runs again.
                    int size = categories.size();
                    ItemContentLambda keyFactory = new ItemContentLambda(keyLambda, 22, categories);
                    ContentTypeLambda contentType = new ContentTypeLambda(0, categories);
                    InteractionState secondSource = (InteractionState) this.context;
                    ClickHandler onClick = (ClickHandler) this.callback;
                    LiveCategory category = (LiveCategory) this.owner;
                    InteractionState firstSource = (InteractionState) this.state;
                    // The content object captures the list, the category, both interaction sources
                    // and the click handler. scope.items then renders one row for each index from
                    // 0 to size - 1.
                    CategoryContent content = new CategoryContent(categories, category, firstSource, secondSource, onClick);
                    scope.items(size, keyFactory, contentType, new ComposeLambdaImpl(-632812321, content, true));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyListScope scope = (LazyListScope) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    PagedItems pagedItems = (PagedItems) this.owner;
                    // The count comes from the paged source at the moment invoke runs. The same
                    // pagedItems goes into the content lambda, so each row looks up its index in
                    // that source.
                    int count = pagedItems.itemCount();
                    ClickHandler onClick = (ClickHandler) this.callback;
                    ValueProvider provider = (ValueProvider) this.context;
                    ChannelRowState rowState = (ChannelRowState) this.state;
                    List entries = (List) this.items;
                    // Variant 0 of CategoryListLambda pairs with the ChannelRowState. Case 3
                    // builds the same lambda with variant 1 and a SeriesRowState.
                    CategoryListLambda content = new CategoryListLambda(pagedItems, rowState, entries, onClick, provider, 0);
                    LazyListHelpers.items(scope, count, null, new ComposeLambdaImpl(1914410824, content, true), 6);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LiveChannel channel = (LiveChannel) o;
                    Intrinsics.checkNotNullParameter(channel, "station");
                    ((MutableState2) this.state).setValue(channel);
                    MutableState2 playingChannel = (MutableState2) this.context;
                    LiveChannel value = (LiveChannel) playingChannel.getValue();
                    // Compares stream IDs rather than channel objects. When nothing is playing,
                    // null stands in for the current ID.
                    boolean sameChannel = Intrinsics.areEqual(value != null ? value.getStreamId() : null, channel.getStreamId());
                    Player player = (ExoPlayer) this.items;
                    // Selecting the channel that is already playing stops playback.
                    if (sameChannel && (Boolean) ((MutableState2) this.callback).getValue()) {
                        player.stop();
                        player.clearMediaItems();
                        // Clearing playingChannel means the next pick of this same channel no
                        // longer matches, so it starts playback again.
                        playingChannel.setValue(null);
                    } else {
                        String streamId = channel.getStreamId();
                        String url = ((StreamUrlViewModel) this.owner).buildStreamUrl(streamId);
                        // A blank URL changes nothing: the player keeps its current item and
                        // playingChannel keeps its old value.
                        if (!StringUtils.isBlank(url)) {
                            player.setMediaItem(MediaItem.fromUri(url));
                            player.prepare();
                            player.play();
                            // playingChannel is set only after play(), so it always names the
                            // channel whose stream was just loaded.
                            playingChannel.setValue(channel);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    LazyListScope scope = (LazyListScope) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    PagedItems pagedItems = (PagedItems) this.owner;
                    int count = pagedItems.itemCount();
                    ClickHandler onClick = (ClickHandler) this.callback;
                    ValueProvider provider = (ValueProvider) this.context;
                    SeriesRowState rowState = (SeriesRowState) this.state;
                    List entries = (List) this.items;
                    CategoryListLambda content = new CategoryListLambda(pagedItems, rowState, entries, onClick, provider, 1);
                    LazyListHelpers.items(scope, count, null, new ComposeLambdaImpl(665082143, content, true), 6);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for any caseIndex other than 0 to 3.
                    ArchiveProgram program = (ArchiveProgram) o;
                    Intrinsics.checkNotNullParameter(program, "program");
                    LiveChannel channel = (LiveChannel) this.owner;
                    String streamId = channel.getStreamId();
                    long start = program.start;
                    int duration = program.duration;
                    // buildArchiveUrl takes the duration before the start, the reverse of the
                    // order in which they are read from program.
                    String url = ((LiveTvViewModel) this.items).buildArchiveUrl(streamId, duration, start);
                    Player player = (ExoPlayer) this.state;
                    // The position is read before pause, so start_position_ms carries the value
                    // the player reported at the moment of the tap.
                    long currentPosition = player.getCurrentPosition();
                    player.pause();
                    ((MutableState2) this.callback).setValue(null);
                    Context context = (Context) this.context;
                    Intent intent = new Intent(context, VodPlayerActivity.class);
                    intent.putExtra("media_type", "catchup");
                    intent.putExtra("stream_url", url);
                    intent.putExtra("stream_id", channel.getStreamId());
                    intent.putExtra("title", HashUtils.concatBuilder(channel.getName(), " - ").append(program.title).toString());
                    intent.putExtra("start_position_ms", currentPosition);
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores arguments straight into the matching fields. Case 2, for example, expects items to be
     * the ExoPlayer, owner the view model with buildStreamUrl, state and context MutableState2
     * holders, and callback a Boolean state.
     */
    public ChannelListLambda(Object items, Object owner, Object state, Object context, Object callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.owner = owner;
        this.state = state;
        this.context = context;
        this.callback = callback;
    }
}
