/*
 * Builds the live-TV screen with Jetpack Compose and drives one media3 ExoPlayer from it.
 * LiveTvScreen obtains a PlaybackResolver view model, collects its flows into state, and remembers
 * a set of MutableValue holders that are shared by the playback callback, the player listener, and
 * the retry, fullscreen, controls, category, channel and EPG effects. It then lays out either a
 * phone column (header, video area, category row, channel list) or a wide row (CategoryList,
 * EpgSection, PlayerPanel), with a fullscreen overlay and a confirmation dialog drawn on top.
 * Every composable here follows the same protocol: fold argument changes into dirty bits, skip
 * when nothing changed, remember callbacks keyed on the relevant bits, emit layout nodes, and
 * register a restart block that calls it again with the same arguments. Small getters unwrap state
 * values, buildMediaItem turns a URL into a MediaItem, and normalizeChannelName rewrites
 * abbreviated channel names for display.
 */
package app.iptv;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.ui.PlayerView;

import com.zaldetra.iptv.app.BmcIptvApp;
import com.zaldetra.iptv.data.model.XtreamEpgEntry;
import com.zaldetra.iptv.domain.model.LiveCategory;
import com.zaldetra.iptv.domain.model.LiveChannel;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.text.RegexOption;

import okhttp3.OkHttpClient;

import red.code.bmc.R;
import kotlin.Unit;

/**
 * Holds only static composables and helpers; being abstract, it cannot be instantiated directly,
 * so every member is reached through the class name.
 */
public abstract class LiveTvScreenKt {
    /**
     * Draws one category tab: a rounded clickable surface holding the category name in upper case
     * and bold. Its background, border width, border colour and text colour depend on two inputs,
     * the selected argument and a locally remembered focus flag, so focus changes redraw only this
     * tab. focusHandle, when non-null, is attached to the tab so other code can move focus here;
     * nextFocus is captured by the key handler built below.
     */
    public static final void CategoryTab(LiveCategory category, boolean selected, FocusHandle focusHandle,
            FocusHandle nextFocus, ValueProvider onClick, ComposerBase parent, int changed) {
        ComposerState composer = (ComposerState) parent;
        // Opens the restart group for this call; every path must reach endRestartGroup at the
        // bottom so the composer's group stack stays balanced.
        composer.startRestartGroup(-172811835);
        int dirty;
        // Each parameter owns a three-bit slot in changed and dirty. If the caller left a slot at
        // zero, the slot is filled here with 4 when the value differs from the last composition
        // and 2 when it is the same. For category, bit 8 of changed selects an identity comparison
        // (changedInstance) instead of an equality comparison (changed).
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(category) : composer.changedInstance(category)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        // selected lives in the second slot (bits 4-6): 32 means changed, 16 means same. The
        // remaining slots repeat this pattern at 256/128, 2048/1024 and 16384/8192.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(focusHandle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(nextFocus) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low 'same' bit of each of the five slots; 9362 is
        // 2+16+128+1024+8192. The body is therefore skipped only when every argument reported
        // 'same' and the composer says skipping is allowed; a single changed argument, e.g.
        // selected flipping to true, forces a full redraw.
        if ((dirty & 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            // ComposerEmpty.VALUE marks a slot that has never been written, so the focus flag is
            // created only on the first composition at this position and then survives
            // recompositions.
            Object cached = composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            if (cached == empty) {
                // The flag starts false: a freshly shown tab is drawn unfocused until the focus
                // callback reports otherwise.
                cached = FlowBuilders.mutableStateOf(Boolean.FALSE, StartArrangement.structuralPolicy);
                composer.updateRememberedValue(cached);
            }
            MutableValue focused = (MutableValue) cached;
            composer.endGroup(false);
            ComposeModifier root = ModifierCompanion.INSTANCE;
            // The modifier chain is built once per pass; the focus-package call with focusHandle
            // is chained only when focusHandle is non-null, otherwise the plain root modifier is
            // chained in its place, so a tab without a handle is still clickable but cannot be
            // targeted by requests.
            ComposeModifier base = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(root, 1.0F),
                    ComposeRuntime.toDp(ComposeModifiers.dp(46), composer))
                    .then(focusHandle != null ? androidx.compose.ui.focus.a.b(root, focusHandle) : root);
            // The same 10-unit rounded shape is used for the clickable surface and for the border
            // below, so the click ripple and the outline follow one contour.
            ShapeSpec shape = Shapes.rounded(ComposeRuntime.toDp(ComposeModifiers.dp(10), composer));
            composer.startReplaceGroup(5004770);
            Object cached1 = composer.rememberedValue();
            if (cached1 == empty) {
                // The focus-change callback only touches the remembered flag and no parameter, so
                // it is created once and reused for the lifetime of this tab.
                cached1 = new LiveDataSetter(focused, 10);
                composer.updateRememberedValue(cached1);
            }
            ClickHandler onFocusChanged = (ClickHandler) cached1;
            composer.endGroup(false);
            composer.startReplaceGroup(5004770);
            // (dirty & 0x1c00) == 2048 means nextFocus's slot reported 'changed'. Only then is the
            // key handler rebuilt, so it never keeps pointing at an old focus target; otherwise
            // the remembered handler is reused.
            int nextFocusChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cached2 = composer.rememberedValue();
            if (nextFocusChanged != 0 || cached2 == empty) {
                cached2 = new StateWriter(nextFocus, 0);
                composer.updateRememberedValue(cached2);
            }
            ClickHandler onKey = (ClickHandler) cached2;
            composer.endGroup(false);
            ReadableValue focusState = focused;
            // The clickable surface receives onClick, the focus callback and the key handler
            // together; focus state and key presses are therefore handled by the same node that
            // receives the click.
            ComposeModifier clickable = ClickModifiers.clickableSurface(base, shape, null, onClick, null, null,
                    onFocusChanged, onKey, false, 0L, 3638);
            long background;
            // Background precedence is selected, then focused, then idle; a tab that is both
            // selected and focused gets the selected background, not the focused one.
            if (selected) {
                int stable = AppColors.STABLE;
                background = ColorConverterKt.fromArgb(Color.parseColor("#1A1A1A"));
            } else if ((Boolean) focusState.getValue()) {
                int stable = AppColors.STABLE;
                background = ColorConverterKt.fromArgb(Color.parseColor("#1E1E1E"));
            } else {
                int stable = AppColors.STABLE;
                background = ColorConverterKt.fromArgb(Color.parseColor("#121212"));
            }
            // Border width is 2 while focused and 1 otherwise. The border colour is
            // AppColors.borderDefault only when the tab is neither focused nor selected; either
            // condition switches it to the fixed hex colour.
            ComposeModifier styled = androidx.compose.foundation.layout.a.l(Graphics.border(
                    ModifierUtils.roundedBackground(10, composer, clickable, background),
                    ((Boolean) focusState.getValue()).booleanValue() ? (float) 2 : 1,
                    !((Boolean) focusState.getValue()).booleanValue() && !selected ? AppColors.borderDefault
                            : ColorConverterKt.fromArgb(Color.parseColor("#147CFC")),
                    Shapes.rounded(ComposeRuntime.toDp(ComposeModifiers.dp(10), composer))),
                    ComposeRuntime.toDp(ComposeModifiers.dp(12), composer), 0.0F, 2);
            AlignmentLineValue centerVertically = AlignmentConstants.centerVertically;
            composer.startReplaceGroup(693286680);
            // Row measurement with start arrangement and vertical centring, so the title sits in
            // the middle of the tab's height.
            LayoutPolicy policy = RowMeasurePolicyKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer);
            composer.startReplaceGroup(-1323940314);
            int hash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            ComposeNodeCompanion.Companion.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            Kj content = NodeHelpers.materializerOf(styled);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, ComposeNodeSetters.setPolicy, policy);
            ComposeRuntime.setNodeValue(composer, ComposeNodeSetters.setLocals, locals);
            NodeUpdate setHash = ComposeNodeSetters.setHash;
            // The compound key hash is written to the node only when the node is new or the
            // remembered hash differs, which avoids a node update on ordinary recompositions.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                ComposeSteps.updateHash(hash, composer, hash, setHash);
            }
            ComposeSteps.invokeContent(0, content, new ComposeLambda(composer), composer, 2058660585);
            // Upper-casing uses Locale.ROOT so the result does not depend on the device language;
            // with a Turkish locale, for instance, a plain toUpperCase would turn 'i' into a
            // dotted capital.
            String title = category.getCategoryName().toUpperCase(Locale.ROOT);
            Checks.checkNotNullValue(title, "toUpperCase(...)");
            // The theme's body style is copied with a 14-unit size and bold weight; other
            // properties are kept from the theme.
            TextStyleSpec style = TextStyleSpec.copy(((Typography) composer.consume(TypographyLocal.LOCAL)).body, 0L,
                    ComposeRuntime.toSp(ComposeModifiers.dp(14), composer, 0), FontWeightSpec.BOLD, null, 0L, null, 0L,
                    null, null, 16777209);
            // Text colour is primary when the tab is selected or focused and muted only when it is
            // neither, matching the border rule above.
            TextViews.text(title, null,
                    !selected && !((Boolean) focusState.getValue()).booleanValue() ? AppColors.textMuted
                            : AppColors.textPrimary,
                    0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55290);
            // Closes the row content, node and groups opened by the layout block above in one
            // call; it must run before endRestartGroup.
            ComposeSteps.endLayout(composer, false, true, false, false);
        }
        // When a restart scope is returned, its block is set to a CategoryTabRecompose holding the
        // same arguments and the original changed bits, so a later state change can recompose this
        // tab on its own.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CategoryTabRecompose(category, selected, focusHandle, nextFocus, onClick, changed);
        }
    }

    /**
     * Lists categories in a lazy column. The item content is a remembered ChannelListLambda built
     * from the categories, the selected one, both focus handles and the selection callback;
     * listState and modifier go straight to the lazy column. upFocus is passed into the item
     * content rather than used here.
     */
    public static final void CategoryList(List categories, LiveCategory selected, FocusHandle focusHandle,
            ListState listState, FocusHandle upFocus, ClickHandler onCategorySelected, ComposeModifier modifier,
            ComposerBase parent, int changed) {
        ComposerState composer = (ComposerState) parent;
        composer.startRestartGroup(-633029061);
        int dirty;
        if ((changed & 6) == 0) {
            // categories is compared by identity, so a new list object with equal contents still
            // counts as changed and rebuilds the item content.
            dirty = (composer.changedInstance(categories) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // For selected, bit 0x40 of changed switches from equality to identity comparison, the
            // same convention CategoryTab uses for its category.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 32
                    : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(focusHandle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(listState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(upFocus) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onCategorySelected) ? 131072 : 65536;
        }
        // modifier sits in the seventh slot (bits 19-21): 1048576 marks changed, 524288 same.
        int dirty2 = (0x180000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 1048576 : 524288) : dirty;
        // 0x92493 keeps bit 0 and the 'same' bit of all seven slots; 599186 =
        // 2+16+128+1024+8192+65536+524288, so skipping requires every argument to be unchanged.
        if ((0x92493 & dirty2) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StartArrangement start = Arrangements.START;
            float spacing = ComposeRuntime.toDp(ComposeModifiers.dp(8), composer);
            SpacedArrangement arrangement = new SpacedArrangement(spacing);
            // Insets built from two 12-unit values and 0 for the other two sides; they become the
            // lazy column's content padding.
            Insets padding = androidx.compose.foundation.layout.a.d(0.0F,
                    ComposeRuntime.toDp(ComposeModifiers.dp(12), composer), 0.0F,
                    ComposeRuntime.toDp(ComposeModifiers.dp(12), composer), 5);
            composer.startReplaceGroup(-1224400529);
            // Item content is rebuilt when the list instance, the selection, focusHandle, upFocus
            // or the callback changed; listState and modifier are left out because
            // ChannelListLambda does not receive them. The non-short-circuit | makes every
            // changedInstance call run on every pass, since each one reads and writes a slot and
            // skipping one would shift the slots read after it.
            boolean invalid = composer.changedInstance(categories)
                    | ((dirty2 & 0x70) == 32 || (dirty2 & 0x40) != 0 && composer.changedInstance(selected))
                    | (dirty2 & 0x380) == 256 | (0xe000 & dirty2) == 16384 | (0x70000 & dirty2) == 131072;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerEmpty.VALUE) {
                // Variant 0 of ChannelListLambda is the one used for categories here; the same
                // class receives the selection callback and both focus handles.
                ChannelListLambda listContent = new ChannelListLambda(categories, selected, focusHandle, upFocus,
                        onCategorySelected, 0);
                composer.updateRememberedValue(listContent);
                cached = listContent;
            }
            ClickHandler content = (ClickHandler) cached;
            composer.endGroup(false);
            // The packed flags move modifier's slot (dirty2 >> 18, masked to bits 1-3) into the
            // lazy column's first slot and listState's slot (dirty2 >> 6, masked to bits 4-6) into
            // its second, so the lazy column receives the caller's change information instead of
            // re-comparing.
            LazyLists.lazyColumn(modifier, listState, padding, false, arrangement, null, null, false, content, composer,
                    dirty2 >> 18 & 0xe | dirty2 >> 6 & 0x70, 232);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CategoryListRecompose(categories, selected, focusHandle, listState, upFocus,
                    onCategorySelected, modifier, changed);
        }
    }

    /**
     * Draws one channel row: an optional marker while the channel is playing, the channel logo
     * (loaded remotely when a non-blank icon URL exists, the bundled R.drawable.canal image
     * otherwise) and the normalized channel name. Unlike the other composables it takes changed
     * and parent first, but its slots still follow channel, selected, playing, focusHandle,
     * onFocused, onClick in that order.
     */
    public static final void ChannelItem(int changed, ComposerBase parent, FocusHandle focusHandle,
            ValueProvider onFocused, ValueProvider onClick, LiveChannel channel, boolean selected, boolean playing) {
        ComposerState composer = (ComposerState) parent;
        composer.startRestartGroup(-530435509);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(playing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(focusHandle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onFocused) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the 'same' bit of six slots; 74898 = 2+16+128+1024+8192+65536.
        if ((0x12493 & dirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The row's own focus flag, created false on first composition and kept across
            // recompositions, just like CategoryTab's.
            composer.startReplaceGroup(1849434622);
            Object cached = composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            if (cached == empty) {
                cached = FlowBuilders.mutableStateOf(Boolean.FALSE, StartArrangement.structuralPolicy);
                composer.updateRememberedValue(cached);
            }
            MutableValue focused = (MutableValue) cached;
            composer.endGroup(false);
            long background;
            // The dim background is used only when the row is neither focused nor selected; either
            // condition switches to the highlight colour at alpha 0.5 instead of 0.45.
            if (!(Boolean) focused.getValue() && !selected) {
                int stable = AppColors.STABLE;
                background = MiscHelpers.hexWithAlpha("#000000", 0.45F);
            } else {
                int stable = AppColors.STABLE;
                background = MiscHelpers.hexWithAlpha("#5454AC", 0.5F);
            }
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            // The rounded background is applied before the focus requester is chained, so the
            // requester covers the whole coloured row.
            ComposeModifier base = ModifierUtils.roundedBackground(10, composer,
                    androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(root, 1.0F),
                    ComposeRuntime.toDp(ComposeModifiers.dp(50), composer)), background)
                    .then(focusHandle != null ? androidx.compose.ui.focus.a.b(root, focusHandle) : root);
            ShapeSpec shape = Shapes.rounded(ComposeRuntime.toDp(ComposeModifiers.dp(10), composer));
            composer.startReplaceGroup(-1633490746);
            // 0xe000 isolates onFocused's slot; 16384 means the callback changed, so a new
            // FocusStateHandler is built and the row never calls a stale onFocused.
            int onFocusedChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object cached1 = composer.rememberedValue();
            if (onFocusedChanged != 0 || cached1 == empty) {
                cached1 = new FocusStateHandler(onFocused, focused, 1);
                composer.updateRememberedValue(cached1);
            }
            ClickHandler onFocusChanged = (ClickHandler) cached1;
            composer.endGroup(false);
            // The clickable surface gets onClick and the focus handler but, unlike CategoryTab, no
            // key handler.
            ComposeModifier rowModifier = androidx.compose.foundation.layout.a.l(ClickModifiers.clickableSurface(base,
                    shape, null, onClick, null, null, onFocusChanged, null, false, 0L, 3766),
                    ComposeRuntime.toDp(ComposeModifiers.dp(10), composer), 0.0F, 2);
            AlignmentLineValue centerVertically = AlignmentConstants.centerVertically;
            composer.startReplaceGroup(693286680);
            LayoutPolicy policy = RowMeasurePolicyKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer);
            composer.startReplaceGroup(-1323940314);
            int hash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            ComposeNodeCompanion.Companion.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            Kj content = NodeHelpers.materializerOf(rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, ComposeNodeSetters.setPolicy, policy);
            ComposeRuntime.setNodeValue(composer, ComposeNodeSetters.setLocals, locals);
            NodeUpdate setHash = ComposeNodeSetters.setHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                ComposeSteps.updateHash(hash, composer, hash, setHash);
            }
            ComposeSteps.invokeContent(0, content, new ComposeLambda(composer), composer, 2058660585);
            // While playing, a small rounded marker and an 8-unit spacer precede the logo; the
            // else branch opens an empty replace group with a different key so the endGroup below
            // stays balanced on both paths.
            if (playing) {
                composer.startReplaceGroup(-686750191);
                BoxLayout.box(ModifierUtils.roundedBackground(2, composer,
                        androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.n(root,
                        ComposeRuntime.toDp(ComposeModifiers.dp(3), composer)),
                        ComposeRuntime.toDp(ComposeModifiers.dp(26), composer)),
                        ColorConverterKt.fromArgb(Color.parseColor("#147CFC"))), composer, 0);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(root,
                        ComposeRuntime.toDp(ComposeModifiers.dp(8), composer)));
            } else {
                composer.startReplaceGroup(-763336621);
            }
            composer.endGroup(false);
            // Only a non-null, non-blank icon URL goes to asyncImage; an empty or whitespace-only
            // string falls back to the bundled image exactly like null.
            String streamIcon = channel.getStreamIcon();
            ScaleMode crop = AlignmentConstants.crop;
            if (streamIcon != null && !StringUtils.isBlank(streamIcon)) {
                composer.startReplaceGroup(-686175296);
                // The two composable-lambda slots wrap ChannelIconSlot variants 1 and 2, each
                // under its own group key so their identities stay stable across recompositions;
                // the logo is cropped to fill a 48-size box.
                ComposeRuntime.asyncImage(channel.getStreamIcon(), channel.getName(),
                        ModifierUtils.size(48, composer, root),
                        Effects.composableLambda(composer, 1737752840, new ChannelIconSlot(channel, 1)), null,
                        Effects.composableLambda(composer, -1565253698, new ChannelIconSlot(channel, 2)), crop,
                        composer, 1597440, 48, 128936);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-685350479);
                // Fallback logo uses the same 48 size and crop mode as the remote one, so rows
                // with and without icons line up.
                Graphics.image(ComposeRuntime.painter(R.drawable.canal, composer), channel.getName(),
                        ModifierUtils.size(48, composer, root), null, crop, 0.0F, null, composer, 24576, 104);
                composer.endGroup(false);
            }
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(root,
                    ComposeRuntime.toDp(ComposeModifiers.dp(10), composer)));
            // The displayed name goes through normalizeChannelName, so abbreviated names appear in
            // their expanded form and without surrounding whitespace.
            String name = normalizeChannelName(channel.getName());
            TextStyleSpec style = TextStyleSpec.copy(((Typography) composer.consume(TypographyLocal.LOCAL)).body, 0L,
                    ComposeRuntime.toSp(ComposeModifiers.dp(14), composer, 0), FontWeightSpec.MEDIUM, null, 0L, null,
                    0L, null, null, 16777209);
            // Name text uses the theme body style at 14 with medium weight and primary colour; the
            // 2, false, 1 arguments select ellipsis overflow, no soft wrap and a single line.
            TextViews.text(name, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, style, composer, 384, 3120, 55290);
            ComposeSteps.endLayout(composer, false, true, false, false);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ChannelItemRecompose(channel, selected, playing, focusHandle, onFocused, onClick,
                    changed);
        }
    }

    /**
     * Lists channels for the chosen category: a centred spinner while loading, a localized 'no
     * channel' message when the list is empty, and otherwise a lazy column whose items come from
     * ChannelListContent. selectedChannel and playingStreamId are passed into the items so each
     * can tell whether it is selected or playing.
     */
    public static final void EpgSection(List channels, LiveChannel selectedChannel, boolean loading,
            FocusHandle focusHandle, ListState listState, ClickHandler onChannelFocused, ClickHandler onChannelClick,
            String playingStreamId, ComposeModifier modifier, ComposerBase parent, int changed) {
        ComposerState composer = (ComposerState) parent;
        composer.startRestartGroup(1007649847);
        int dirty;
        if ((changed & 6) == 0) {
            // channels is compared by identity, like categories in CategoryList.
            dirty = (composer.changedInstance(channels) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedChannel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(loading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(focusHandle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(listState) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onChannelFocused) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onChannelClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(playingStreamId) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        // 0x2492493 keeps bit 0 and the 'same' bit of all nine slots; 38347922 is their sum,
        // ending with 4194304 for playingStreamId and 33554432 for modifier.
        if ((dirty & 0x2492493) == 38347922 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            BoxAlignment center = AlignmentConstants.center;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            BoxAlignment topStart = AlignmentConstants.topStart;
            // Loading branch: a box holding a centred circular indicator, then an early return.
            // Because the shared closing code at the bottom is skipped, the restart group is ended
            // and its block registered here too, with EpgSectionRecompose variant 0.
            if (loading) {
                composer.startReplaceGroup(1370566335);
                // The caller's modifier is extended and used for the box, so the spinner occupies
                // the space the list would have had.
                ComposeModifier boxModifier = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
                composer.startReplaceGroup(733328855);
                LayoutPolicy policy = BoxLayout.boxPolicy(topStart, false, composer);
                composer.startReplaceGroup(-1323940314);
                int hash = composer.compoundKeyHash;
                LocalMap locals = composer.currentLocalMap();
                ComposeNodeCompanion.Companion.getClass();
                NodeFactory factory = ComposeNodeSetters.constructor;
                Kj content = NodeHelpers.materializerOf(boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.setNodeValue(composer, ComposeNodeSetters.setPolicy, policy);
                ComposeRuntime.setNodeValue(composer, ComposeNodeSetters.setLocals, locals);
                NodeUpdate setHash = ComposeNodeSetters.setHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                    ComposeSteps.updateHash(hash, composer, hash, setHash);
                }
                ComposeSteps.invokeContent(0, content, new ComposeLambda(composer), composer, 2058660585);
                int stable = AppColors.STABLE;
                long indicatorColor = ColorConverterKt.fromArgb(Color.parseColor("#147CFC"));
                // The indicator is placed with the box scope's centre alignment and uses the fixed
                // hex colour.
                ProgressIndicators.circular(boxScope.a(root, center), indicatorColor, 0.0F, 0L, 0, composer, 0, 28);
                ComposeSteps.endLayout(composer, false, true, false, false);
                composer.endGroup(false);
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new EpgSectionRecompose(channels, selectedChannel, loading, focusHandle,
                            listState, onChannelFocused, onChannelClick, playingStreamId, modifier, changed, 0);
                }
                return;
            }
            // An empty replace group is opened and closed on the path past the loading branch,
            // keeping a group at this position whatever happens next.
            composer.startReplaceGroup(1296904011);
            composer.endGroup(false);
            // Empty list while not loading: the localized 'no channel' text is centred at 70% of
            // the primary text colour. This path also returns early and registers its own restart
            // block, variant 1.
            if (channels.isEmpty()) {
                composer.startReplaceGroup(1370865423);
                ComposeModifier boxModifier = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
                composer.startReplaceGroup(733328855);
                LayoutPolicy policy = BoxLayout.boxPolicy(topStart, false, composer);
                composer.startReplaceGroup(-1323940314);
                int hash = composer.compoundKeyHash;
                LocalMap locals = composer.currentLocalMap();
                ComposeNodeCompanion.Companion.getClass();
                NodeFactory factory = ComposeNodeSetters.constructor;
                Kj content = NodeHelpers.materializerOf(boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.setNodeValue(composer, ComposeNodeSetters.setPolicy, policy);
                ComposeRuntime.setNodeValue(composer, ComposeNodeSetters.setLocals, locals);
                NodeUpdate setHash = ComposeNodeSetters.setHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                    ComposeSteps.updateHash(hash, composer, hash, setHash);
                }
                ComposeSteps.invokeContent(0, content, new ComposeLambda(composer), composer, 2058660585);
                String message = StringResources.stringResource(R.string.live_no_channel, composer);
                TextStyleSpec style = ((Typography) composer.consume(TypographyLocal.LOCAL)).body;
                long textColor = ColorValue.withAlpha(AppColors.textPrimary, 0.7F);
                TextViews.text(message, boxScope.a(root, center), textColor, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, style, composer, 384, 0, 65528);
                ComposeSteps.endLayout(composer, false, true, false, false);
                composer.endGroup(false);
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new EpgSectionRecompose(channels, selectedChannel, loading, focusHandle,
                            listState, onChannelFocused, onChannelClick, playingStreamId, modifier, changed, 1);
                }
                return;
            }
            // Same empty replace group as above, emitted once more before the list is built.
            composer.startReplaceGroup(1296904011);
            composer.endGroup(false);
            StartArrangement start = Arrangements.START;
            float spacing = ComposeRuntime.toDp(ComposeModifiers.dp(10), composer);
            // Items are spaced by 10 units, against 8 in CategoryList.
            SpacedArrangement arrangement = new SpacedArrangement(spacing);
            Insets padding = androidx.compose.foundation.layout.a.d(0.0F,
                    ComposeRuntime.toDp(ComposeModifiers.dp(12), composer), 0.0F,
                    ComposeRuntime.toDp(ComposeModifiers.dp(12), composer), 5);
            composer.startReplaceGroup(-1224400529);
            // Item content is rebuilt when the channel list instance, selectedChannel (32),
            // focusHandle (2048), playingStreamId (8388608), onChannelFocused (131072) or
            // onChannelClick (1048576) changed. loading is not tested because this line is only
            // reached when it is false, and listState and modifier only concern the lazy column.
            boolean invalid = composer.changedInstance(channels) | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048
                    | (0x1c00000 & dirty) == 8388608 | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerEmpty.VALUE) {
                ChannelListContent listContent = new ChannelListContent(channels, selectedChannel, focusHandle,
                        playingStreamId, onChannelFocused, onChannelClick);
                composer.updateRememberedValue(listContent);
                cached = listContent;
            }
            ClickHandler content = (ClickHandler) cached;
            composer.endGroup(false);
            // modifier's slot (bits 25-27) shifted down 24 and listState's slot (bits 13-15)
            // shifted down 9 land in the lazy column's first two slots.
            LazyLists.lazyColumn(modifier, listState, padding, false, arrangement, null, null, false, content, composer,
                    dirty >> 24 & 0xe | dirty >> 9 & 0x70, 232);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new EpgSectionRecompose(channels, selectedChannel, loading, focusHandle, listState,
                    onChannelFocused, onChannelClick, playingStreamId, modifier, changed, 2);
        }
    }

    /**
     * Right-hand panel of the wide layout. A header row shows the channel name and a circular
     * favourite button; a video box then shows the player view with buffering, error, no-audio and
     * unavailable overlays when playing is true, and a 'press OK' hint otherwise; the EPG list
     * follows below. With fourteen parameters, ten slots fit in changed and the last four
     * (unavailable, serverIndex, serverLabel, modifier) go into changed1.
     */
    public static final void PlayerPanel(LiveChannel channel, List epg, boolean epgLoading, PlayerView playerView,
            boolean playing, boolean favorite, ValueProvider onToggleFavorite, boolean buffering, String errorMessage,
            boolean noAudio, boolean unavailable, int serverIndex, String serverLabel, ComposeModifier modifier,
            ComposerBase parent, int changed, int changed1) {
        ComposerState composer = (ComposerState) parent;
        composer.startRestartGroup(-1208839091);
        // changedBit is the constant 4 and is reused below as the 'changed' value of changed1's
        // first slot.
        int changedBit = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(channel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(epg) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(epgLoading) ? 256 : 128;
        }
        // unchangedBit is the constant 1024 and is reused below as the 'same' value of modifier's
        // slot in changed1.
        int unchangedBit = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(playerView) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(playing) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(favorite) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onToggleFavorite) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(buffering) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(errorMessage) ? 67108864 : 33554432;
        }
        // noAudio fills the tenth slot (bits 28-30): 536870912 (1 << 29) marks changed and
        // 268435456 (1 << 28) same.
        int dirtyFull = (changed & 0x30000000) == 0 ? dirty | (composer.changed(noAudio) ? 536870912 : 268435456)
                : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            // Same rule as the other slots written the other way round: 2 when unavailable is
            // unchanged, 4 when it changed.
            dirty1 = changed1 | (!composer.changed(unavailable) ? 2 : changedBit);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(serverIndex) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(serverLabel) ? 256 : 128;
        }
        // modifier is the fourth slot of changed1: 2048 for changed, 1024 for same.
        int dirty1Full = (changed1 & 0xc00) == 0 ? dirty1 | (composer.changed(modifier) ? 2048 : unchangedBit)
                : dirty1;
        // Skips only when both words report every slot as 'same': 306783378 is the sum of the ten
        // 'same' bits in the first word, and 1170 = 2+16+128+1024 covers the four slots of the
        // second.
        if ((dirtyFull & 0x12492493) == 306783378 && (dirty1Full & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The panel background is the surface colour at 35% alpha, rounded by 14, and the
            // result is extended with a 16-unit value before becoming the column's modifier.
            ComposeModifier panelModifier = androidx.compose.foundation.layout.a.j(ModifierUtils.roundedBackground(14,
                    composer, modifier, ColorValue.withAlpha(AppColors.surface(), 0.35F)),
                    ComposeRuntime.toDp(ComposeModifiers.dp(16), composer));
            // Column with top arrangement and start alignment: header row, spacer, video box,
            // spacer, EPG list, in that vertical order.
            composer.startReplaceGroup(-483455358);
            LayoutPolicy policy = ColumnLayout.columnPolicy(Arrangements.TOP, AlignmentConstants.start, composer);
            composer.startReplaceGroup(-1323940314);
            int hash9 = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            ComposeNodeCompanion.Companion.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            Kj content = NodeHelpers.materializerOf(panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, ComposeNodeSetters.setPolicy, policy);
            ComposeRuntime.setNodeValue(composer, ComposeNodeSetters.localsSetter(), locals);
            NodeUpdate setHash1 = ComposeNodeSetters.hashSetter();
            // From here the layout blocks use the accessor forms (isInserting, compoundHash,
            // localMap, constructorRef) but follow the same create-or-reuse node sequence as the
            // earlier composables.
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash9)) {
                ComposeSteps.updateHash(hash9, composer, hash9, setHash1);
            }
            ComposeSteps.invokeContent(0, content, ComposeLambda.of(composer), composer, 2058660585);
            AlignmentLineValue centerVertically = AlignmentConstants.centerVertically;
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            ComposeModifier headerModifier = androidx.compose.foundation.layout.c.g(root);
            composer.startReplaceGroup(693286680);
            LayoutPolicy policy2 = RowMeasurePolicyKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer);
            composer.startReplaceGroup(-1323940314);
            int hash10 = StateHelpers.compoundHash(composer);
            LocalMap locals1 = composer.localMap();
            NodeFactory factory1 = ComposeNodeSetters.constructorRef();
            Kj content1 = NodeHelpers.materializerOf(headerModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(factory1);
            } else {
                composer.useNode();
            }
            // applyPolicy receives the row policy and locals and returns the setter used for the
            // hash update just below.
            NodeUpdate setHash3 = ModifierUtils.applyPolicy(composer, policy2, composer, locals1);
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash10)) {
                ComposeSteps.updateHash(hash10, composer, hash10, setHash3);
            }
            ComposeSteps.invokeContent(0, content1, ComposeLambda.of(composer), composer, 2058660585);
            String name;
            // A null channel or a null name gives an empty title instead of failing, so the panel
            // can be drawn before anything is selected.
            if (channel == null || (name = channel.getName()) == null) {
                name = "";
            }
            LocalKey typographyKey = TypographyLocal.LOCAL;
            TextStyleSpec titleBase = ((Typography) composer.consume(typographyKey)).titleMedium();
            long titleSize = ComposeRuntime.toSp(ComposeModifiers.dp(14), composer, 0);
            FontWeightSpec normal = FontWeightSpec.NORMAL;
            TextStyleSpec titleStyle = TextStyleSpec.copy(titleBase, 0L, titleSize, Effects.semiBold(), null, 0L, null,
                    0L, null, null, 16777209);
            long textColor = AppColors.onSurface();
            // The name takes the remaining width via weight 1, pushing the favourite button to the
            // end of the row; it is limited to one ellipsized line.
            TextViews.text(name, ModifierUtils.weight(root, 1.0F), textColor, 0L, null, null, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, titleStyle, composer, 384, 3120, 55288);
            // Favourite button: a 32-size circle on a 60% surface background that calls
            // onToggleFavorite when clicked.
            ComposeModifier favoriteButton = ClickModifiers.clickableSurface(androidx.compose.foundation.a.b(
                    ModifierUtils.size(32, composer, root), ColorValue.withAlpha(AppColors.surface(), 0.6F),
                    Shapes.circle()), Shapes.circle(), null, onToggleFavorite, null, null, null, null, false, 0L,
                    4086);
            BoxAlignment center = AlignmentConstants.center;
            composer.startReplaceGroup(733328855);
            LayoutPolicy policy4 = BoxLayout.boxPolicy(center, false, composer);
            composer.startReplaceGroup(-1323940314);
            int hash11 = StateHelpers.compoundHash(composer);
            LocalMap locals2 = composer.localMap();
            NodeFactory factory2 = ComposeNodeSetters.constructorRef();
            Kj content2 = NodeHelpers.materializerOf(favoriteButton);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            NodeUpdate setHash6 = ModifierUtils.applyPolicy(composer, policy4, composer, locals2);
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash11)) {
                ComposeSteps.updateHash(hash11, composer, hash11, setHash6);
            }
            ComposeSteps.invokeContent(0, content2, ComposeLambda.of(composer), composer, 2058660585);
            // Filled icon with the highlight tint when favourite; outlined icon at 70% of
            // onSurface otherwise. 'Favorite' is the icon's content description.
            IconVector favoriteIcon = favorite ? FilledIcons.favorite() : OutlinedIcons.favorite();
            long favoriteTint = favorite ? ColorValue.highlight : ColorValue.withAlpha(AppColors.onSurface(), 0.7F);
            IconViews.icon(favoriteIcon, "Favorite", ModifierUtils.size(18, composer, root), favoriteTint, composer, 48,
                    0);
            // These closings unwind the favourite box and then the header row in reverse order of
            // opening; the count must match the starts exactly or the group stack is left
            // unbalanced.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // A 10-unit spacer separates the header from the video box.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.h(root,
                    ComposeRuntime.toDp(ComposeModifiers.dp(10), composer)));
            // The video box uses a 240-unit value and a 60% surface background rounded by 12;
            // every overlay below is drawn inside this box.
            ComposeModifier videoModifier = ModifierUtils.roundedBackground(12, composer,
                    androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.g(root),
                    ComposeRuntime.toDp(ComposeModifiers.dp(240), composer)),
                    ColorValue.withAlpha(AppColors.surface(), 0.6F));
            composer.startReplaceGroup(733328855);
            LayoutPolicy policy7 = BoxLayout.boxPolicy(center, false, composer);
            composer.startReplaceGroup(-1323940314);
            int hash12 = StateHelpers.compoundHash(composer);
            LocalMap locals3 = composer.localMap();
            NodeFactory factory3 = ComposeNodeSetters.constructorRef();
            Kj content3 = NodeHelpers.materializerOf(videoModifier);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(factory3);
            } else {
                composer.useNode();
            }
            NodeUpdate setHash8 = ModifierUtils.applyPolicy(composer, policy7, composer, locals3);
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash12)) {
                ComposeSteps.updateHash(hash12, composer, hash12, setHash8);
            }
            ComposeSteps.invokeContent(0, content3, ComposeLambda.of(composer), composer, 2058660585);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The player view is hosted only when playing is true; the caller passes true only
            // when a stream id is set and fullscreen is off.
            if (playing) {
                composer.startReplaceGroup(1727904151);
                composer.startReplaceGroup(5004770);
                // The view factory is remembered per playerView instance, so passing a different
                // view object rebuilds it; PlayerViewBinder variant 1 is the one used here.
                boolean viewChanged = composer.changedInstance(playerView);
                Object cached = composer.rememberedValue();
                Object empty = ComposerEmpty.VALUE;
                if (viewChanged || cached == empty) {
                    cached = new PlayerViewBinder(playerView, 1);
                    composer.updateRememberedValue(cached);
                }
                ClickHandler viewFactory = (ClickHandler) cached;
                composer.endReplaceGroup();
                ComposeModifier viewModifier = ModifierUtils.roundedBackground(12, composer,
                        androidx.compose.foundation.layout.c.e(root), AppColors.surface());
                composer.startReplaceGroup(1849434622);
                Object cached1 = composer.rememberedValue();
                if (cached1 == empty) {
                    // The update lambda (ViewUpdate 24) takes no parameters from this scope and is
                    // created once.
                    cached1 = new ViewUpdate(24);
                    composer.updateRememberedValue(cached1);
                }
                ClickHandler viewUpdate = (ClickHandler) cached1;
                composer.endReplaceGroup();
                // androidView places the Android PlayerView into the box behind any overlays
                // composed after it.
                Graphics.androidView(viewFactory, viewModifier, viewUpdate, composer, 384);
                HorizontalAlignment centerHorizontally = AlignmentConstants.centerHorizontally;
                // Buffering overlay: a 70% surface layer with a spinner and, when serverIndex is
                // above 0, a small line naming the server being tried.
                if (buffering) {
                    composer.startReplaceGroup(1728382357);
                    ComposeModifier overlayModifier = ModifierUtils.roundedBackground(12, composer,
                            androidx.compose.foundation.layout.c.e(root),
                            ColorValue.withAlpha(AppColors.surface(), 0.7F));
                    composer.startReplaceGroup(733328855);
                    LayoutPolicy policy9 = BoxLayout.boxPolicy(center, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int hash13 = StateHelpers.compoundHash(composer);
                    LocalMap locals4 = composer.localMap();
                    NodeFactory factory4 = ComposeNodeSetters.constructorRef();
                    Kj content4 = NodeHelpers.materializerOf(overlayModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory4);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdate setHash10 = ModifierUtils.applyPolicy(composer, policy9, composer, locals4);
                    if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash13)) {
                        ComposeSteps.updateHash(hash13, composer, hash13, setHash10);
                    }
                    ComposeSteps.invokeContent(0, content4, ComposeLambda.of(composer), composer, 2058660585);
                    // Spinner and server line are stacked in a centred column 6 units apart.
                    SpacedArrangement spacing = Arrangements.spacedBy(
                            ComposeRuntime.toDp(ComposeModifiers.dp(6), composer));
                    composer.startReplaceGroup(-483455358);
                    LayoutPolicy policy11 = ColumnLayout.columnPolicy(spacing, centerHorizontally, composer);
                    composer.startReplaceGroup(-1323940314);
                    int hash14 = StateHelpers.compoundHash(composer);
                    LocalMap locals5 = composer.localMap();
                    NodeFactory factory5 = ComposeNodeSetters.constructorRef();
                    Kj content5 = NodeHelpers.materializerOf(root);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory5);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdate setHash12 = ModifierUtils.applyPolicy(composer, policy11, composer, locals5);
                    if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash14)) {
                        ComposeSteps.updateHash(hash14, composer, hash14, setHash12);
                    }
                    ComposeSteps.invokeContent(0, content5, ComposeLambda.of(composer), composer, 2058660585);
                    // Spinner with a size argument of 10, smaller than the one used in the
                    // fullscreen overlay.
                    Loaders.spinner(null, 0L, 10, composer, 384, 3);
                    // serverIndex 0 hides the server line; any positive index shows it.
                    if (serverIndex > 0) {
                        composer.startReplaceGroup(653585699);
                        // Example: serverIndex 2, three entries in StreamUrls.servers and
                        // serverLabel 'ts' give 'Server 2/3 · .ts...'. The total comes from
                        // StreamUrls.servers at composition time, not from a parameter.
                        String serverText = HashUtils.concatBuilder("Server ", serverIndex, "/",
                                StreamUrls.servers.size(), " \u00b7 .", serverLabel, "...").toString();
                        TextStyleSpec serverStyle = TextStyleSpec.copy(
                                ((Typography) composer.consume(typographyKey)).labelSmall(), 0L,
                                ComposeRuntime.toSp(ComposeModifiers.dp(9), composer, 0), null, null, 0L, null, 0L,
                                null, null, 16777213);
                        TextViews.text(serverText, null, ColorValue.withAlpha(NodeHelpers.white(), 0.7F), 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, serverStyle, composer, 384, 0,
                                65530);
                    } else {
                        composer.startReplaceGroup(570289443);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1645909585);
                }
                composer.endReplaceGroup();
                // A null errorMessage emits only an empty group with its own key; a non-null one
                // draws the error overlay below.
                if (errorMessage == null) {
                    composer.startReplaceGroup(1729818276);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1729818277);
                    // Error overlay at 92% surface alpha, nearly hiding the video behind it.
                    ComposeModifier overlayModifier = ModifierUtils.roundedBackground(12, composer,
                            androidx.compose.foundation.layout.c.e(root),
                            ColorValue.withAlpha(AppColors.surface(), 0.92F));
                    composer.startReplaceGroup(733328855);
                    LayoutPolicy policy9 = BoxLayout.boxPolicy(center, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int hash13 = StateHelpers.compoundHash(composer);
                    LocalMap locals4 = composer.localMap();
                    NodeFactory factory4 = ComposeNodeSetters.constructorRef();
                    Kj content4 = NodeHelpers.materializerOf(overlayModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory4);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdate setHash10 = ModifierUtils.applyPolicy(composer, policy9, composer, locals4);
                    if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash13)) {
                        ComposeSteps.updateHash(hash13, composer, hash13, setHash10);
                    }
                    ComposeSteps.invokeContent(0, content4, ComposeLambda.of(composer), composer, 2058660585);
                    SpacedArrangement spacing = Arrangements.spacedBy(
                            ComposeRuntime.toDp(ComposeModifiers.dp(6), composer));
                    ComposeModifier columnModifier = androidx.compose.foundation.layout.a.l(root,
                            ComposeRuntime.toDp(ComposeModifiers.dp(12), composer), 0.0F, 2);
                    composer.startReplaceGroup(-483455358);
                    LayoutPolicy policy11 = ColumnLayout.columnPolicy(spacing, centerHorizontally, composer);
                    composer.startReplaceGroup(-1323940314);
                    int hash14 = StateHelpers.compoundHash(composer);
                    LocalMap locals5 = composer.localMap();
                    NodeFactory factory5 = ComposeNodeSetters.constructorRef();
                    Kj content5 = NodeHelpers.materializerOf(columnModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory5);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdate setHash12 = ModifierUtils.applyPolicy(composer, policy11, composer, locals5);
                    if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash14)) {
                        ComposeSteps.updateHash(hash14, composer, hash14, setHash12);
                    }
                    ComposeSteps.invokeContent(0, content5, ComposeLambda.of(composer), composer, 2058660585);
                    TextStyleSpec headlineStyle = TextStyleSpec.copy(
                            ((Typography) composer.consume(typographyKey)).labelSmall(), 0L,
                            ComposeRuntime.toSp(ComposeModifiers.dp(10), composer, 0), Effects.semiBold(), null, 0L,
                            null, 0L, null, null, 16777209);
                    // Fixed headline text in semibold at size 10, in white.
                    TextViews.text("\u26a0 Canal indisponibil", null, NodeHelpers.white(), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 390, 0, 65530);
                    TextStyleSpec detailStyle = TextStyleSpec.copy(
                            ((Typography) composer.consume(typographyKey)).labelSmall(), 0L,
                            ComposeRuntime.toSp(ComposeModifiers.dp(8), composer, 0), null, null, 0L, null, 0L, null,
                            null, 16777213);
                    // The message itself is white at 50% alpha, size 8, capped at two ellipsized
                    // lines so a long message cannot grow the overlay.
                    TextViews.text(errorMessage, null, ColorValue.withAlpha(NodeHelpers.white(), 0.5F), 0L, null, null,
                            null, 0L, null, null, 0L, 2, false, 2, 0, null, detailStyle, composer, 384, 3120, 55290);
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                BoxAlignment topStart = AlignmentConstants.topStart;
                // noAudio shows a badge near the top centre of the video box with the localized
                // no-audio text; the badge background is a fixed ARGB value.
                if (noAudio) {
                    composer.startReplaceGroup(1731631281);
                    ComposeModifier badgeModifier = ModifierUtils.paddedBox(5, composer,
                            ModifierUtils.roundedBackground(6, composer,
                            androidx.compose.foundation.layout.a.n(boxScope.a(root, AlignmentConstants.topCenter),
                            0.0F, ComposeRuntime.toDp(ComposeModifiers.dp(8), composer), 0.0F, 0.0F, 13),
                            ColorConverterKt.fromLong(3422552064L)),
                            ComposeRuntime.toDp(ComposeModifiers.dp(10), composer), 733328855);
                    LayoutPolicy policy9 = BoxLayout.boxPolicy(topStart, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int hash13 = StateHelpers.compoundHash(composer);
                    LocalMap locals4 = composer.localMap();
                    NodeFactory factory4 = ComposeNodeSetters.constructorRef();
                    Kj content4 = NodeHelpers.materializerOf(badgeModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory4);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdate setHash10 = ModifierUtils.applyPolicy(composer, policy9, composer, locals4);
                    if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash13)) {
                        ComposeSteps.updateHash(hash13, composer, hash13, setHash10);
                    }
                    ComposeSteps.invokeContent(0, content4, ComposeLambda.of(composer), composer, 2058660585);
                    // Badge text comes from string resources, bold at size 10, in a fixed ARGB
                    // colour.
                    String badgeText = StringResources.stringResource(R.string.live_no_audio, composer);
                    TextStyleSpec badgeStyle = TextStyleSpec.copy(
                            ((Typography) composer.consume(typographyKey)).labelSmall(), 0L,
                            ComposeRuntime.toSp(ComposeModifiers.dp(10), composer, 0), Effects.bold(), null, 0L, null,
                            0L, null, null, 16777209);
                    TextViews.text(badgeText, null, ColorConverterKt.fromLong(4294953984L), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 384, 0, 65530);
                    ModifierUtils.endBox(composer);
                } else {
                    composer.startReplaceGroup(1645909585);
                    composer.endReplaceGroup();
                }
                // The unavailable badge is centred in the box; it is drawn after the error
                // overlay, so when both apply the badge appears on top.
                if (unavailable) {
                    composer.startReplaceGroup(1732836530);
                    ComposeModifier badgeModifier = ModifierUtils.paddedBox(6, composer,
                            ModifierUtils.roundedBackground(6, composer, boxScope.a(root, center),
                            ColorConverterKt.fromLong(3422552064L)),
                            ComposeRuntime.toDp(ComposeModifiers.dp(10), composer), 733328855);
                    LayoutPolicy policy9 = BoxLayout.boxPolicy(topStart, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int hash13 = StateHelpers.compoundHash(composer);
                    LocalMap locals4 = composer.localMap();
                    NodeFactory factory4 = ComposeNodeSetters.constructorRef();
                    Kj content4 = NodeHelpers.materializerOf(badgeModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory4);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdate setHash10 = ModifierUtils.applyPolicy(composer, policy9, composer, locals4);
                    if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash13)) {
                        ComposeSteps.updateHash(hash13, composer, hash13, setHash10);
                    }
                    ComposeSteps.invokeContent(0, content4, ComposeLambda.of(composer), composer, 2058660585);
                    // Localized 'channel unavailable' text, bold at size 10, in its own fixed ARGB
                    // colour.
                    String badgeText = StringResources.stringResource(R.string.live_channel_unavailable, composer);
                    TextStyleSpec badgeStyle = TextStyleSpec.copy(
                            ((Typography) composer.consume(typographyKey)).labelSmall(), 0L,
                            ComposeRuntime.toSp(ComposeModifiers.dp(10), composer, 0), Effects.bold(), null, 0L, null,
                            0L, null, null, 16777209);
                    TextViews.text(badgeText, null, ColorConverterKt.fromLong(4294929205L), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 384, 0, 65530);
                    ModifierUtils.endBox(composer);
                } else {
                    composer.startReplaceGroup(1645909585);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // Not playing: only the localized 'press OK to play' hint is drawn, so buffering,
                // error and badge inputs have no visible effect until playback is shown.
                composer.startReplaceGroup(1733897133);
                String hint = StringResources.stringResource(R.string.live_press_ok_to_play, composer);
                TextStyleSpec hintStyle = TextStyleSpec.copy(((Typography) composer.consume(typographyKey)).bodyLarge(),
                        0L, ComposeRuntime.toSp(ComposeModifiers.dp(12), composer, 0), null, null, 0L, null, 0L, null,
                        null, 16777213);
                TextViews.text(hint, null, ColorValue.withAlpha(AppColors.onSurface(), 0.6F), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 384, 0, 65530);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.h(root,
                    ComposeRuntime.toDp(ComposeModifiers.dp(12), composer)));
            ComposeModifier epgModifier = androidx.compose.foundation.layout.c.g(root);
            // dirtyFull >> 3 moves epg's slot (bits 4-6) down to bits 1-3 and epgLoading's slot
            // (bits 7-9) down to bits 4-6, which are EpgProgramList's first two slots.
            int shifted = dirtyFull >> 3;
            // 0x180 fills EpgProgramList's modifier slot, so it does not compare its freshly built
            // modifier; its skip mask then reads bit 7 as 'same'.
            EpgProgramList(epg, epgLoading, epgModifier, composer, shifted & 0x70 | (shifted & 0xe | 0x180));
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Unlike the earlier composables, the restart block is installed through update(...)
            // and carries both change words, changed and changed1.
            restartScope.update(new PlayerScreenContent(channel, epg, epgLoading, playerView, playing, favorite,
                    onToggleFavorite, buffering, errorMessage, noAudio, unavailable, serverIndex, serverLabel,
                    modifier, changed, changed1));
        }
    }

    /**
     * Shows programme listings: a loading message while loading, otherwise the entries that are
     * running now or start within the next ten hours, as rows with the first sorted entry marked
     * current. When nothing qualifies, the 'no EPG info' text appears only once the remembered
     * showEmpty flag is true.
     */
    public static final void EpgProgramList(List entries, boolean loading, ComposeModifier modifier,
            ComposerBase parent, int changed) {
        ComposerState composer = (ComposerState) parent;
        composer.startRestartGroup(-1509510605);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(entries) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the 'same' bits of the three slots; 146 = 2+16+128.
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // showEmpty starts false on first composition; only EpgVisibilityEffect, which
            // receives it, can set it.
            composer.startReplaceGroup(1849434622);
            Object cached = composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            if (cached == empty) {
                cached = FlowBuilders.mutableStateOf(Boolean.FALSE, StartArrangement.structuralPolicy);
                composer.updateRememberedValue(cached);
            }
            MutableValue showEmpty = (MutableValue) cached;
            composer.endGroup(false);
            // The effect is keyed on whether the list is empty and on loading, not on the list
            // itself, so a new non-empty list with different contents does not restart it.
            Boolean entriesEmpty = entries.isEmpty();
            Boolean loadingKey = loading;
            composer.startReplaceGroup(-1746271574);
            // The effect body is rebuilt when loading changed (flag 32) or the entries instance
            // changed. A rebuilt lambda does not restart an effect that is already running unless
            // one of its keys also changed.
            boolean effectChanged = (dirty & 0x70) == 32 | composer.changedInstance(entries);
            Object cached1 = composer.rememberedValue();
            if (effectChanged || cached1 == empty) {
                cached1 = new EpgVisibilityEffect(entries, loading, showEmpty, null);
                composer.updateRememberedValue(cached1);
            }
            SuspendFunction2 visibilityEffect = (SuspendFunction2) cached1;
            composer.endGroup(false);
            // Launched with two keys; when either the emptiness of entries or loading changes, the
            // previous run is cancelled and a new one starts.
            Effects.launchedEffect(entriesEmpty, loadingKey, visibilityEffect, composer);
            // The loading branch returns early after drawing the localized loading text.
            if (loading) {
                composer.startReplaceGroup(-1522384176);
                String message = StringResources.stringResource(R.string.live_loading_epg, composer);
                TextStyleSpec style = TextStyleSpec.copy(((Typography) composer.consume(TypographyLocal.LOCAL)).body,
                        0L, ComposeRuntime.toSp(ComposeModifiers.dp(11), composer, 0), null, null, 0L, null, 0L, null,
                        null, 16777213);
                // dirty >> 3 & 0x70 moves modifier's slot into the text call's second slot and
                // 0x180 marks its third, so the text call reuses the change information it was
                // given.
                TextViews.text(message, modifier, ColorValue.withAlpha(AppColors.textPrimary, 0.7F), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty >> 3 & 0x70 | 0x180, 0,
                        65528);
                composer.endGroup(false);
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    // Early-return path registers its own restart block, EpgListRecompose variant
                    // 0, since the closing code at the bottom is skipped.
                    restartScope.block = new EpgListRecompose(entries, loading, modifier, changed, 0);
                }
                return;
            }
            // An empty replace group keeps a group at this position on the path past the loading
            // branch.
            composer.startReplaceGroup(-1611549073);
            composer.endGroup(false);
            // Programme times are compared in whole seconds; start and stop strings are parsed as
            // whole numbers and must be on the same scale as this value.
            long now = System.currentTimeMillis() / 1000;
            // windowEnd lies 36000 seconds, ten hours, after now.
            long windowEnd = 36000 + now;
            // Fresh list on every composition; filtering and sorting are not remembered, so they
            // run again on every redraw.
            ArrayList upcoming = new ArrayList<>();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Object next;
                Object candidate = next = iterator.next();
                XtreamEpgEntry entry = (XtreamEpgEntry) next;
                // An entry whose start or stop is missing or not a whole number is dropped
                // silently; for example a stop of '17:30' fails toLongOrNull.
                String startTimestamp = entry.getStartTimestamp();
                if (startTimestamp != null) {
                    Long startValue = NumberParsing.toLongOrNull(startTimestamp);
                    if (startValue != null) {
                        long start = startValue;
                        String stopTimestamp = entry.getStopTimestamp();
                        if (stopTimestamp != null) {
                            Long stopValue = NumberParsing.toLongOrNull(stopTimestamp);
                            if (stopValue != null) {
                                long stop = stopValue;
                                // keep programmes running now (with some slack) or starting within the next ten hours
                                if ((start <= 900 + now && stop + 7200 >= now ? 1 : 0) != 0
                                        || (start > now && start < windowEnd ? 1 : 0) != 0) {
                                    // Worked example with now = 100000: start 100800 and stop
                                    // 104000 pass the running test (100800 ≤ 100900 and 111200 ≥
                                    // 100000). Start 130000 fails it but passes the upcoming test
                                    // (130000 < 136000). Start 90000 with stop 92000 is dropped,
                                    // since 92000 + 7200 = 99200 < now and the start is not in the
                                    // future.
                                    upcoming.add(candidate);
                                }
                            }
                        }
                    }
                }
            }
            ReadableValue showEmptyState = showEmpty;
            // Sorting uses ContentComparator variant 14; current is whatever comes first after
            // that sort, or null when nothing passed the filter.
            List sorted = ListUtils.sortedWith(upcoming, new ContentComparator(14));
            // current is read from the sorted list, not the raw entries, so it is always one of
            // the rows drawn below.
            XtreamEpgEntry current = (XtreamEpgEntry) ListUtils.firstOrNull(sorted);
            StartArrangement start = Arrangements.START;
            float spacing = ComposeRuntime.toDp(ComposeModifiers.dp(8), composer);
            SpacedArrangement arrangement = new SpacedArrangement(spacing);
            composer.startReplaceGroup(-483455358);
            LayoutPolicy policy = ColumnLayout.columnPolicy(arrangement, AlignmentConstants.start, composer);
            composer.startReplaceGroup(-1323940314);
            int hash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            ComposeNodeCompanion.Companion.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            Kj content = NodeHelpers.materializerOf(modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, ComposeNodeSetters.setPolicy, policy);
            ComposeRuntime.setNodeValue(composer, ComposeNodeSetters.setLocals, locals);
            NodeUpdate setHash = ComposeNodeSetters.setHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                ComposeSteps.updateHash(hash, composer, hash, setHash);
            }
            ComposeSteps.invokeContent(0, content, new ComposeLambda(composer), composer, 2058660585);
            // An empty filtered list draws either the message or nothing; it never draws rows.
            if (sorted.isEmpty()) {
                composer.startReplaceGroup(-566352742);
                // The message depends on showEmpty, not on the list, so an empty list shows
                // nothing while showEmpty is still false.
                if ((Boolean) showEmptyState.getValue()) {
                    composer.startReplaceGroup(-566303514);
                    String message = StringResources.stringResource(R.string.live_no_epg_info, composer);
                    TextStyleSpec style = TextStyleSpec.copy(
                            ((Typography) composer.consume(TypographyLocal.LOCAL)).body, 0L,
                            ComposeRuntime.toSp(ComposeModifiers.dp(11), composer, 0), null, null, 0L, null, 0L, null,
                            null, 16777213);
                    TextViews.text(message, null, ColorValue.withAlpha(AppColors.textPrimary, 0.6F), 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65530);
                } else {
                    composer.startReplaceGroup(-656651867);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                // Non-empty list: one row per sorted entry, drawn directly in the column, not
                // lazily.
                composer.startReplaceGroup(-565991251);
                for (XtreamEpgEntry item : (List<XtreamEpgEntry>) sorted) {
                    // Checks.areEqual compares with equals, so a row is marked current when its
                    // entry equals the first sorted entry, not only when it is the same object.
                    EpgViews.epgRow(item, Checks.areEqual(item, current), composer, 0);
                }
                composer.endGroup(false);
            }
            ComposeSteps.endLayout(composer, false, true, false, false);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Normal path registers restart variant 1.
            restartScope.block = new EpgListRecompose(entries, loading, modifier, changed, 1);
        }
    }

    /**
     * Top-level live-TV screen. It resolves the view model, collects its flows, remembers the
     * shared playback and navigation state, builds the player and its two views, launches every
     * effect that drives playback, EPG loading and focus, then draws the phone or wide layout, the
     * fullscreen overlay and the pending-channel dialog. The order of remember calls and effects
     * is fixed; moving one between passes would shift the remembered slots that follow it.
     */
    public static final void LiveTvScreen(PlaybackResolver playbackViewModel, FocusHandle atSearch,
            ClickHandler onBackClick, String initialCategoryId, String initialStreamId, ValueProvider onReconnect,
            ComposerBase parent, int changed) {
        ComposerState composer = (ComposerState) parent;
        composer.startRestartGroup(634954335);
        int dirty;
        if ((changed & 6) == 0) {
            // The view-model slot is set to 2 ('same') without any comparison; the view model is
            // resolved in the defaults block below.
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(atSearch) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBackClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(initialCategoryId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(initialStreamId) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onReconnect) ? 131072 : 65536;
        }
        PlaybackResolver viewModel;
        // 74898 covers the 'same' bits of six slots. When skipping, the passed view model is kept
        // so the restart block still receives a value.
        if ((dirty & 0x12493) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            viewModel = playbackViewModel;
        } else {
            // Defaults block: it resolves the default view model and must be closed by endDefaults
            // before any other composition.
            composer.startDefaults();
            Object empty = ComposerEmpty.VALUE;
            int dirty2;
            // Bit 0 of changed together with valid defaults means the defaults were already
            // resolved in an earlier pass, so the caller's view model is reused. Either way the
            // view-model slot bits (0xe) are cleared afterwards.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & ~0xe;
                viewModel = playbackViewModel;
            } else {
                // A PlaybackResolver is obtained from the nearest ViewModelStoreOwner through the
                // Hilt factory, so it is shared with anything else using the same owner and
                // outlives recompositions.
                composer.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = LocalStoreOwner.current(composer);
                // Without a store owner there is nowhere to keep the view model, and composition
                // fails with this exception.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltFactories.createFactory(owner, composer);
                composer.startReplaceGroup(1729797275);
                // Uses the owner's default creation extras when it provides them and the empty
                // extras otherwise.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = Loaders.viewModel(PlaybackResolver.class, owner, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (PlaybackResolver) created;
                dirty2 = dirty & ~0xe;
            }
            // Context and view are read only after the defaults block has been closed.
            composer.endDefaults();
            // Activity context from composition locals; used to build the player and views and to
            // reach the application context.
            Context context = (Context) composer.consume(LocalProviders.context());
            View view = (View) composer.consume(LocalProviders.view);
            // A coroutine scope is remembered once inside a ScopeHolder; it is handed to the
            // listener binding, the fullscreen key handler, the controls toggle and the channel
            // step buttons for launching work.
            Object scopeCached = MiscHelpers.startRememberGroup(composer, 773894976, -492369756);
            if (scopeCached == empty) {
                ScopeRef coroutineContext = ComposeSupport.w(composer);
                ScopeHolder holder = new ScopeHolder(coroutineContext);
                composer.updateRememberedValue(holder);
                scopeCached = holder;
            }
            composer.endReplaceGroup();
            // scope is the holder's field f, read on every pass but created only once.
            ScopeRef scope = ((ScopeHolder) scopeCached).f;
            composer.endReplaceGroup();
            // categories and channels are kept as MutableValue because effects and list content
            // receive the state objects themselves, not just their current values.
            MutableValue categories = StateHelpers.collectState(viewModel.categories(), composer);
            MutableValue channels = StateHelpers.collectState(viewModel.channels(), composer);
            // loadState is collected only for its recomposition side effect; the returned value is
            // discarded.
            StateHelpers.collectReadable(viewModel.loadState(), composer);
            ReadableValue epg = StateHelpers.collectReadable(viewModel.epg(), composer);
            ReadableValue epgLoading = StateHelpers.collectReadable(viewModel.epgLoading(), composer);
            ReadableValue favorite = StateHelpers.collectReadable(viewModel.favorite(), composer);
            // Fifteen state holders are remembered one after another from here to attemptIndex,
            // each created only when its slot is empty. They are matched by call order, so
            // inserting or removing one in the middle would hand every later holder the wrong
            // saved value.
            composer.startReplaceGroup(1849434622);
            Object cached1 = composer.rememberedValue();
            if (cached1 == empty) {
                cached1 = FlowBuilders.mutableStateOf(null);
                composer.updateRememberedValue(cached1);
            }
            MutableValue selectedCategory = (MutableValue) cached1;
            Object cached2 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached2 == empty) {
                cached2 = FlowBuilders.mutableStateOf(null);
                composer.updateRememberedValue(cached2);
            }
            MutableValue selectedChannel = (MutableValue) cached2;
            Object cached3 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached3 == empty) {
                cached3 = FlowBuilders.mutableStateOf(null);
                composer.updateRememberedValue(cached3);
            }
            // streamId holds the id the player is on; a null value means nothing is playing. It is
            // shared with ChannelPlayer, the listener binding, several effects and the key
            // handler, and most overlay conditions below test it.
            MutableValue streamId = (MutableValue) cached3;
            Object cached4 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached4 == empty) {
                cached4 = FlowBuilders.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached4);
            }
            // fullscreen starts false. It is written by FlagToggle callbacks and passed to
            // ChannelPlayer, the retry, fullscreen and controls effects and the key handler.
            MutableValue fullscreen = (MutableValue) cached4;
            Object cached5 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached5 == empty) {
                cached5 = FlowBuilders.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached5);
            }
            MutableValue playing = (MutableValue) cached5;
            Object cached6 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached6 == empty) {
                cached6 = FlowBuilders.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached6);
            }
            MutableValue buffering = (MutableValue) cached6;
            Object cached7 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached7 == empty) {
                cached7 = FlowBuilders.mutableStateOf(null);
                composer.updateRememberedValue(cached7);
            }
            // errorMessage starts null; ChannelPlayer, the listener binding and FullscreenEffect
            // receive it, and non-null values produce the error overlays.
            MutableValue errorMessage = (MutableValue) cached7;
            Object cached8 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached8 == empty) {
                cached8 = FlowBuilders.mutableStateOf(0);
                composer.updateRememberedValue(cached8);
            }
            // retries is handed only to the listener binding.
            MutableValue retries = (MutableValue) cached8;
            Object cached9 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached9 == empty) {
                cached9 = FlowBuilders.mutableStateOf(null);
                composer.updateRememberedValue(cached9);
            }
            // startRequest is shared by the listener binding and FullscreenEffect.
            MutableValue startRequest = (MutableValue) cached9;
            Object cached10 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached10 == empty) {
                cached10 = FlowBuilders.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached10);
            }
            // recovering is shared by the listener binding, the retry effect and FullscreenEffect.
            MutableValue recovering = (MutableValue) cached10;
            Object cached11 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached11 == empty) {
                cached11 = FlowBuilders.mutableStateOf(0);
                composer.updateRememberedValue(cached11);
            }
            // errorCount is shared by ChannelPlayer, the listener binding and the retry effect.
            MutableValue errorCount = (MutableValue) cached11;
            Object cached12 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached12 == empty) {
                cached12 = FlowBuilders.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached12);
            }
            // unavailable is shared by the same three and read by PlayerPanel and the fullscreen
            // badge.
            MutableValue unavailable = (MutableValue) cached12;
            Object cached13 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached13 == empty) {
                cached13 = FlowBuilders.mutableStateOf(0);
                composer.updateRememberedValue(cached13);
            }
            // serverIndex starts at 0, which hides the server line in PlayerPanel; ChannelPlayer
            // and the listener binding receive it.
            MutableValue serverIndex = (MutableValue) cached13;
            Object cached14 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached14 == empty) {
                cached14 = FlowBuilders.mutableStateOf(EmptyCollections.LIST);
                composer.updateRememberedValue(cached14);
            }
            // fallbackUrls starts as the empty list and is shared by ChannelPlayer and the
            // listener binding.
            MutableValue fallbackUrls = (MutableValue) cached14;
            Object cached15 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached15 == empty) {
                cached15 = FlowBuilders.mutableStateOf(0);
                composer.updateRememberedValue(cached15);
            }
            // attemptIndex starts at 0; besides ChannelPlayer and the listener binding it is a key
            // of the listener effect, so changing it re-binds the listener.
            MutableValue attemptIndex = (MutableValue) cached15;
            composer.endReplaceGroup();
            // phone is read once here for the fullscreen overlay; the layout choice further down
            // queries DeviceInfo.isPhone again.
            boolean phone = DeviceInfo.isPhone(composer);
            composer.startReplaceGroup(1849434622);
            // The geo manager is fetched once through the application entry point; fromApplication
            // is given the application context, not the activity.
            Object cached16 = composer.rememberedValue();
            if (cached16 == empty) {
                Context applicationContext = context.getApplicationContext();
                Checks.checkNotNullValue(applicationContext, "getApplicationContext(...)");
                cached16 = EntryPointAccessors.fromApplication(applicationContext, BmcIptvApp.AppEntryPoint.class)
                        .geoManager();
                composer.updateRememberedValue(cached16);
            }
            GeoManager geoManager = (GeoManager) cached16;
            Object cached17 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached17 == empty) {
                // The stream format starts as 'ts', and serverLabel is seeded from it on first
                // composition, so both read 'ts' until something writes them.
                cached17 = FlowBuilders.mutableStateOf("ts");
                composer.updateRememberedValue(cached17);
            }
            MutableValue streamFormat = (MutableValue) cached17;
            Object cached18 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached18 == empty) {
                // getStreamType is called only while the slot is empty; later format changes do
                // not reset serverLabel through this line.
                cached18 = FlowBuilders.mutableStateOf(getStreamType(streamFormat));
                composer.updateRememberedValue(cached18);
            }
            MutableValue serverLabel = (MutableValue) cached18;
            composer.endReplaceGroup();
            Unit unit = UnitValue.INSTANCE;
            composer.startReplaceGroup(-1746271574);
            // The format effect lambda is rebuilt only when the geo manager instance changes.
            boolean geoChanged = composer.changedInstance(geoManager);
            Object cached19 = composer.rememberedValue();
            if (geoChanged || cached19 == empty) {
                cached19 = new StreamFormatEffect(geoManager, streamFormat, serverLabel, null);
                composer.updateRememberedValue(cached19);
            }
            SuspendFunction2 formatEffect = (SuspendFunction2) cached19;
            composer.endReplaceGroup();
            // Keyed on Unit, the format effect starts once when the screen enters composition and
            // is not restarted by later passes, even if its lambda is rebuilt.
            Effects.launchedEffect(composer, formatEffect, unit);
            composer.startReplaceGroup(1849434622);
            Object cached20 = composer.rememberedValue();
            if (cached20 == empty) {
                cached20 = FlowBuilders.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached20);
            }
            // controlsVisible and controlsJob are shared by ControlsEffect, the fullscreen key
            // handler, ControlsToggle and the channel step buttons.
            MutableValue controlsVisible = (MutableValue) cached20;
            Object cached21 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached21 == empty) {
                cached21 = FlowBuilders.mutableStateOf(null);
                composer.updateRememberedValue(cached21);
            }
            // controlsJob starts null.
            MutableValue controlsJob = (MutableValue) cached21;
            Object cached22 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached22 == empty) {
                cached22 = FlowBuilders.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached22);
            }
            // initialCategoryDone is handed only to InitialCategoryEffect.
            MutableValue initialCategoryDone = (MutableValue) cached22;
            Object cached23 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached23 == empty) {
                cached23 = FlowBuilders.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached23);
            }
            MutableValue channelRestored = (MutableValue) cached23;
            Object cached24 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached24 == empty) {
                cached24 = FlowBuilders.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached24);
            }
            MutableValue autoStarted = (MutableValue) cached24;
            Object cached25 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached25 == empty) {
                // hasStartChannel is seeded from initialStreamId only on first composition; a
                // different initialStreamId passed later does not reset it. The category,
                // initial-category, channel-list and start-channel effects all receive it.
                cached25 = FlowBuilders.mutableStateOf(initialStreamId != null);
                composer.updateRememberedValue(cached25);
            }
            MutableValue hasStartChannel = (MutableValue) cached25;
            Object cached26 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached26 == empty) {
                cached26 = FlowBuilders.mutableStateOf(null);
                composer.updateRememberedValue(cached26);
            }
            // pendingPlay holds a channel queued for playback; StartChannelEffect and
            // PendingPlayEffect share it, and its value keys the pending-play effect.
            MutableValue pendingPlay = (MutableValue) cached26;
            Object cached27 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached27 == empty) {
                cached27 = FlowBuilders.mutableStateOf(null);
                composer.updateRememberedValue(cached27);
            }
            MutableValue pendingChannel = (MutableValue) cached27;
            Object cached28 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached28 == empty) {
                cached28 = FlowBuilders.mutableStateOf(0L);
                composer.updateRememberedValue(cached28);
            }
            // lastSwitchTime starts at 0L and is handed only to ChannelPlayer.
            MutableValue lastSwitchTime = (MutableValue) cached28;
            Object cached29 = ModifierUtils.nextRemembered(composer, 1849434622);
            // Each focus handle comes from rememberFocusHandle while its slot is empty; otherwise
            // the stored value is reused.
            FocusHandle categoriesFocus = (FocusHandle) (cached29 == empty ? MiscHelpers.rememberFocusHandle(composer)
                    : cached29);
            Object cached30 = ModifierUtils.nextRemembered(composer, 1849434622);
            FocusHandle channelsFocus = (FocusHandle) (cached30 == empty ? MiscHelpers.rememberFocusHandle(composer)
                    : cached30);
            Object cached31 = ModifierUtils.nextRemembered(composer, 1849434622);
            FocusHandle fullscreenFocus = (FocusHandle) (cached31 == empty ? MiscHelpers.rememberFocusHandle(composer)
                    : cached31);
            composer.endReplaceGroup();
            // Separate list states keep category and channel scroll positions apart;
            // channelListState is also given to CategoryChannelsEffect and StartChannelEffect.
            ListState categoryListState = ListStates.rememberListState(composer);
            ListState channelListState = ListStates.rememberListState(composer);
            // getClass() on the unboxed values forces a null check, so a null playing state fails
            // here instead of deeper inside the effect.
            Boolean playingValue = (Boolean) playing.getValue();
            playingValue.getClass();
            // fullscreenValue and playingValue are the two keys of the effect below.
            Boolean fullscreenValue = getFlag(fullscreen);
            composer.startReplaceGroup(-1746271574);
            boolean viewChanged = composer.changedInstance(view);
            Object cached32 = composer.rememberedValue();
            // UiEffectLambda receives the Android view and both states; it is rebuilt only when
            // the view instance changes.
            if (viewChanged || cached32 == empty) {
                cached32 = new UiEffectLambda(view, playing, fullscreen, 0);
                composer.updateRememberedValue(cached32);
            }
            ClickHandler keepScreen = (ClickHandler) cached32;
            composer.endReplaceGroup();
            // Re-runs whenever playing or fullscreen changes, disposing the previous run first.
            Effects.disposableEffect(playingValue, fullscreenValue, keepScreen, composer);
            composer.startReplaceGroup(1849434622);
            Object cached33 = composer.rememberedValue();
            // The streaming HTTP client comes from the application entry point, fetched once; it
            // feeds the player's data source and ChannelPlayer.
            if (cached33 == empty) {
                Context applicationContext = context.getApplicationContext();
                Checks.checkNotNullValue(applicationContext, "getApplicationContext(...)");
                cached33 = EntryPointAccessors.fromApplication(applicationContext, BmcIptvApp.AppEntryPoint.class)
                        .streamingOkHttpClient();
                composer.updateRememberedValue(cached33);
            }
            // httpClient is read before the player is built because the data source factory below
            // needs it.
            OkHttpClient httpClient = (OkHttpClient) cached33;
            Object cached34 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached34 == empty) {
                // Buffer durations in milliseconds: at least 5 s and at most 20 s buffered, 2 s
                // needed to start and 3 s to resume after a rebuffer; time thresholds take
                // priority over byte size limits.
                DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                        .setBufferDurationsMs(5000, 20000, 2000, 3000).setPrioritizeTimeOverSizeThresholds(true).build();
                Checks.checkNotNullValue(loadControl, "build(...)");
                // DefaultDataSource hands network URIs to the OkHttp factory, so stream requests
                // use httpClient's configuration.
                DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context,
                        new OkHttpDataSource.Factory(httpClient));
                // DefaultLoadErrorHandlingPolicy(3) sets the minimum retry count for each loadable
                // before an error is reported.
                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                        .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(3));
                Checks.checkNotNullValue(mediaSourceFactory, "setLoadErrorHandlingPolicy(...)");
                // Track selection is capped at the display's pixel size, so a 1920x1080 screen
                // excludes variants larger than that; audio bitrate is uncapped and no preferred
                // audio language is set.
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
                trackSelector.setParameters(trackSelector.buildUponParameters()
                        .setMaxVideoSize(displayMetrics.widthPixels, displayMetrics.heightPixels)
                        .setMaxAudioBitrate(Integer.MAX_VALUE).setPreferredAudioLanguage(null));
                // CustomRenderersFactory with extension renderer mode 1
                // (EXTENSION_RENDERER_MODE_ON) uses extension decoders when they are present,
                // alongside the platform ones.
                DefaultRenderersFactory renderersFactory = new CustomRenderersFactory(context);
                renderersFactory.setExtensionRendererMode(1);
                // The player is built from the renderers, load control, media source factory and
                // track selector prepared above.
                ExoPlayer newPlayer = new ExoPlayer.Builder(context).setRenderersFactory(renderersFactory)
                        .setLoadControl(loadControl).setMediaSourceFactory(mediaSourceFactory)
                        .setTrackSelector(trackSelector).build();
                cached34 = newPlayer;
                // Wake mode 1 (WAKE_MODE_LOCAL) holds a wake lock during playback.
                newPlayer.setWakeMode(1);
                newPlayer.setPlayWhenReady(true);
                // playWhenReady makes playback start as soon as media is prepared; scaling mode 1
                // scales video to fit.
                newPlayer.setVideoScalingMode(1);
                // Usage 1 is media and content type 3 is movie.
                AudioAttributes attributes = new AudioAttributes.Builder().setUsage(1).setContentType(3).build();
                Checks.checkNotNullValue(attributes, "build(...)");
                // Passing true makes the player handle audio focus itself.
                newPlayer.setAudioAttributes(attributes, true);
                composer.updateRememberedValue(cached34);
            }
            // One player for the screen's lifetime: created on the first pass and reused, so
            // changes to the setup above take effect only after the screen leaves and re-enters
            // composition.
            ExoPlayer player = (ExoPlayer) cached34;
            composer.endReplaceGroup();
            // Fails fast if the remembered slot somehow holds null.
            Checks.checkNotNull(player);
            composer.startReplaceGroup(1849434622);
            Object cached35 = composer.rememberedValue();
            if (cached35 == empty) {
                // Main view: built-in controller disabled, screen kept on while visible, resize
                // mode 0 (fit).
                PlayerView newPlayerView = new PlayerView(context);
                cached35 = newPlayerView;
                newPlayerView.setUseController(false);
                newPlayerView.setKeepScreenOn(true);
                // The main view is bound to the player immediately.
                newPlayerView.setPlayer(player);
                newPlayerView.setResizeMode(0);
                composer.updateRememberedValue(cached35);
            }
            PlayerView playerView = (PlayerView) cached35;
            Object cached36 = ModifierUtils.nextRemembered(composer, 1849434622);
            if (cached36 == empty) {
                // Fullscreen view built with the same options as the main one.
                PlayerView newFullscreenView = new PlayerView(context);
                cached36 = newFullscreenView;
                newFullscreenView.setUseController(false);
                newFullscreenView.setKeepScreenOn(true);
                // This view starts with no player; FullscreenEffect receives both views and the
                // player.
                newFullscreenView.setPlayer(null);
                newFullscreenView.setResizeMode(0);
                composer.updateRememberedValue(cached36);
            }
            PlayerView fullscreenView = (PlayerView) cached36;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // Release handler: ComposeCallback2 variant 0 receives the view model, both views and
            // the player. It is rebuilt when any of them is a new instance, but the effect
            // restarts only on a new player.
            boolean releaseChanged = composer.changedInstance(viewModel) | composer.changedInstance(playerView)
                    | composer.changedInstance(fullscreenView) | composer.changedInstance(player);
            Object cached37 = composer.rememberedValue();
            if (releaseChanged || cached37 == empty) {
                cached37 = new ComposeCallback2(viewModel, playerView, fullscreenView, player, 0);
                composer.updateRememberedValue(cached37);
            }
            ClickHandler release = (ClickHandler) cached37;
            composer.endReplaceGroup();
            // When the effect leaves, the cleanup provided by the handler runs.
            Effects.disposableEffect(player, release, composer);
            // Lifecycle owner from composition locals; bound to the player through
            // LifecycleBinding.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalProviders.lifecycleOwner());
            composer.startReplaceGroup(-1633490746);
            boolean lifecycleChanged = composer.changedInstance(player) | composer.changedInstance(lifecycleOwner);
            Object cached38 = composer.rememberedValue();
            if (lifecycleChanged || cached38 == empty) {
                // The effect is keyed on the owner, so a different lifecycle owner disposes the
                // old binding and creates a new one.
                cached38 = new LifecycleBinding(lifecycleOwner, 3, player);
                composer.updateRememberedValue(cached38);
            }
            ClickHandler bindLifecycle = (ClickHandler) cached38;
            composer.endReplaceGroup();
            // The binding handler is rebuilt when either the player or the owner instance changes.
            Effects.disposableEffect(lifecycleOwner, bindLifecycle, composer);
            composer.startReplaceGroup(5004770);
            boolean viewModelChanged = composer.changed(viewModel);
            Object cached39 = composer.rememberedValue();
            if (viewModelChanged || cached39 == empty) {
                // playChannel is the callback handed to the phone channel list, ChannelSelect, the
                // fullscreen key handler, the step buttons, PendingPlayEffect and the dialog. It
                // closes over the player, client and most playback state and is rebuilt only when
                // the view model changes by equality.
                cached39 = new ChannelPlayer(viewModel, player, httpClient, lastSwitchTime, errorMessage, buffering,
                        errorCount, unavailable, serverIndex, streamFormat, serverLabel, fallbackUrls, attemptIndex,
                        streamId, fullscreen, playing);
                composer.updateRememberedValue(cached39);
            }
            ClickHandler playChannel = (ClickHandler) cached39;
            composer.endReplaceGroup();
            // The current stream id and attempt index are read here to act as effect keys.
            String currentStreamId = getSelectedStreamId(streamId);
            Integer attempt = getCurrentIndex(attemptIndex);
            composer.startReplaceGroup(-1224400529);
            // The listener handler is rebuilt on a new scope, player or view model instance or a
            // changed channels state object.
            boolean listenerChanged = composer.changedInstance(scope) | composer.changedInstance(player)
                    | composer.changedInstance(viewModel) | composer.changed(channels);
            Object cached40 = composer.rememberedValue();
            if (listenerChanged || cached40 == empty) {
                cached40 = new PlayerListenerBinding(player, attemptIndex, startRequest, buffering, errorMessage,
                        retries, playing, errorCount, unavailable, scope, streamId, recovering, viewModel, serverLabel,
                        fallbackUrls, serverIndex, channels);
                composer.updateRememberedValue(cached40);
            }
            ClickHandler bindListener = (ClickHandler) cached40;
            composer.endReplaceGroup();
            // Re-runs when the player, the stream id or the attempt index changes, so each new
            // stream or fallback attempt gets a fresh listener and the old one is disposed first.
            Effects.disposableEffect(player, currentStreamId, attempt, bindListener, composer);
            // Keys of the retry effect are read separately from the listener's keys, though from
            // the same states.
            String retryStreamId = getSelectedStreamId(streamId);
            Boolean retryFullscreen = getFlag(fullscreen);
            composer.startReplaceGroup(-1224400529);
            // Retry lambda rebuilt on a new player or view model instance or a changed channels
            // state.
            boolean retryChanged = composer.changedInstance(player) | composer.changed(channels)
                    | composer.changedInstance(viewModel);
            Object cached41 = composer.rememberedValue();
            if (retryChanged || cached41 == empty) {
                cached41 = new PlaybackRetryEffect(player, viewModel, streamId, fullscreen, recovering, errorCount,
                        unavailable, buffering, channels, serverLabel, null);
                composer.updateRememberedValue(cached41);
            }
            SuspendFunction2 retryEffect = (SuspendFunction2) cached41;
            composer.endReplaceGroup();
            // Retry effect restarts whenever the stream id, the player or the fullscreen flag
            // changes.
            Effects.launchedEffect(retryStreamId, player, retryFullscreen, retryEffect, composer);
            // Back handling is enabled only while fullscreen is on; the handler runs FlagToggle
            // variant 2 on the fullscreen state.
            boolean fullscreenOn = getFlag(fullscreen);
            composer.startReplaceGroup(5004770);
            Object cached42 = composer.rememberedValue();
            if (cached42 == empty) {
                cached42 = new FlagToggle(fullscreen, 2);
                composer.updateRememberedValue(cached42);
            }
            ValueProvider exitFullscreen = (ValueProvider) cached42;
            composer.endReplaceGroup();
            // With fullscreenOn false the handler is disabled and back presses reach other
            // handlers.
            BackHandlers.handle(fullscreenOn, exitFullscreen, composer, 48, 0);
            Boolean fullscreenKey = getFlag(fullscreen);
            composer.startReplaceGroup(-1224400529);
            // (dirty2 & 0x380) == 256 means onBackClick changed; that or a new player or view
            // instance rebuilds the fullscreen effect lambda.
            boolean fullscreenChanged = (dirty2 & 0x380) == 256 | composer.changedInstance(player)
                    | composer.changedInstance(playerView) | composer.changedInstance(fullscreenView);
            Object cached43 = composer.rememberedValue();
            if (fullscreenChanged || cached43 == empty) {
                cached43 = new FullscreenEffect(onBackClick, player, playerView, fullscreenView, fullscreen, recovering,
                        startRequest, buffering, playing, fullscreenFocus, streamId, errorMessage, channelsFocus, null);
                composer.updateRememberedValue(cached43);
            }
            SuspendFunction2 fullscreenEffect = (SuspendFunction2) cached43;
            composer.endReplaceGroup();
            // The fullscreen effect restarts only when the fullscreen flag changes.
            Effects.launchedEffect(composer, fullscreenEffect, fullscreenKey);
            String controlsStreamId = getSelectedStreamId(streamId);
            Boolean controlsFullscreen = getFlag(fullscreen);
            Boolean epgLoadingValue = (Boolean) epgLoading.getValue();
            epgLoadingValue.getClass();
            // The controls effect is created once; its lambda takes only states.
            composer.startReplaceGroup(-1224400529);
            Object cached44 = composer.rememberedValue();
            if (cached44 == empty) {
                cached44 = new ControlsEffect(streamId, fullscreen, controlsVisible, controlsJob, null);
                composer.updateRememberedValue(cached44);
            }
            SuspendFunction2 controlsEffect = (SuspendFunction2) cached44;
            composer.endReplaceGroup();
            // Restarts when the stream id, the fullscreen flag or EPG loading changes.
            Effects.launchedEffect(controlsStreamId, controlsFullscreen, epgLoadingValue, controlsEffect, composer);
            // A null selected category gives a null id, which is also a valid key.
            LiveCategory currentCategory = (LiveCategory) selectedCategory.getValue();
            String categoryId = currentCategory != null ? currentCategory.getCategoryId() : null;
            composer.startReplaceGroup(-1224400529);
            // Rebuilt when the view model instance or the channel list state changes.
            boolean categoryChanged = composer.changedInstance(viewModel) | composer.changed(channelListState);
            Object cached45 = composer.rememberedValue();
            if (categoryChanged || cached45 == empty) {
                cached45 = new CategoryChannelsEffect(viewModel, channelListState, selectedCategory, hasStartChannel,
                        channelRestored, selectedChannel, null);
                composer.updateRememberedValue(cached45);
            }
            SuspendFunction2 categoryEffect = (SuspendFunction2) cached45;
            composer.endReplaceGroup();
            // Restarts whenever the selected category id changes, including from null to the first
            // id.
            Effects.launchedEffect(composer, categoryEffect, categoryId);
            List categoryList = (List) categories.getValue();
            composer.startReplaceGroup(-1224400529);
            // (dirty2 & 0x1c00) == 2048 means initialCategoryId changed; that or a changed
            // categories state rebuilds the lambda.
            boolean initialChanged = (dirty2 & 0x1c00) == 2048 | composer.changed(categories);
            Object cached46 = composer.rememberedValue();
            if (initialChanged || cached46 == empty) {
                cached46 = new InitialCategoryEffect(initialCategoryId, categories, selectedCategory, hasStartChannel,
                        initialCategoryDone, categoriesFocus, null);
                composer.updateRememberedValue(cached46);
            }
            SuspendFunction2 initialCategoryEffect = (SuspendFunction2) cached46;
            composer.endReplaceGroup();
            // Keyed on the category list value, so it runs again each time the view model
            // publishes a new list.
            Effects.launchedEffect(composer, initialCategoryEffect, categoryList);
            List channelList = getChannelList(channels);
            composer.startReplaceGroup(-1224400529);
            // Rebuilt when the channels state object changes.
            boolean channelsChanged = composer.changed(channels);
            Object cached47 = composer.rememberedValue();
            if (channelsChanged || cached47 == empty) {
                cached47 = new ChannelListEffect(channels, selectedChannel, hasStartChannel, channelRestored,
                        channelsFocus, null);
                composer.updateRememberedValue(cached47);
            }
            SuspendFunction2 channelListEffect = (SuspendFunction2) cached47;
            composer.endReplaceGroup();
            // Keyed on the current channel list value.
            Effects.launchedEffect(composer, channelListEffect, channelList);
            List startChannelList = getChannelList(channels);
            composer.startReplaceGroup(-1224400529);
            // Rebuilt when onReconnect (0x70000 equals 131072) or initialStreamId (0xe000 equals
            // 16384) changed, or when the channels state or channel list state changed.
            boolean startChanged = (0x70000 & dirty2) == 131072 | ((dirty2 & 0xe000) == 16384
                    | composer.changed(channels) | composer.changed(channelListState));
            Object cached48 = composer.rememberedValue();
            MutableValue channelsRef;
            // channelsRef ends up as an alias of channels on both paths; the assignment inside the
            // constructor call sets it when the lambda is rebuilt.
            if (!startChanged && cached48 != empty) {
                channelsRef = channels;
            } else {
                composer.updateRememberedValue(cached48 = new StartChannelEffect(initialStreamId, channelListState,
                        onReconnect, autoStarted, channelsRef = channels, pendingPlay, selectedChannel,
                        hasStartChannel, null));
            }
            SuspendFunction2 startEffect = (SuspendFunction2) cached48;
            composer.endReplaceGroup();
            // Keyed on the channel list value, like the channel list effect.
            Effects.launchedEffect(composer, startEffect, startChannelList);
            // The pending-play effect is keyed on the queued channel, so each new queued channel
            // runs it again.
            LiveChannel pending = getPlayingChannel(pendingPlay);
            composer.startReplaceGroup(-1746271574);
            boolean playChanged = composer.changed(playChannel);
            Object cached49 = composer.rememberedValue();
            if (playChanged || cached49 == empty) {
                cached49 = new PendingPlayEffect(playChannel, pendingPlay, channelsFocus, null);
                composer.updateRememberedValue(cached49);
            }
            SuspendFunction2 pendingPlayEffect = (SuspendFunction2) cached49;
            composer.endReplaceGroup();
            // PendingPlayEffect receives playChannel, pendingPlay and the channels focus handle.
            Effects.launchedEffect(composer, pendingPlayEffect, pending);
            // Selected channel and its stream id; a null selection gives a null key.
            LiveChannel selected = getSelectedChannel(selectedChannel);
            String selectedStreamId = selected != null ? selected.getStreamId() : null;
            composer.startReplaceGroup(-1633490746);
            // The EPG load lambda is rebuilt only when the view model instance changes;
            // selectedRef is an alias of selectedChannel on both paths.
            boolean epgChanged = composer.changedInstance(viewModel);
            Object cached50 = composer.rememberedValue();
            MutableValue selectedRef;
            if (!epgChanged && cached50 != empty) {
                selectedRef = selectedChannel;
            } else {
                cached50 = new EpgLoadEffect(viewModel, selectedRef = selectedChannel, null);
                composer.updateRememberedValue(cached50);
            }
            SuspendFunction2 epgEffect = (SuspendFunction2) cached50;
            composer.endReplaceGroup();
            // EPG loading restarts whenever the selected channel's stream id changes.
            Effects.launchedEffect(composer, epgEffect, selectedStreamId);
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            ComposeModifier fill = androidx.compose.foundation.layout.c.e(root);
            int stable = AppColors.STABLE;
            // Vertical gradient over three fixed colours, drawn under every layout.
            ComposeModifier background = androidx.compose.foundation.a.a(fill,
                    StartArrangement.verticalGradient(Lists.listOfArray(new ColorValue[]{
                    ColorValue.of(ColorConverterKt.fromArgb(Color.parseColor("#47000000"))),
                    ColorValue.of(ColorConverterKt.fromArgb(Color.parseColor("#24000000"))),
                    ColorValue.of(ColorConverterKt.fromArgb(Color.parseColor("#FF000000")))}), 0.0F, 0.0F, 14),
                    null, 6);
            composer.startReplaceGroup(733328855);
            BoxAlignment topStart = AlignmentConstants.topStart;
            LayoutPolicy policy = BoxLayout.boxPolicy(topStart, false, composer);
            composer.startReplaceGroup(-1323940314);
            int hash3 = StateHelpers.compoundHash(composer);
            LocalMap locals = composer.localMap();
            ComposeNodeCompanion.Companion.getClass();
            NodeFactory factory1 = ComposeNodeSetters.constructorRef();
            Kj content = NodeHelpers.materializerOf(background);
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(factory1);
            } else {
                composer.useNode();
            }
            NodeUpdate setHash1 = ModifierUtils.applyPolicy(composer, policy, composer, locals);
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash3)) {
                ComposeSteps.updateHash(hash3, composer, hash3, setHash1);
            }
            ComposeSteps.invokeContent(0, content, ComposeLambda.of(composer), composer, 2058660585);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // With an empty category list the whole screen is a centred spinner in the accent
            // colour; no layout, overlay or channel list is drawn until categories arrive.
            boolean noCategories = ((List) categories.getValue()).isEmpty();
            BoxAlignment center = AlignmentConstants.center;
            // The fullscreen overlay and the dialog below are composed outside this branch, so
            // they can still appear while the spinner shows.
            if (noCategories) {
                composer.startReplaceGroup(-1061012259);
                long accent = AppColors.accent();
                ProgressIndicators.circular(boxScope.a(root, center), accent, 0.0F, 0L, 0, composer, 0, 28);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1060344798);
                // Phone layout: a column with a header row, a video area, a horizontal category
                // row and the channel list.
                if (DeviceInfo.isPhone(composer)) {
                    composer.startReplaceGroup(-1060387547);
                    ComposeModifier columnModifier = androidx.compose.foundation.layout.c.e(root);
                    composer.startReplaceGroup(-483455358);
                    LayoutPolicy policy2 = ColumnLayout.columnPolicy(Arrangements.TOP, AlignmentConstants.start,
                            composer);
                    composer.startReplaceGroup(-1323940314);
                    int hash4 = StateHelpers.compoundHash(composer);
                    LocalMap locals1 = composer.localMap();
                    NodeFactory factory2 = ComposeNodeSetters.constructorRef();
                    Kj content1 = NodeHelpers.materializerOf(columnModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdate setHash3 = ModifierUtils.applyPolicy(composer, policy2, composer, locals1);
                    if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash4)) {
                        ComposeSteps.updateHash(hash4, composer, hash4, setHash3);
                    }
                    ComposeSteps.invokeContent(0, content1, ComposeLambda.of(composer), composer, 2058660585);
                    // Header row on an 85% surface background, built from 24- and 16-unit values.
                    ComposeModifier headerModifier = androidx.compose.foundation.layout.a.k(
                            androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.g(root),
                            ColorValue.withAlpha(AppColors.surface(), 0.85F)),
                            ComposeRuntime.toDp(ComposeModifiers.dp(24), composer),
                            ComposeRuntime.toDp(ComposeModifiers.dp(16), composer));
                    AlignmentLineValue centerVertically = AlignmentConstants.centerVertically;
                    composer.startReplaceGroup(693286680);
                    LayoutPolicy policy4 = RowMeasurePolicyKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer);
                    composer.startReplaceGroup(-1323940314);
                    int hash5 = StateHelpers.compoundHash(composer);
                    LocalMap locals2 = composer.localMap();
                    NodeFactory factory3 = ComposeNodeSetters.constructorRef();
                    Kj content2 = NodeHelpers.materializerOf(headerModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory3);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdate setHash6 = ModifierUtils.applyPolicy(composer, policy4, composer, locals2);
                    if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash5)) {
                        ComposeSteps.updateHash(hash5, composer, hash5, setHash6);
                    }
                    ComposeSteps.invokeContent(0, content2, ComposeLambda.of(composer), composer, 2058660585);
                    // The header logo is drawn only when the selected channel has a non-blank icon
                    // URL.
                    LiveChannel headerChannel = getSelectedChannel(selectedRef);
                    String headerIcon;
                    // The && chain reads getSelectedChannel once for the null test and again for
                    // the icon, so the icon reflects the same state read twice.
                    if (headerChannel != null && (headerIcon = headerChannel.getStreamIcon()) != null
                            && !StringUtils.isBlank(headerIcon)) {
                        composer.startReplaceGroup(-453255117);
                        LiveChannel iconChannel = getSelectedChannel(selectedRef);
                        // Re-reads the selected channel inside the branch and asserts it is
                        // non-null; the loading and failure slots use the shared ImageSlots
                        // placeholders.
                        Checks.checkNotNull(iconChannel);
                        String iconUrl = iconChannel.getStreamIcon();
                        ScaleMode crop = AlignmentConstants.crop;
                        ComposeRuntime.asyncImage(iconUrl, null,
                                androidx.compose.foundation.a.c(StateHelpers.clip(ModifierUtils.size(52, composer,
                                root), Shapes.rounded(ComposeRuntime.toDp(ComposeModifiers.dp(8), composer))),
                                NodeHelpers.white()), ImageSlots.LOADING, null, ImageSlots.FAILURE, crop, composer,
                                1597488, 48, 128936);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(root,
                                ComposeRuntime.toDp(ComposeModifiers.dp(14), composer)));
                    } else {
                        composer.startReplaceGroup(-497468030);
                    }
                    composer.endReplaceGroup();
                    String title;
                    // Title is the normalized name when a channel is selected and the localized
                    // 'press OK' hint otherwise.
                    if (getSelectedChannel(selectedRef) != null) {
                        composer.startReplaceGroup(-153142104);
                        composer.endReplaceGroup();
                        LiveChannel titleChannel = getSelectedChannel(selectedRef);
                        Checks.checkNotNull(titleChannel);
                        title = normalizeChannelName(titleChannel.getName());
                    } else {
                        composer.startReplaceGroup(-153139506);
                        title = StringResources.stringResource(R.string.live_press_ok_to_play, composer);
                        composer.endReplaceGroup();
                    }
                    LocalKey typographyKey = TypographyLocal.LOCAL;
                    TextStyleSpec titleBase = ((Typography) composer.consume(typographyKey)).titleMedium();
                    FontWeightSpec normal = FontWeightSpec.NORMAL;
                    FontWeightSpec semiBold = Effects.semiBold();
                    // Title style: the theme's titleMedium at 24 in semibold, one ellipsized line,
                    // taking remaining width.
                    TextStyleSpec titleStyle = TextStyleSpec.copy(titleBase, 0L,
                            ComposeRuntime.toSp(ComposeModifiers.dp(24), composer, 0), semiBold, null, 0L, null, 0L,
                            null, null, 16777209);
                    long titleColor = AppColors.onSurface();
                    TextViews.text(title, ModifierUtils.weight(root, 1.0F), titleColor, 0L, null, null, null, 0L, null,
                            null, 0L, 2, false, 1, 0, null, titleStyle, composer, 384, 3120, 55288);
                    // Favourite button base: a 60-size area clipped to the default shape.
                    ComposeModifier favoriteBase = StateHelpers.clip(ModifierUtils.size(60, composer, root),
                            Shapes.defaultShape());
                    composer.startReplaceGroup(-1633490746);
                    boolean toggleChanged = composer.changedInstance(viewModel);
                    Object cached51 = composer.rememberedValue();
                    if (toggleChanged || cached51 == empty) {
                        // FavoriteToggle variant 0 receives the selected-channel state and the
                        // view model; it is rebuilt only when the view model instance changes.
                        cached51 = new FavoriteToggle(selectedRef, viewModel, 0);
                        composer.updateRememberedValue(cached51);
                    }
                    ValueProvider toggleFavorite = (ValueProvider) cached51;
                    composer.endReplaceGroup();
                    // The icon inside reflects the favorite flow collected earlier: filled and
                    // highlighted when true, outlined at 70% onSurface otherwise.
                    ComposeModifier favoriteButton = androidx.compose.foundation.a.f(favoriteBase, false,
                            toggleFavorite, 7);
                    composer.startReplaceGroup(733328855);
                    LayoutPolicy policy7 = BoxLayout.boxPolicy(center, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int hash6 = StateHelpers.compoundHash(composer);
                    LocalMap locals3 = composer.localMap();
                    NodeFactory factory4 = ComposeNodeSetters.constructorRef();
                    Kj content3 = NodeHelpers.materializerOf(favoriteButton);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory4);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdate setHash8 = ModifierUtils.applyPolicy(composer, policy7, composer, locals3);
                    if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash6)) {
                        ComposeSteps.updateHash(hash6, composer, hash6, setHash8);
                    }
                    ComposeSteps.invokeContent(0, content3, ComposeLambda.of(composer), composer, 2058660585);
                    IconVector favoriteIcon = ((Boolean) favorite.getValue()).booleanValue() ? FilledIcons.favorite()
                            : OutlinedIcons.favorite();
                    long favoriteTint = ((Boolean) favorite.getValue()).booleanValue() ? ColorValue.highlight
                            : ColorValue.withAlpha(AppColors.onSurface(), 0.7F);
                    IconViews.icon(favoriteIcon, "Favorite", ModifierUtils.size(38, composer, root), favoriteTint,
                            composer, 48, 0);
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    // Video area on a black fill; the value 1.7777778 equals 16/9.
                    ComposeModifier playerArea = androidx.compose.foundation.a.c(
                            androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.c.g(root),
                            1.7777778F), NodeHelpers.black());
                    composer.startReplaceGroup(733328855);
                    LayoutPolicy policy9 = BoxLayout.boxPolicy(topStart, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int hash7 = StateHelpers.compoundHash(composer);
                    LocalMap locals4 = composer.localMap();
                    NodeFactory factory5 = ComposeNodeSetters.constructorRef();
                    Kj content4 = NodeHelpers.materializerOf(playerArea);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory5);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdate setHash10 = ModifierUtils.applyPolicy(composer, policy9, composer, locals4);
                    if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash7)) {
                        ComposeSteps.updateHash(hash7, composer, hash7, setHash10);
                    }
                    ComposeSteps.invokeContent(0, content4, ComposeLambda.of(composer), composer, 2058660585);
                    // Embedded video is shown only while a stream is set and fullscreen is off, so
                    // in fullscreen this box shows no video.
                    if (getSelectedStreamId(streamId) != null && !getFlag(fullscreen)) {
                        composer.startReplaceGroup(-1322438117);
                        composer.startReplaceGroup(5004770);
                        boolean playerViewChanged = composer.changedInstance(playerView);
                        Object cached52 = composer.rememberedValue();
                        if (playerViewChanged || cached52 == empty) {
                            cached52 = new PlayerViewBinder(playerView, 0);
                            composer.updateRememberedValue(cached52);
                        }
                        ClickHandler viewFactory = (ClickHandler) cached52;
                        composer.endReplaceGroup();
                        ComposeModifier viewModifier = androidx.compose.foundation.layout.c.e(root);
                        composer.startReplaceGroup(1849434622);
                        Object cached53 = composer.rememberedValue();
                        if (cached53 == empty) {
                            cached53 = new ViewUpdate(22);
                            composer.updateRememberedValue(cached53);
                        }
                        ClickHandler viewUpdate = (ClickHandler) cached53;
                        composer.endReplaceGroup();
                        Graphics.androidView(viewFactory, viewModifier, viewUpdate, composer, 432);
                        composer.endReplaceGroup();
                    } else if (getSelectedStreamId(streamId) == null) {
                        composer.startReplaceGroup(-1321914620);
                        ComposeModifier hintModifier = androidx.compose.foundation.layout.c.e(root);
                        composer.startReplaceGroup(733328855);
                        LayoutPolicy policy11 = BoxLayout.boxPolicy(center, false, composer);
                        composer.startReplaceGroup(-1323940314);
                        int hash8 = StateHelpers.compoundHash(composer);
                        LocalMap locals5 = composer.localMap();
                        NodeFactory factory6 = ComposeNodeSetters.constructorRef();
                        Kj content5 = NodeHelpers.materializerOf(hintModifier);
                        composer.startReusableNode();
                        if (composer.isInserting()) {
                            composer.createNode(factory6);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdate setHash12 = ModifierUtils.applyPolicy(composer, policy11, composer, locals5);
                        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash8)) {
                            ComposeSteps.updateHash(hash8, composer, hash8, setHash12);
                        }
                        ComposeSteps.invokeContent(0, content5, ComposeLambda.of(composer), composer, 2058660585);
                        String hint = StringResources.stringResource(R.string.live_press_ok_to_play, composer);
                        TextStyleSpec hintStyle = ((Typography) composer.consume(typographyKey)).bodyLarge();
                        TextViews.text(hint, null, ColorValue.withAlpha(NodeHelpers.white(), 0.6F), 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 384, 0, 65530);
                        ModifierUtils.endBox(composer);
                    } else {
                        // Remaining case, a stream set while fullscreen is on, emits an empty
                        // group and draws nothing here.
                        composer.startReplaceGroup(-1369505820);
                        composer.endReplaceGroup();
                    }
                    // Buffering spinner over a 70% black layer, only while a stream is set and
                    // fullscreen is off; fullscreen has its own copy.
                    if ((Boolean) buffering.getValue() && getSelectedStreamId(streamId) != null
                            && !getFlag(fullscreen)) {
                        composer.startReplaceGroup(-1321216469);
                        ComposeModifier overlayModifier = androidx.compose.foundation.a.c(
                                androidx.compose.foundation.layout.c.e(root),
                                ColorValue.withAlpha(NodeHelpers.black(), 0.7F));
                        composer.startReplaceGroup(733328855);
                        LayoutPolicy policy11 = BoxLayout.boxPolicy(center, false, composer);
                        composer.startReplaceGroup(-1323940314);
                        int hash8 = StateHelpers.compoundHash(composer);
                        LocalMap locals5 = composer.localMap();
                        NodeFactory factory6 = ComposeNodeSetters.constructorRef();
                        Kj content5 = NodeHelpers.materializerOf(overlayModifier);
                        composer.startReusableNode();
                        if (composer.isInserting()) {
                            composer.createNode(factory6);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdate setHash12 = ModifierUtils.applyPolicy(composer, policy11, composer, locals5);
                        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash8)) {
                            ComposeSteps.updateHash(hash8, composer, hash8, setHash12);
                        }
                        ComposeSteps.invokeContent(0, content5, ComposeLambda.of(composer), composer, 2058660585);
                        Loaders.spinner(null, 0L, 0, composer, 0, 7);
                        ModifierUtils.endBox(composer);
                    } else {
                        composer.startReplaceGroup(-1369505820);
                        composer.endReplaceGroup();
                    }
                    // Error overlay at 90% black, under the same conditions as the buffering
                    // overlay.
                    if ((String) errorMessage.getValue() != null && getSelectedStreamId(streamId) != null
                            && !getFlag(fullscreen)) {
                        composer.startReplaceGroup(-1320692011);
                        ComposeModifier overlayModifier = androidx.compose.foundation.a.c(
                                androidx.compose.foundation.layout.c.e(root),
                                ColorValue.withAlpha(NodeHelpers.black(), 0.9F));
                        composer.startReplaceGroup(733328855);
                        LayoutPolicy policy11 = BoxLayout.boxPolicy(center, false, composer);
                        composer.startReplaceGroup(-1323940314);
                        int hash8 = StateHelpers.compoundHash(composer);
                        LocalMap locals5 = composer.localMap();
                        NodeFactory factory6 = ComposeNodeSetters.constructorRef();
                        Kj content5 = NodeHelpers.materializerOf(overlayModifier);
                        composer.startReusableNode();
                        if (composer.isInserting()) {
                            composer.createNode(factory6);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdate setHash12 = ModifierUtils.applyPolicy(composer, policy11, composer, locals5);
                        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash8)) {
                            ComposeSteps.updateHash(hash8, composer, hash8, setHash12);
                        }
                        ComposeSteps.invokeContent(0, content5, ComposeLambda.of(composer), composer, 2058660585);
                        // The message is prefixed with a warning sign; a null value never reaches
                        // this line because of the check above.
                        String errorText = ComposeSteps.concat("\u26a0 ", (String) errorMessage.getValue());
                        TextStyleSpec errorStyle = ((Typography) composer.consume(typographyKey)).labelSmall();
                        long errorColor = NodeHelpers.white();
                        // Error text in white with the theme's labelSmall, limited to three lines.
                        TextViews.text(errorText, androidx.compose.foundation.layout.a.l(root, 16, 0.0F, 2),
                                errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null,
                                errorStyle, composer, 432, 3072, 57336);
                        ModifierUtils.endBox(composer);
                    } else {
                        composer.startReplaceGroup(-1369505820);
                        composer.endReplaceGroup();
                    }
                    // A stream being set adds a full-size tap target drawn after the overlays, so
                    // taps on the video area hit it first.
                    if (getSelectedStreamId(streamId) != null) {
                        composer.startReplaceGroup(-1319803396);
                        ComposeModifier tapModifier = androidx.compose.foundation.layout.c.e(root);
                        composer.startReplaceGroup(5004770);
                        Object cached52 = composer.rememberedValue();
                        if (cached52 == empty) {
                            // The tap runs FlagToggle variant 3 on the fullscreen state; it is
                            // created once.
                            cached52 = new FlagToggle(fullscreen, 3);
                            composer.updateRememberedValue(cached52);
                        }
                        ValueProvider enterFullscreen = (ValueProvider) cached52;
                        composer.endReplaceGroup();
                        // The box has no content; it exists only to receive clicks.
                        BoxLayout.box(androidx.compose.foundation.a.f(tapModifier, false, enterFullscreen, 7),
                                composer, 0);
                    } else {
                        composer.startReplaceGroup(-1369505820);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    // Dividers at 40% of the divider colour with thickness 1 bracket the category
                    // row.
                    long dividerColor = ColorValue.withAlpha(AppColors.divider(), 0.4F);
                    float thickness;
                    // thickness and thickness2 hold the same value of 1.
                    float thickness2 = thickness = 1;
                    Dividers.divider(null, thickness, dividerColor, composer, 432, 1);
                    // Category row content padding from 18- and 16-unit values, with items 16
                    // apart.
                    Insets rowPadding = androidx.compose.foundation.layout.a.a(
                            ComposeRuntime.toDp(ComposeModifiers.dp(18), composer),
                            ComposeRuntime.toDp(ComposeModifiers.dp(16), composer));
                    SpacedArrangement rowSpacing = Arrangements.spacedBy(
                            ComposeRuntime.toDp(ComposeModifiers.dp(16), composer));
                    composer.startReplaceGroup(-1633490746);
                    // Row content is rebuilt when the categories state object changes; it receives
                    // selectedCategory, which categoryRef aliases on both paths.
                    boolean categoriesChanged = composer.changed(categories);
                    Object cached52 = composer.rememberedValue();
                    MutableValue categoryRef;
                    if (!categoriesChanged && cached52 != empty) {
                        categoryRef = selectedCategory;
                    } else {
                        cached52 = new CategoryRowContent(categories, categoryRef = selectedCategory, 0);
                        composer.updateRememberedValue(cached52);
                    }
                    ClickHandler rowContent = (ClickHandler) cached52;
                    composer.endReplaceGroup();
                    // The category row uses no list state of its own, so its scroll position lives
                    // only inside the lazy row.
                    LazyLists.lazyRow(null, null, rowPadding, false, rowSpacing, null, null, false, rowContent,
                            composer, 0, 235);
                    Dividers.divider(null, thickness2, ColorValue.withAlpha(AppColors.divider(), 0.4F), composer, 432,
                            1);
                    // In the phone layout an empty channel list with a category chosen shows a
                    // spinner in place of the list; with no category chosen yet the empty list is
                    // shown instead.
                    if (getChannelList(channelsRef).isEmpty() && (LiveCategory) categoryRef.getValue() != null) {
                        composer.startReplaceGroup(416252329);
                        ComposeModifier loadingModifier = androidx.compose.foundation.layout.c.e(root);
                        composer.startReplaceGroup(733328855);
                        LayoutPolicy policy11 = BoxLayout.boxPolicy(center, false, composer);
                        composer.startReplaceGroup(-1323940314);
                        int hash8 = StateHelpers.compoundHash(composer);
                        LocalMap locals5 = composer.localMap();
                        NodeFactory factory6 = ComposeNodeSetters.constructorRef();
                        Kj content5 = NodeHelpers.materializerOf(loadingModifier);
                        composer.startReusableNode();
                        if (composer.isInserting()) {
                            composer.createNode(factory6);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdate setHash12 = ModifierUtils.applyPolicy(composer, policy11, composer, locals5);
                        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash8)) {
                            ComposeSteps.updateHash(hash8, composer, hash8, setHash12);
                        }
                        // Here the content lambda is invoked directly and its group opened right
                        // after, rather than through invokeContent as elsewhere.
                        content5.invoke(ComposeLambda.of(composer), composer, Integer.valueOf(0));
                        composer.startReplaceGroup(2058660585);
                        ProgressIndicators.circular(null, AppColors.accent(), 0.0F, 0L, 0, composer, 0, 29);
                        ModifierUtils.endBox(composer);
                    } else {
                        // Channel list branch with items 4 apart and padding from 8-, 6- and
                        // 16-unit values.
                        composer.startReplaceGroup(416728830);
                        SpacedArrangement listSpacing = Arrangements.spacedBy(
                                ComposeRuntime.toDp(ComposeModifiers.dp(4), composer));
                        float startPadding = ComposeRuntime.toDp(ComposeModifiers.dp(8), composer);
                        float endPadding = ComposeRuntime.toDp(ComposeModifiers.dp(8), composer);
                        Insets listPadding = androidx.compose.foundation.layout.a.c(startPadding,
                                ComposeRuntime.toDp(ComposeModifiers.dp(6), composer), endPadding,
                                ComposeRuntime.toDp(ComposeModifiers.dp(16), composer));
                        ComposeModifier listModifier = ComposeSteps.fillSize(root);
                        composer.startReplaceGroup(-1224400529);
                        // Item content is rebuilt when the channels state object or playChannel
                        // changes; it also receives the focus handle, selection, stream id and
                        // pendingChannel.
                        boolean listChanged = composer.changed(channelsRef) | composer.changed(playChannel);
                        Object cached53 = composer.rememberedValue();
                        if (listChanged || cached53 == empty) {
                            cached53 = new ChannelListContent(channelsRef, channelsFocus, playChannel, selectedRef,
                                    streamId, pendingChannel);
                            composer.updateRememberedValue(cached53);
                        }
                        ClickHandler listContent = (ClickHandler) cached53;
                        composer.endReplaceGroup();
                        // The list shares channelListState with the category and start-channel
                        // effects.
                        LazyLists.lazyColumn(listModifier, channelListState, listPadding, false, listSpacing, null,
                                null, false, listContent, composer, 0, 232);
                        composer.endReplaceGroup();
                    }
                    // Closes the phone column.
                    ModifierUtils.endBox(composer);
                } else {
                    composer.startReplaceGroup(-1048764624);
                    // Wide layout: one row holding CategoryList, EpgSection and PlayerPanel side
                    // by side; when atSearch is given, the whole row becomes a focus target for
                    // it.
                    ComposeModifier rowModifier = androidx.compose.foundation.layout.a.m(
                            androidx.compose.foundation.layout.c.e(root),
                            ComposeRuntime.toDp(ComposeModifiers.dp(80), composer),
                            ComposeRuntime.toDp(ComposeModifiers.dp(24), composer),
                            ComposeRuntime.toDp(ComposeModifiers.dp(24), composer),
                            ComposeRuntime.toDp(ComposeModifiers.dp(16), composer))
                            .then(atSearch != null ? ClickModifiers.focusTarget(atSearch) : root);
                    composer.startReplaceGroup(693286680);
                    LayoutPolicy policy2 = RowMeasurePolicyKt.rowMeasurePolicy(Arrangements.START, AlignmentConstants.top, composer);
                    composer.startReplaceGroup(-1323940314);
                    int hash4 = StateHelpers.compoundHash(composer);
                    LocalMap locals1 = composer.localMap();
                    NodeFactory factory2 = ComposeNodeSetters.constructorRef();
                    Kj content1 = NodeHelpers.materializerOf(rowModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdate setHash3 = ModifierUtils.applyPolicy(composer, policy2, composer, locals1);
                    if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash4)) {
                        ComposeSteps.updateHash(hash4, composer, hash4, setHash3);
                    }
                    ComposeSteps.invokeContent(0, content1, ComposeLambda.of(composer), composer, 2058660585);
                    // Current categories and selection read for this pass.
                    List categoryItems = (List) categories.getValue();
                    LiveCategory activeCategory = (LiveCategory) selectedCategory.getValue();
                    composer.startReplaceGroup(5004770);
                    Object cached51 = composer.rememberedValue();
                    if (cached51 == empty) {
                        // Picking a category writes it into selectedCategory through
                        // LiveDataSetter variant 11, created once.
                        cached51 = new LiveDataSetter(selectedCategory, 11);
                        composer.updateRememberedValue(cached51);
                    }
                    ClickHandler selectCategory = (ClickHandler) cached51;
                    composer.endReplaceGroup();
                    // atSearch's slot (dirty2 bits 4-6) shifted left 9 lands in CategoryList's
                    // upFocus slot; 0x30180 pre-fills the focusHandle and onCategorySelected
                    // slots, and LiveCategory.$stable << 3 goes into the selected slot.
                    CategoryList(categoryItems, activeCategory, categoriesFocus, categoryListState, atSearch,
                            selectCategory,
                            androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.n(root,
                            ComposeRuntime.toDp(ComposeModifiers.dp(230), composer))), composer,
                            LiveCategory.$stable << 3 | 0x30180 | dirty2 << 9 & 0xe000);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(root,
                            ComposeRuntime.toDp(ComposeModifiers.dp(12), composer)));
                    // Channels, focused channel and loading flag for EpgSection.
                    List channelItems = getChannelList(channelsRef);
                    LiveChannel focusedChannel = getSelectedChannel(selectedRef);
                    // Same loading rule as the phone layout: an empty channel list with a category
                    // chosen.
                    boolean channelsLoading = getChannelList(channelsRef).isEmpty()
                            && (LiveCategory) selectedCategory.getValue() != null;
                    composer.startReplaceGroup(5004770);
                    Object cached52 = composer.rememberedValue();
                    if (cached52 == empty) {
                        // Focusing a channel writes it into the selected-channel state through
                        // LiveDataSetter variant 12, created once.
                        cached52 = new LiveDataSetter(selectedRef, 12);
                        composer.updateRememberedValue(cached52);
                    }
                    ClickHandler focusChannel = (ClickHandler) cached52;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1746271574);
                    // ChannelSelect variant 0 is rebuilt when playChannel changes; it also
                    // receives the selection and pendingChannel.
                    boolean selectChanged = composer.changed(playChannel);
                    Object cached53 = composer.rememberedValue();
                    if (selectChanged || cached53 == empty) {
                        cached53 = new ChannelSelect(playChannel, selectedRef, pendingChannel, 0);
                        composer.updateRememberedValue(cached53);
                    }
                    ClickHandler selectChannel = (ClickHandler) cached53;
                    composer.endReplaceGroup();
                    // 199680 (0x30C00) pre-fills the focusHandle and onChannelFocused slots so
                    // EpgSection does not compare them.
                    EpgSection(channelItems, focusedChannel, channelsLoading, channelsFocus, channelListState,
                            focusChannel, selectChannel, getSelectedStreamId(streamId),
                            androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.n(root,
                            ComposeRuntime.toDp(ComposeModifiers.dp(260), composer))), composer, 199680);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(root,
                            ComposeRuntime.toDp(ComposeModifiers.dp(16), composer)));
                    // Panel inputs: the selected channel, the EPG flows and the playback states
                    // collected or remembered above.
                    LiveChannel panelChannel = getSelectedChannel(selectedRef);
                    List epgItems = (List) epg.getValue();
                    boolean loadingEpg = (Boolean) epgLoading.getValue();
                    // showingVideo becomes PlayerPanel's playing argument: true only when a stream
                    // is set and fullscreen is off.
                    boolean showingVideo = getSelectedStreamId(streamId) != null && !getFlag(fullscreen);
                    boolean isFavorite = (Boolean) favorite.getValue();
                    composer.startReplaceGroup(-1633490746);
                    boolean toggleChanged = composer.changedInstance(viewModel);
                    Object cached54 = composer.rememberedValue();
                    if (toggleChanged || cached54 == empty) {
                        cached54 = new FavoriteToggle(selectedRef, viewModel, 1);
                        composer.updateRememberedValue(cached54);
                    }
                    ValueProvider toggleFavorite = (ValueProvider) cached54;
                    composer.endReplaceGroup();
                    // noAudio is passed as the constant false, and 805306368 (0x30000000)
                    // pre-fills its slot; changed1 is 0, so the last four arguments are compared
                    // inside PlayerPanel.
                    PlayerPanel(panelChannel, epgItems, loadingEpg, playerView, showingVideo, isFavorite,
                            toggleFavorite, (Boolean) buffering.getValue(), (String) errorMessage.getValue(), false,
                            (Boolean) unavailable.getValue(), ((Number) serverIndex.getValue()).intValue(),
                            getServerLabel(serverLabel),
                            ModifierUtils.weight(androidx.compose.foundation.layout.c.c(root), 1.0F), composer,
                            805306368, 0);
                    ModifierUtils.endBox(composer);
                }
                composer.endReplaceGroup();
            }
            // Fullscreen overlay, drawn over whichever layout is active: a focusable surface box
            // with a key handler, the fullscreen player view, buffering and unavailable overlays,
            // an EPG overlay while controls are visible, and tap controls on phones.
            if (getFlag(fullscreen)) {
                composer.startReplaceGroup(-1044893561);
                // fullscreenFocus is attached to the overlay and the box is made focusable, so it
                // can take focus and receive key events.
                ComposeModifier fullscreenBase = ListBuilders.focusable(androidx.compose.ui.focus.a.b(
                        androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.e(root),
                        AppColors.surface()), fullscreenFocus));
                composer.startReplaceGroup(-1224400529);
                // The key handler is rebuilt when channels, playChannel or scope changes; it also
                // receives the stream id, selection, controls state and fullscreen flag.
                boolean keysChanged = composer.changed(channelsRef) | composer.changed(playChannel)
                        | composer.changedInstance(scope);
                Object cached51 = composer.rememberedValue();
                if (keysChanged || cached51 == empty) {
                    cached51 = new FullscreenKeyHandler(playChannel, scope, channelsRef, streamId, selectedRef,
                            controlsVisible, controlsJob, fullscreen);
                    composer.updateRememberedValue(cached51);
                }
                ClickHandler onKey = (ClickHandler) cached51;
                composer.endReplaceGroup();
                // The key handler is attached on top of the focusable surface modifier.
                ComposeModifier keyModifier = androidx.compose.ui.input.key.a.a(fullscreenBase, onKey);
                composer.startReplaceGroup(733328855);
                LayoutPolicy policy2 = BoxLayout.boxPolicy(center, false, composer);
                composer.startReplaceGroup(-1323940314);
                int hash4 = StateHelpers.compoundHash(composer);
                LocalMap locals1 = composer.localMap();
                NodeFactory factory2 = ComposeNodeSetters.constructorRef();
                Kj content1 = NodeHelpers.materializerOf(keyModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                NodeUpdate setHash3 = ModifierUtils.applyPolicy(composer, policy2, composer, locals1);
                if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash4)) {
                    ComposeSteps.updateHash(hash4, composer, hash4, setHash3);
                }
                ComposeSteps.invokeContent(0, content1, ComposeLambda.of(composer), composer, 2058660585);
                composer.startReplaceGroup(5004770);
                // PlayerViewBinder variant 2 hosts the fullscreen view and is rebuilt only for a
                // new view instance.
                boolean fullscreenViewChanged = composer.changedInstance(fullscreenView);
                Object cached52 = composer.rememberedValue();
                if (fullscreenViewChanged || cached52 == empty) {
                    cached52 = new PlayerViewBinder(fullscreenView, 2);
                    composer.updateRememberedValue(cached52);
                }
                ClickHandler viewFactory = (ClickHandler) cached52;
                composer.endReplaceGroup();
                ComposeModifier viewModifier = androidx.compose.foundation.layout.c.e(root);
                composer.startReplaceGroup(1849434622);
                Object cached53 = composer.rememberedValue();
                if (cached53 == empty) {
                    cached53 = new ViewUpdate(21);
                    composer.updateRememberedValue(cached53);
                }
                ClickHandler viewUpdate = (ClickHandler) cached53;
                composer.endReplaceGroup();
                // The fullscreen view fills the overlay; the update lambda, ViewUpdate 21, is
                // created once.
                Graphics.androidView(viewFactory, viewModifier, viewUpdate, composer, 432);
                // Buffering overlay: 70% black with a default spinner.
                if ((Boolean) buffering.getValue()) {
                    composer.startReplaceGroup(-648161292);
                    ComposeModifier overlayModifier = androidx.compose.foundation.a.c(
                            androidx.compose.foundation.layout.c.e(root),
                            ColorValue.withAlpha(NodeHelpers.black(), 0.7F));
                    composer.startReplaceGroup(733328855);
                    LayoutPolicy policy4 = BoxLayout.boxPolicy(center, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int hash5 = StateHelpers.compoundHash(composer);
                    LocalMap locals2 = composer.localMap();
                    NodeFactory factory3 = ComposeNodeSetters.constructorRef();
                    Kj content2 = NodeHelpers.materializerOf(overlayModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory3);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdate setHash6 = ModifierUtils.applyPolicy(composer, policy4, composer, locals2);
                    if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash5)) {
                        ComposeSteps.updateHash(hash5, composer, hash5, setHash6);
                    }
                    ComposeSteps.invokeContent(0, content2, ComposeLambda.of(composer), composer, 2058660585);
                    Loaders.spinner(null, 0L, 0, composer, 0, 7);
                    ModifierUtils.endBox(composer);
                } else {
                    composer.startReplaceGroup(-709871039);
                    composer.endReplaceGroup();
                }
                // Unavailable badge, centred, with the localized text at 14 in bold.
                if ((Boolean) unavailable.getValue()) {
                    composer.startReplaceGroup(-647645824);
                    ComposeModifier badgeModifier = ModifierUtils.paddedBox(14, composer,
                            ModifierUtils.roundedBackground(8, composer, boxScope.a(root, center),
                            ColorConverterKt.fromLong(3422552064L)),
                            ComposeRuntime.toDp(ComposeModifiers.dp(24), composer), 733328855);
                    LayoutPolicy policy4 = BoxLayout.boxPolicy(topStart, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int hash5 = StateHelpers.compoundHash(composer);
                    LocalMap locals2 = composer.localMap();
                    NodeFactory factory3 = ComposeNodeSetters.constructorRef();
                    Kj content2 = NodeHelpers.materializerOf(badgeModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory3);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdate setHash6 = ModifierUtils.applyPolicy(composer, policy4, composer, locals2);
                    if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash5)) {
                        ComposeSteps.updateHash(hash5, composer, hash5, setHash6);
                    }
                    ComposeSteps.invokeContent(0, content2, ComposeLambda.of(composer), composer, 2058660585);
                    String badgeText = StringResources.stringResource(R.string.live_channel_unavailable, composer);
                    TextStyleSpec badgeBase = ((Typography) composer.consume(TypographyLocal.LOCAL)).bodyLarge();
                    long badgeSize = ComposeRuntime.toSp(ComposeModifiers.dp(14), composer, 0);
                    FontWeightSpec normal = FontWeightSpec.NORMAL;
                    TextStyleSpec badgeStyle = TextStyleSpec.copy(badgeBase, 0L, badgeSize, Effects.bold(), null, 0L,
                            null, 0L, null, null, 16777209);
                    // The badge colour matches the unavailable badge in PlayerPanel.
                    TextViews.text(badgeText, null, ColorConverterKt.fromLong(4294929205L), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 384, 0, 65530);
                    ModifierUtils.endBox(composer);
                } else {
                    composer.startReplaceGroup(-709871039);
                    composer.endReplaceGroup();
                }
                // The EPG overlay needs the channel that is playing, so the current list is
                // searched for it.
                if ((Boolean) controlsVisible.getValue()) {
                    composer.startReplaceGroup(-646579951);
                    // Linear search for the first channel whose stream id equals the playing one;
                    // no match leaves match null.
                    Iterator iterator = getChannelList(channelsRef).iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!Checks.areEqual(((LiveChannel) match).getStreamId(), getSelectedStreamId(streamId)));
                    LiveChannel current = (LiveChannel) match;
                    // A null match, when the playing channel is not in the current list, skips the
                    // overlay.
                    if (current != null) {
                        composer.startReplaceGroup(-646413977);
                        // Shows the channel and the current EPG value at the top start; phone is
                        // passed so the overlay can adapt.
                        EpgViews.epgOverlay(current, (List) epg.getValue(),
                                boxScope.a(root, AlignmentConstants.topStart), phone, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-709871039);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-709871039);
                }
                composer.endReplaceGroup();
                // Phones also get a full-size tap target plus previous, exit and next buttons
                // while controls are visible.
                if (phone) {
                    composer.startReplaceGroup(-645842027);
                    ComposeModifier tapArea = androidx.compose.foundation.layout.c.e(root);
                    composer.startReplaceGroup(-1746271574);
                    // ControlsToggle is rebuilt only for a new scope; jobRef and visibleRef alias
                    // controlsJob and controlsVisible on both paths.
                    boolean scopeChanged = composer.changedInstance(scope);
                    Object cached54 = composer.rememberedValue();
                    MutableValue jobRef;
                    MutableValue visibleRef;
                    if (!scopeChanged && cached54 != empty) {
                        jobRef = controlsJob;
                        visibleRef = controlsVisible;
                    } else {
                        cached54 = new ControlsToggle(scope, visibleRef = controlsVisible, jobRef = controlsJob, 0);
                        composer.updateRememberedValue(cached54);
                    }
                    ValueProvider toggleControls = (ValueProvider) cached54;
                    composer.endReplaceGroup();
                    // The tap target is composed before the buttons, so the buttons lie above it
                    // and receive their own clicks.
                    BoxLayout.box(androidx.compose.foundation.a.f(tapArea, false, toggleControls, 7), composer, 0);
                    // Buttons are drawn only while controls are visible.
                    if ((Boolean) visibleRef.getValue()) {
                        composer.startReplaceGroup(-644993061);
                        // Index of the playing channel in the current list, or -1 if it is not
                        // there.
                        Iterator iterator = getChannelList(channelsRef).iterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (Checks.areEqual(((LiveChannel) iterator.next()).getStreamId(),
                                    getSelectedStreamId(streamId))) {
                                break;
                            }
                            index++;
                        }
                        boolean hasPrevious;
                        // Example with five channels: index 0 gives no previous and a next; index
                        // 4 gives a previous and no next; -1 gives neither.
                        if (index > 0) {
                            hasPrevious = true;
                        } else {
                            hasPrevious = false;
                        }
                        // The index >= 0 test keeps a missing channel from looking like it has a
                        // next one.
                        boolean hasNext = index >= 0 && index < getChannelList(channelsRef).size() - 1;
                        ComposeModifier controlsModifier = boxScope.a(root, center);
                        // spacedBy takes a raw 20 here rather than a converted value as elsewhere.
                        SpacedArrangement controlsSpacing = Arrangements.spacedBy(20);
                        AlignmentLineValue centerVertically = AlignmentConstants.centerVertically;
                        composer.startReplaceGroup(693286680);
                        LayoutPolicy policy4 = RowMeasurePolicyKt.rowMeasurePolicy(controlsSpacing, centerVertically, composer);
                        composer.startReplaceGroup(-1323940314);
                        int hash6 = StateHelpers.compoundHash(composer);
                        LocalMap locals2 = composer.localMap();
                        ComposeNodeCompanion.Companion.getClass();
                        NodeFactory factory3 = ComposeNodeSetters.constructorRef();
                        Kj content2 = NodeHelpers.materializerOf(controlsModifier);
                        composer.startReusableNode();
                        if (composer.isInserting()) {
                            composer.createNode(factory3);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdate setHash6 = ModifierUtils.applyPolicy(composer, policy4, composer, locals2);
                        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash6)) {
                            ComposeSteps.updateHash(hash6, composer, hash6, setHash6);
                        }
                        ComposeSteps.invokeContent(0, content2, ComposeLambda.of(composer), composer, 2058660585);
                        // Previous and next buttons share this 52 size; the exit button uses 56.
                        float buttonSize = 52;
                        ComposeModifier previousBase = StateHelpers.clip(
                                androidx.compose.foundation.layout.c.k(root, buttonSize), Shapes.circle());
                        int colorStable = ColorValue.STABLE;
                        // A button without a neighbour is dimmed to 0.3 background alpha instead
                        // of 0.65.
                        ComposeModifier previousBackground = androidx.compose.foundation.a.c(previousBase,
                                ColorValue.withAlpha(NodeHelpers.black(), hasPrevious ? 0.65F : 0.3F));
                        composer.startReplaceGroup(-1224400529);
                        // ChannelStep is rebuilt when the list, index, playChannel or scope
                        // changes; variant 0 is used for previous and variant 1 for next.
                        boolean previousChanged = composer.changed(channelsRef) | composer.changed(index)
                                | composer.changed(playChannel) | composer.changedInstance(scope);
                        Object cached55 = composer.rememberedValue();
                        if (previousChanged || cached55 == empty) {
                            cached55 = new ChannelStep(index, playChannel, scope, channelsRef, selectedRef, jobRef,
                                    visibleRef, 0);
                            composer.updateRememberedValue(cached55);
                        }
                        ValueProvider previous = (ValueProvider) cached55;
                        composer.endReplaceGroup();
                        // hasPrevious is passed to the click modifier, unlike the other click
                        // calls, which pass false.
                        ComposeModifier previousButton = androidx.compose.foundation.a.f(previousBackground,
                                hasPrevious, previous, 6);
                        composer.startReplaceGroup(733328855);
                        LayoutPolicy policy7 = BoxLayout.boxPolicy(center, false, composer);
                        composer.startReplaceGroup(-1323940314);
                        int hash7 = StateHelpers.compoundHash(composer);
                        LocalMap locals3 = composer.localMap();
                        NodeFactory factory4 = ComposeNodeSetters.constructorRef();
                        Kj content3 = NodeHelpers.materializerOf(previousButton);
                        composer.startReusableNode();
                        if (composer.isInserting()) {
                            composer.createNode(factory4);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdate setHash8 = ModifierUtils.applyPolicy(composer, policy7, composer, locals3);
                        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash7)) {
                            ComposeSteps.updateHash(hash7, composer, hash7, setHash8);
                        }
                        content3.invoke(ComposeLambda.of(composer), composer, Integer.valueOf(0));
                        composer.startReplaceGroup(2058660585);
                        IconVector previousIcon = Graphics.previousIcon();
                        // Icon tint follows the same rule: full white with a neighbour, 30%
                        // without.
                        long previousTint = ColorValue.withAlpha(NodeHelpers.white(), hasPrevious ? 1.0F : 0.3F);
                        float iconSize = 30;
                        IconViews.icon(previousIcon, null, androidx.compose.foundation.layout.c.k(root, iconSize),
                                previousTint, composer, 432, 0);
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        // Exit button background at 65% black, clipped to a circle.
                        ComposeModifier exitBase = androidx.compose.foundation.a.c(StateHelpers.clip(
                                androidx.compose.foundation.layout.c.k(root, 56), Shapes.circle()),
                                ColorValue.withAlpha(NodeHelpers.black(), 0.65F));
                        composer.startReplaceGroup(5004770);
                        Object cached57 = composer.rememberedValue();
                        if (cached57 == empty) {
                            // Exit runs FlagToggle variant 0 on fullscreen and is created once.
                            cached57 = new FlagToggle(fullscreen, 0);
                            composer.updateRememberedValue(cached57);
                        }
                        ValueProvider exit = (ValueProvider) cached57;
                        composer.endReplaceGroup();
                        // The exit button is always drawn at full strength, whatever the index.
                        ComposeModifier exitButton = androidx.compose.foundation.a.f(exitBase, false, exit, 7);
                        composer.startReplaceGroup(733328855);
                        LayoutPolicy policy9 = BoxLayout.boxPolicy(center, false, composer);
                        composer.startReplaceGroup(-1323940314);
                        int hash9 = StateHelpers.compoundHash(composer);
                        LocalMap locals4 = composer.localMap();
                        NodeFactory factory5 = ComposeNodeSetters.constructorRef();
                        Kj content4 = NodeHelpers.materializerOf(exitButton);
                        composer.startReusableNode();
                        if (composer.isInserting()) {
                            composer.createNode(factory5);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdate setHash10 = ModifierUtils.applyPolicy(composer, policy9, composer, locals4);
                        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash9)) {
                            ComposeSteps.updateHash(hash9, composer, hash9, setHash10);
                        }
                        content4.invoke(ComposeLambda.of(composer), composer, Integer.valueOf(0));
                        composer.startReplaceGroup(2058660585);
                        IconVector exitIcon = StateHelpers.exitIcon();
                        long exitTint = NodeHelpers.white();
                        IconViews.icon(exitIcon, null, androidx.compose.foundation.layout.c.k(root, 26), exitTint,
                                composer, 3504, 0);
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        // Next button mirrors the previous one using hasNext.
                        ComposeModifier nextBackground = androidx.compose.foundation.a.c(StateHelpers.clip(
                                androidx.compose.foundation.layout.c.k(root, buttonSize), Shapes.circle()),
                                ColorValue.withAlpha(NodeHelpers.black(), hasNext ? 0.65F : 0.3F));
                        composer.startReplaceGroup(-1224400529);
                        boolean nextChanged = composer.changed(channelsRef) | composer.changed(index)
                                | composer.changed(playChannel) | composer.changedInstance(scope);
                        Object cached59 = composer.rememberedValue();
                        if (nextChanged || cached59 == empty) {
                            // Variant 1 of ChannelStep, with the same captured states as the
                            // previous button.
                            cached59 = new ChannelStep(index, playChannel, scope, channelsRef, selectedRef, jobRef,
                                    visibleRef, 1);
                            composer.updateRememberedValue(cached59);
                        }
                        ValueProvider next = (ValueProvider) cached59;
                        composer.endReplaceGroup();
                        // hasNext is passed to the click modifier, as with hasPrevious.
                        ComposeModifier nextButton = androidx.compose.foundation.a.f(nextBackground, hasNext, next, 6);
                        composer.startReplaceGroup(733328855);
                        LayoutPolicy policy11 = BoxLayout.boxPolicy(center, false, composer);
                        composer.startReplaceGroup(-1323940314);
                        int hash10 = StateHelpers.compoundHash(composer);
                        LocalMap locals5 = composer.localMap();
                        NodeFactory factory6 = ComposeNodeSetters.constructorRef();
                        Kj content5 = NodeHelpers.materializerOf(nextButton);
                        composer.startReusableNode();
                        if (composer.isInserting()) {
                            composer.createNode(factory6);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdate setHash12 = ModifierUtils.applyPolicy(composer, policy11, composer, locals5);
                        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), hash10)) {
                            ComposeSteps.updateHash(hash10, composer, hash10, setHash12);
                        }
                        content5.invoke(ComposeLambda.of(composer), composer, Integer.valueOf(0));
                        composer.startReplaceGroup(2058660585);
                        IconVector nextIcon = StateHelpers.nextIcon();
                        // Next icon tint: full white with a following channel, 30% otherwise.
                        long nextTint = ColorValue.withAlpha(NodeHelpers.white(), hasNext ? 1.0F : 0.3F);
                        IconViews.icon(nextIcon, null, androidx.compose.foundation.layout.c.k(root, iconSize), nextTint,
                                composer, 432, 0);
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-709871039);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-709871039);
                }
                composer.endReplaceGroup();
                // Closes the fullscreen box.
                ModifierUtils.endBox(composer);
            } else {
                // No fullscreen: an empty group with its own key keeps the group structure the
                // same.
                composer.startReplaceGroup(-1104066423);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // A non-null pendingChannel opens a confirmation dialog.
            if (getPendingChannel(pendingChannel) != null) {
                composer.startReplaceGroup(953017401);
                // The dialog text comes from the view model.
                String message = viewModel.dialogMessage();
                composer.startReplaceGroup(-1633490746);
                // The confirm callback is rebuilt when playChannel changes; pendingRef aliases
                // pendingChannel on both paths.
                boolean confirmChanged = composer.changed(playChannel);
                Object cached51 = composer.rememberedValue();
                MutableValue pendingRef;
                if (!confirmChanged && cached51 != empty) {
                    pendingRef = pendingChannel;
                } else {
                    // PendingChannelConfirm, with variant 2, receives playChannel and the pending
                    // state.
                    cached51 = new PendingChannelConfirm(playChannel, 2, pendingRef = pendingChannel);
                    composer.updateRememberedValue(cached51);
                }
                ValueProvider confirm = (ValueProvider) cached51;
                Object cached52 = ModifierUtils.nextRemembered(composer, 5004770);
                if (cached52 == empty) {
                    // Dismiss runs FlagToggle variant 1 on the pending state and is created once.
                    cached52 = new FlagToggle(pendingRef, 1);
                    composer.updateRememberedValue(cached52);
                }
                ValueProvider dismiss = (ValueProvider) cached52;
                composer.endReplaceGroup();
                // The dialog is shown through Dialogs.confirm with both callbacks and the message.
                Dialogs.confirm(384, composer, confirm, dismiss, message, null);
            } else {
                // No pending channel: an empty group in place of the dialog.
                composer.startReplaceGroup(884022499);
            }
            composer.endReplaceGroup();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // The restart block carries the resolved view model, so a restart reuses it instead of
        // creating another.
        if (restartScope != null) {
            restartScope.update(new LiveTvScreenRecompose(viewModel, atSearch, onBackClick, initialCategoryId,
                    initialStreamId, onReconnect, changed));
        }
    }

    /**
     * Unchecked cast of the state's value: a null selection returns null, and a value of another
     * type throws ClassCastException.
     */
    public static final LiveChannel getSelectedChannel(MutableValue state) {
        return (LiveChannel) state.getValue();
    }

    /**
     * Same cast for a stream id; null means nothing selected or playing.
     */
    public static final String getSelectedStreamId(MutableValue state) {
        return (String) state.getValue();
    }

    /**
     * Unboxes the value, so a state holding null throws NullPointerException.
     */
    public static final boolean getFlag(MutableValue state) {
        return (Boolean) state.getValue();
    }

    /**
     * Writes the boxed value; readers of the state are recomposed after the write.
     */
    public static final void setFlag(MutableValue state, boolean value) {
        state.setValue(value);
    }

    /**
     * Returns the list held in the state as is, with no copy.
     */
    public static final List getChannelList(MutableValue state) {
        return (List) state.getValue();
    }

    /**
     * Accepts any Number, e.g. a Long of 3 gives 3; values outside the int range wrap through
     * intValue.
     */
    public static final int getCurrentIndex(MutableValue state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Reads the stream format string, initially 'ts'.
     */
    public static final String getStreamType(MutableValue state) {
        return (String) state.getValue();
    }

    /**
     * Reads the server label string.
     */
    public static final String getServerLabel(MutableValue state) {
        return (String) state.getValue();
    }

    /**
     * Same write as setFlag.
     */
    public static final void setEnabledFlag(MutableValue state, boolean value) {
        state.setValue(value);
    }

    /**
     * Reads the queued channel; null when nothing is queued.
     */
    public static final LiveChannel getPlayingChannel(MutableValue state) {
        return (LiveChannel) state.getValue();
    }

    /**
     * Reads the channel awaiting confirmation; a non-null value opens the dialog.
     */
    public static final LiveChannel getPendingChannel(MutableValue state) {
        return (LiveChannel) state.getValue();
    }

    /**
     * Builds a media item for a stream URL, adding an explicit HLS type when the URL ends in .m3u8
     * and fixing live playback speed at 1.0.
     */
    public static final MediaItem buildMediaItem(String url) {
        MediaItem.Builder builder = new MediaItem.Builder().setUri(url);
        Checks.checkNotNullValue(builder, "setUri(...)");
        // The comparison ignores case, so '.M3U8' matches too, but a URL with a query after the
        // extension, e.g. 'x.m3u8?a=1', does not and gets no explicit type.
        if (StringUtils.endsWith(url, ".m3u8", true)) {
            builder.setMimeType("application/x-mpegURL");
        }
        // Pinning both minimum and maximum live playback speed to 1.0 keeps the player from
        // speeding up or slowing down to follow the live edge.
        MediaItem item = builder.setLiveConfiguration(new MediaItem.LiveConfiguration.Builder()
                .setMaxPlaybackSpeed(1.0F).setMinPlaybackSpeed(1.0F).build()).build();
        Checks.checkNotNullValue(item, "build(...)");
        return item;
    }

    /**
     * Draws a large channel card: an optional marker while playing, a 100-size rounded logo box
     * and the name in the headline style at 24, bold while playing. The background changes when
     * the card is focused or playing.
     */
    public static final void ChannelCard(LiveChannel channel, boolean focused, boolean playing, ValueProvider onClick,
            ComposerBase parent, int changed) {
        ComposerState composer = (ComposerState) parent;
        composer.startRestartGroup(767437511);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(focused) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(playing) ? 256 : 128;
        }
        // The onClick slot is computed inline and used only for the skip test; 0x493 keeps bit 0
        // and the 'same' bits of four slots, and 1170 = 2+16+128+1024.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty)
                & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long background;
            // Dim background at 0.4 alpha only when neither focused nor playing; otherwise the
            // highlight colour at 0.45.
            if (!focused && !playing) {
                int stable = AppColors.STABLE;
                background = MiscHelpers.hexWithAlpha("#000000", 0.4F);
            } else {
                int stable = AppColors.STABLE;
                background = MiscHelpers.hexWithAlpha("#5454AC", 0.45F);
            }
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            // The card is clickable with onClick and uses a rounded background of 18.
            ComposeModifier cardModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(
                    ModifierUtils.roundedBackground(18, composer,
                    androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(root, 1.0F),
                    ComposeRuntime.toDp(ComposeModifiers.dp(130), composer)), background), false, onClick, 7),
                    ComposeRuntime.toDp(ComposeModifiers.dp(22), composer), 0.0F, 2);
            AlignmentLineValue centerVertically = AlignmentConstants.centerVertically;
            composer.startReplaceGroup(693286680);
            LayoutPolicy policy = RowMeasurePolicyKt.rowMeasurePolicy(Arrangements.START, centerVertically, composer);
            composer.startReplaceGroup(-1323940314);
            int hash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocalMap();
            ComposeNodeCompanion.Companion.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            Kj content = NodeHelpers.materializerOf(cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals so the inner logo box can reuse them with the same
            // node factory.
            NodeUpdate setPolicy = ComposeNodeSetters.setPolicy;
            ComposeRuntime.setNodeValue(composer, setPolicy, policy);
            NodeUpdate setLocals = ComposeNodeSetters.setLocals;
            ComposeRuntime.setNodeValue(composer, setLocals, locals);
            NodeUpdate setHash = ComposeNodeSetters.setHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                ComposeSteps.updateHash(hash, composer, hash, setHash);
            }
            ComposeSteps.invokeContent(0, content, new ComposeLambda(composer), composer, 2058660585);
            // The playing marker is larger here than in ChannelItem and is followed by a 16-unit
            // spacer.
            if (playing) {
                composer.startReplaceGroup(-1569416137);
                BoxLayout.box(ModifierUtils.roundedBackground(3, composer,
                        androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.n(root,
                        ComposeRuntime.toDp(ComposeModifiers.dp(6), composer)),
                        ComposeRuntime.toDp(ComposeModifiers.dp(70), composer)),
                        ColorConverterKt.fromArgb(Color.parseColor("#147CFC"))), composer, 0);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(root,
                        ComposeRuntime.toDp(ComposeModifiers.dp(16), composer)));
            } else {
                composer.startReplaceGroup(-1661256737);
            }
            composer.endGroup(false);
            // Logo box clipped to a 12-unit rounded shape with a transparent background.
            ComposeModifier logoModifier = androidx.compose.foundation.a.b(StateHelpers.clip(
                    ModifierUtils.size(100, composer, root),
                    Shapes.rounded(ComposeRuntime.toDp(ComposeModifiers.dp(12), composer))), ColorValue.transparent,
                    NodeHelpers.rectangleShape);
            BoxAlignment center = AlignmentConstants.center;
            composer.startReplaceGroup(733328855);
            LayoutPolicy boxPolicy = BoxLayout.boxPolicy(center, false, composer);
            composer.startReplaceGroup(-1323940314);
            int hash1 = composer.compoundKeyHash;
            LocalMap locals1 = composer.currentLocalMap();
            Kj content1 = NodeHelpers.materializerOf(logoModifier);
            composer.startReusableNode();
            // Reuses the factory from the outer row for the logo box node.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, setPolicy, boxPolicy);
            ComposeRuntime.setNodeValue(composer, setLocals, locals1);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash1)) {
                ComposeSteps.updateHash(hash1, composer, hash1, setHash);
            }
            ComposeSteps.invokeContent(0, content1, new ComposeLambda(composer), composer, 2058660585);
            // Same icon rule as ChannelItem: only a non-blank URL is loaded remotely.
            String streamIcon = channel.getStreamIcon();
            ScaleMode crop = AlignmentConstants.crop;
            if (streamIcon != null && !StringUtils.isBlank(streamIcon)) {
                composer.startReplaceGroup(700578100);
                // Here the placeholder position takes ImageSlots.EMPTY, and only the error
                // position wraps ChannelIconSlot variant 0.
                ComposeRuntime.asyncImage(channel.getStreamIcon(), channel.getName(),
                        androidx.compose.foundation.layout.c.d(root, 1.0F), ImageSlots.EMPTY, null,
                        Effects.composableLambda(composer, 1544322181, new ChannelIconSlot(channel, 0)), crop,
                        composer, 1597824, 48, 128936);
                composer.endGroup(false);
            } else {
                // Fallback image fills the logo box with the same crop mode.
                composer.startReplaceGroup(701255109);
                Graphics.image(ComposeRuntime.painter(R.drawable.canal, composer), channel.getName(),
                        androidx.compose.foundation.layout.c.d(root, 1.0F), null, crop, 0.0F, null, composer, 24960,
                        104);
                composer.endGroup(false);
            }
            // Closes the logo box before the spacer and name, so the name sits in the outer row.
            ComposeSteps.endLayout(composer, false, true, false, false);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.n(root,
                    ComposeRuntime.toDp(ComposeModifiers.dp(22), composer)));
            // The card name is normalized the same way as in the list rows.
            String name = normalizeChannelName(channel.getName());
            // Headline style at 24, bold while playing and medium otherwise, up to two lines,
            // taking the remaining width via weight 1.
            TextStyleSpec style = TextStyleSpec.copy(((Typography) composer.consume(TypographyLocal.LOCAL)).headline,
                    0L, ComposeRuntime.toSp(ComposeModifiers.dp(24), composer, 0),
                    playing ? FontWeightSpec.BOLD : FontWeightSpec.MEDIUM, null, 0L, null, 0L, null, null, 16777209);
            long textColor = AppColors.textPrimary;
            TextViews.text(name, ModifierUtils.weight(root, 1.0F), textColor, 0L, null, null, null, 0L, null, null, 0L,
                    2, false, 2, 0, null, style, composer, 384, 3120, 55288);
            ComposeSteps.endLayout(composer, false, true, false, false);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ChannelCardRecompose(channel, focused, playing, onClick, changed);
        }
    }

    /**
     * Expands three abbreviated prefixes followed by a number into longer names, one replacement
     * after another, then trims the result.
     */
    public static final String normalizeChannelName(String name) {
        RegexOption[] flags = RegexOption.values();
        // The flag expression always evaluates to 2 | 0x40 = 66, i.e. CASE_INSENSITIVE with
        // UNICODE_CASE, so lower-case prefixes match as well; the pattern is compiled again on
        // every call.
        Pattern pattern = Pattern.compile("DGS\\s+(\\d+)", (2 & 2) != 0 ? 2 | 0x40 : 2);
        Checks.checkNotNullValue(pattern, "compile(...)");
        // name must be non-null; the check reports it under the label 'input'.
        Checks.checkParameterNotNull(name, "input");
        // \s+ absorbs any run of whitespace and $1 re-inserts the digits after one space, so 'dgs
        // 4 HD' becomes the expanded name followed by ' 4 HD'. With no word boundaries, the prefix
        // also matches inside a longer word.
        String digiSport = pattern.matcher(name).replaceAll("Digi Sport $1");
        Checks.checkNotNullValue(digiSport, "replaceAll(...)");
        Pattern pattern1 = Pattern.compile("PRS\\s+(\\d+)", (2 & 2) != 0 ? 2 | 0x40 : 2);
        Checks.checkNotNullValue(pattern1, "compile(...)");
        // Runs on the previous result, so the three replacements always apply in this fixed order.
        String primaSport = pattern1.matcher(digiSport).replaceAll("Prima Sport $1");
        Checks.checkNotNullValue(primaSport, "replaceAll(...)");
        Pattern pattern2 = Pattern.compile("ESP\\s+(\\d+)", (2 & 2) != 0 ? 2 | 0x40 : 2);
        Checks.checkNotNullValue(pattern2, "compile(...)");
        // Third and last replacement before trimming.
        String euroSport = pattern2.matcher(primaSport).replaceAll("EuroSport $1");
        Checks.checkNotNullValue(euroSport, "replaceAll(...)");
        // Leading and trailing whitespace is removed last; an input of only spaces becomes an
        // empty string.
        return StringUtils.trimText(euroSport).toString();
    }
}
