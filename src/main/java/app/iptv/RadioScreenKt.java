package app.iptv;

import android.content.Context;
import android.graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.zaldetra.iptv.app.BmcIptvApp;
import com.zaldetra.iptv.domain.model.LiveChannel;

import dagger.hilt.android.EntryPointAccessors;

import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

import red.code.bmc.R;
import kotlin.Unit;

public abstract class RadioScreenKt {
    public static final void ChannelCard(LiveChannel liveChannel, boolean isPlaying, ValueProvider valueProvider, ComposeModifier composeModifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(575334164);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(liveChannel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(isPlaying) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(valueProvider) ? 256 : 128;
        }
        int dirtyFlags = (changed & 0xc00) == 0 ? dirty | (composerImpl.changed(composeModifier) ? 2048 : 1024) : dirty;
        // 0x493 covers the force bit plus the low "same" bit of all four parameter slots. The
        // value 1170 (0x492) means every argument compared equal. Only then, and only while the
        // composer allows skipping, is the whole card body skipped.
        if ((dirtyFlags & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ComposeModifier composeModifier2 = androidx.compose.foundation.layout.c.h(composeModifier, ComposerUpdate.scaledDp(60, composerImpl));
            int colorsStable = AppColors.STABLE;
            ComposeModifier composeModifier3 = androidx.compose.foundation.layout.a.l(ModifierHelpers.roundedBackground(14, composerImpl,
                    UiElements.border(composeModifier2, 2, ColorConverterKt.fromArgb(Color.parseColor("#147CFC")), BrushHolder.roundedCorners(ComposerUpdate.scaledDp(14, composerImpl))),
                    ComposeShortcuts.hexColorWithAlpha("#000000", 0.6F)), ComposerUpdate.scaledDp(16, composerImpl), 0.0F, 2);
            AlignmentLineValue alignment = AlignmentConstants.CENTER_VERTICALLY;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowMeasurePolicyKt.rowMeasurePolicy(Arrangements.START, alignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composerImpl.compositeKeyHash;
            Density density = composerImpl.currentCompositionLocalMap();
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.CONSTRUCTOR;
            MaterializedModifier rowContent = LayoutModifiers.materializerOf(composeModifier3);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposerUpdate.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            NodeSetter setCompositionLocals = ComposeNodeSetters.SET_COMPOSITION_LOCALS;
            ComposerUpdate.set(composerImpl, setCompositionLocals, density);
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written on first insertion, or when the value stored in
            // the node differs. This avoids an update on every recomposition.
            if (composerImpl.inserting || !KotlinChecks.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ComposeRuntime.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeRuntime.materializeAndStartGroup(0, rowContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            ComposeModifier iconBoxModifier = ModifierHelpers.roundedBackground(10, composerImpl, ModifierHelpers.scaledSize(50, composerImpl, modifierCompanion), ComposeShortcuts.hexColorWithAlpha("#000000", 0.4F));
            BoxAlignment alignment2 = AlignmentConstants.CENTER;
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(alignment2, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = composerImpl.compositeKeyHash;
            Density density2 = composerImpl.currentCompositionLocalMap();
            MaterializedModifier iconBoxContent = LayoutModifiers.materializerOf(iconBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdate.set(composerImpl, setMeasurePolicy, measurePolicy);
            ComposerUpdate.set(composerImpl, setCompositionLocals, density2);
            if (composerImpl.inserting || !KotlinChecks.areEqual(composerImpl.rememberedValue(), compositeKeyHash2)) {
                ComposeRuntime.updateCompositeKeyHash(compositeKeyHash2, composerImpl, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposeRuntime.materializeAndStartGroup(0, iconBoxContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            String streamIcon = liveChannel.getStreamIcon();
            // A null or blank icon URL falls back to the bundled radio drawable, fitted with 6 dp
            // padding. Only a non-blank URL is loaded remotely and cropped to fill the box.
            if (streamIcon != null && !StringUtils.isBlank(streamIcon)) {
                composerImpl.startReplaceableGroup(1476231880);
                String streamIcon2 = liveChannel.getStreamIcon();
                String name = liveChannel.getName();
                ContentScale crop = AlignmentConstants.CONTENT_SCALE_CROP;
                ImageKt.asyncImage(streamIcon2, name, androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F), null, crop, composerImpl, 1573248, 4024);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1476510880);
                ImageBitmapHolder placeholder = ComposerUpdate.painterResource(R.drawable.radio, composerImpl);
                String name = liveChannel.getName();
                ContentScale fit = AlignmentConstants.CONTENT_SCALE_FIT;
                UiElements.image(placeholder, name,
                        androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F),
                        ComposerUpdate.scaledDp(6, composerImpl)), null, fit, 0.0F, null, composerImpl, 24576, 104);
                composerImpl.endGroup(false);
            }
            ComposeRuntime.endNodeGroups(composerImpl, false, true, false, false);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.n(modifierCompanion, ComposerUpdate.scaledDp(12, composerImpl)));
            // Uses Locale.ROOT so the title is upper-cased the same way regardless of the device
            // locale. For example, a Turkish locale would otherwise map "i" to a dotted capital.
            String upperCase = liveChannel.getName().toUpperCase(Locale.ROOT);
            TextStyleValue textStyle = TextStyleValue.copy(((ThemeHolder) composerImpl.consume(ThemeHolderKey.LOCAL)).titleMedium, 0L, ComposerUpdate.scaledSp(14, composerImpl, 0), FontWeight.BOLD, null, 0L, null, 0L, null, null,
                    16777209);
            // The title is limited to one line, with overflow value 2.
            TextKtMain.text(upperCase, null, AppColors.WHITE, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composerImpl, 384, 3120,
                    55290);
            // Weighted spacers on both sides centre the equalizer between the title and the play
            // button.
            Spacers.spacer(composerImpl, ModifierHelpers.weight(modifierCompanion, 1.0F));
            SpacedArrangement barSpacing = new SpacedArrangement(4);
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy barsMeasurePolicy = RowMeasurePolicyKt.rowMeasurePolicy(barSpacing, alignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash3 = composerImpl.compositeKeyHash;
            Density density3 = composerImpl.currentCompositionLocalMap();
            MaterializedModifier barsContent = LayoutModifiers.materializerOf(modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdate.set(composerImpl, setMeasurePolicy, barsMeasurePolicy);
            ComposerUpdate.set(composerImpl, setCompositionLocals, density3);
            if (composerImpl.inserting || !KotlinChecks.areEqual(composerImpl.rememberedValue(), compositeKeyHash3)) {
                ComposeRuntime.updateCompositeKeyHash(compositeKeyHash3, composerImpl, compositeKeyHash3, setCompositeKeyHash);
            }
            ComposeRuntime.materializeAndStartGroup(0, barsContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            composerImpl.startReplaceableGroup(1254916953);
            // Seven equalizer bars
            for (int barIndex = 0; barIndex < 7; barIndex++) {
                // Passes only the isPlaying bits (0x70) of this card's change mask. AnimatedBar's
                // second parameter uses the same bit slot, so the bars can skip when playback
                // state is unchanged. The index bits are left as 0, so each bar compares its own
                // index.
                AnimatedBar(barIndex, isPlaying, composerImpl, dirtyFlags & 0x70);
            }
            ComposeRuntime.endNodeGroups(composerImpl, false, false, true, false);
            composerImpl.endGroup(false);
            Spacers.spacer(composerImpl, ModifierHelpers.weight(modifierCompanion, 1.0F));
            ComposeModifier composeModifier7 = ModifierHelpers.scaledSize(34, composerImpl, modifierCompanion);
            int colorsStable2 = AppColors.STABLE;
            long gradientStart = ColorConverterKt.fromArgb(Color.parseColor("#5454AC"));
            ColorHolder startColor = new ColorHolder(gradientStart);
            long gradientEnd = ColorConverterKt.fromArgb(Color.parseColor("#840484"));
            ComposeModifier composeModifier8 = androidx.compose.foundation.a.a(composeModifier7, ComposeDefaults.horizontalGradient(CollectionBase.listOf(new ColorHolder[]{startColor, new ColorHolder(gradientEnd)}), 0.0F, 14), BrushHolder.CIRCLE, 4);
            composerImpl.startReplaceableGroup(5004770);
            // The click wrapper is recreated only when the valueProvider bits read 256
            // ("different"). A stable provider keeps the same remembered lambda, so the clickable
            // modifier is not rebuilt.
            int clickChanged = (dirtyFlags & 0x380) == 256 ? 1 : 0;
            Object nextSlot = composerImpl.rememberedValue();
            if (clickChanged != 0 || nextSlot == ComposerCompanion.EMPTY) {
                nextSlot = new ChannelClickLambda(8, valueProvider);
                composerImpl.updateRememberedValue(nextSlot);
            }
            ValueProvider onClick = (ValueProvider) nextSlot;
            composerImpl.endGroup(false);
            ComposeModifier composeModifier9 = androidx.compose.foundation.a.f(composeModifier8, false, onClick, 7);
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy buttonMeasurePolicy = BoxLayout.boxMeasurePolicy(alignment2, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash4 = composerImpl.compositeKeyHash;
            Density density4 = composerImpl.currentCompositionLocalMap();
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory buttonNodeFactory = ComposeNodeSetters.CONSTRUCTOR;
            MaterializedModifier buttonContent = LayoutModifiers.materializerOf(composeModifier9);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(buttonNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdate.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, buttonMeasurePolicy);
            ComposerUpdate.set(composerImpl, ComposeNodeSetters.SET_COMPOSITION_LOCALS, density4);
            NodeSetter setCompositeKeyHash2 = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !KotlinChecks.areEqual(composerImpl.rememberedValue(), compositeKeyHash4)) {
                ComposeRuntime.updateCompositeKeyHash(compositeKeyHash4, composerImpl, compositeKeyHash4, setCompositeKeyHash2);
            }
            ComposeRuntime.materializeAndStartGroup(0, buttonContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            // The icon and its description follow isPlaying together. The "Stop" label is a fixed
            // string, while the play label comes from resources. An empty group is still opened on
            // the stop branch, so both branches keep a group at the same position.
            IconVector iconFunc = isPlaying ? UiElements.stopIcon() : PlayIcons.playIcon();
            String contentDescription;
            if (isPlaying) {
                composerImpl.startReplaceableGroup(1090473801);
                composerImpl.endGroup(false);
                contentDescription = "Stop";
            } else {
                contentDescription = ComposeRuntime.groupedStringResource(composerImpl, 450735509, R.string.play, composerImpl, false);
            }
            long iconTint = AppColors.WHITE;
            IconKt.icon(iconFunc, contentDescription, ModifierHelpers.scaledSize(18, composerImpl, modifierCompanion), iconTint, composerImpl, 3072, 0);
            ComposeRuntime.endNodeGroups(composerImpl, false, true, false, false);
            ComposeRuntime.endNodeGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-invokes ChannelCard with the original changed mask when only
            // this scope is invalidated.
            endRestartGroup.updateBlock = new ChannelCardLambda(liveChannel, isPlaying, valueProvider, composeModifier, changed);
        }
    }

    public static final void ChannelList(List list, LiveChannel liveChannel, InteractionSource mutableInteractionSource, boolean compact, ClickHandler onChannelSelected, ClickHandler onChannelPlay, ComposeModifier composeModifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(213530102);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(liveChannel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(mutableInteractionSource) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedBoolean(compact) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onChannelSelected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onChannelPlay) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(composeModifier) ? 1048576 : 524288;
        }
        // 0x92493 with 599186 means all seven parameter slots are "same" and the force bit is
        // clear. Only then can the grid be skipped.
        if ((dirty & 0x92493) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Compact windows use 5 grid columns and other windows use 7.
            GridCells gridCells = new GridCells(compact ? 5 : 7);
            LazyGridState rememberLazyGridState = LazyGridStateKt.rememberLazyGridState(composerImpl);
            float topPadding;
            // In compact mode every gap is a fixed dp value. Otherwise it is scaled through a
            // grouped call. The compact branch opens an empty group so the group structure matches
            // across both branches.
            if (compact) {
                composerImpl.startReplaceableGroup(-955986344);
                composerImpl.endGroup(false);
                topPadding = 12;
            } else {
                topPadding = ModifierHelpers.groupedScaledDp(composerImpl, -955985255, 36, composerImpl, false);
            }
            float bottomPadding;
            if (compact) {
                composerImpl.startReplaceableGroup(-955983880);
                composerImpl.endGroup(false);
                bottomPadding = 8;
            } else {
                bottomPadding = ModifierHelpers.groupedScaledDp(composerImpl, -955982823, 8, composerImpl, false);
            }
            PaddingValues paddingValues = androidx.compose.foundation.layout.a.d(0.0F, topPadding, 0.0F, bottomPadding, 5);
            ComposeDefaults startArrangement = Arrangements.START;
            float horizontalGap;
            if (compact) {
                composerImpl.startReplaceableGroup(-955980104);
                composerImpl.endGroup(false);
                horizontalGap = 8;
            } else {
                horizontalGap = ModifierHelpers.groupedScaledDp(composerImpl, -955979015, 12, composerImpl, false);
            }
            SpacedArrangement horizontalArrangement = new SpacedArrangement(horizontalGap);
            float verticalGap;
            if (compact) {
                composerImpl.startReplaceableGroup(-955976616);
                composerImpl.endGroup(false);
                verticalGap = 10;
            } else {
                verticalGap = ModifierHelpers.groupedScaledDp(composerImpl, -955975527, 16, composerImpl, false);
            }
            SpacedArrangement verticalArrangement = new SpacedArrangement(verticalGap);
            composerImpl.startReplaceableGroup(-1224400529);
            // Grid content is rebuilt when the list instance changes, or when the selected
            // channel, compact flag, either callback, or interaction source is marked changed. Any
            // one of these alone forces a new lambda.
            boolean contentChanged = composerImpl.changedInstance(list) | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384
                    | (0x70000 & dirty) == 131072 | (dirty & 0x380) == 256;
            Object nextSlot = composerImpl.rememberedValue();
            if (contentChanged || nextSlot == ComposerCompanion.EMPTY) {
                ChannelSelectLambda gridContent = new ChannelSelectLambda(list, liveChannel, compact, onChannelSelected, onChannelPlay, mutableInteractionSource);
                composerImpl.updateRememberedValue(gridContent);
                nextSlot = gridContent;
            }
            ClickHandler clickHandler = (ClickHandler) nextSlot;
            composerImpl.endGroup(false);
            // Shifting dirty right by 15 moves the modifier bits (0x380000) into the 0x70 slot.
            // That slot is where the grid function expects its modifier parameter.
            EffectsKt.lazyVerticalGrid(gridCells, composeModifier, rememberLazyGridState, paddingValues, false, verticalArrangement, horizontalArrangement, null, false, clickHandler, composerImpl, dirty >> 15 & 0x70, 400);
        }
        ScopeUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ChannelListRestart(list, liveChannel, mutableInteractionSource, compact, onChannelSelected, onChannelPlay, composeModifier, changed, 1);
        }
    }

    public static final void ChannelTile(int changed, Composer composer, InteractionSource mutableInteractionSource, ValueProvider valueProvider, ValueProvider valueProvider2, LiveChannel liveChannel, boolean isSelected, boolean compact) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1867453080);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(liveChannel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(isSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(compact) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(valueProvider) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(valueProvider2) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(mutableInteractionSource) ? 131072 : 65536;
        }
        // 0x12493 with 74898 requires all six parameter slots to read "same" before the tile
        // skips.
        if ((0x12493 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(1849434622);
            Object nextSlot = composerImpl.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (nextSlot == empty) {
                // Focus starts as false and is kept per tile across recompositions. It is only
                // ever set by the focus lambda, which exists only in non-compact mode.
                nextSlot = FlowBuilders.mutableStateOf(Boolean.FALSE, ComposeDefaults.STRUCTURAL_POLICY);
                composerImpl.updateRememberedValue(nextSlot);
            }
            MutableStateHolder focused = (MutableStateHolder) nextSlot;
            composerImpl.endGroup(false);
            Shape shape;
            if (compact) {
                composerImpl.startReplaceableGroup(-673910543);
                composerImpl.endGroup(false);
                shape = BrushHolder.roundedCorners(10);
            } else {
                composerImpl.startReplaceableGroup(-673909527);
                shape = BrushHolder.roundedCorners(ComposerUpdate.scaledDp(12, composerImpl));
                composerImpl.endGroup(false);
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ComposeModifier composeModifier;
            if (compact) {
                composerImpl.startReplaceableGroup(-673906170);
                composerImpl.endGroup(false);
                composeModifier = androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0F);
            } else {
                composerImpl.startReplaceableGroup(-673905219);
                composeModifier = androidx.compose.foundation.layout.c.n(modifierCompanion, ComposerUpdate.scaledDp(110, composerImpl));
                composerImpl.endGroup(false);
            }
            HorizontalAlignment horizontalAlignment = AlignmentConstants.CENTER_HORIZONTALLY;
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, horizontalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composerImpl.compositeKeyHash;
            Density density = composerImpl.currentCompositionLocalMap();
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.CONSTRUCTOR;
            MaterializedModifier columnContent = LayoutModifiers.materializerOf(composeModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposerUpdate.set(composerImpl, setMeasurePolicy, measurePolicy);
            NodeSetter setCompositionLocals = ComposeNodeSetters.SET_COMPOSITION_LOCALS;
            ComposerUpdate.set(composerImpl, setCompositionLocals, density);
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !KotlinChecks.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ComposeRuntime.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeRuntime.materializeAndStartGroup(0, columnContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            ComposeModifier tileSize;
            if (compact) {
                composerImpl.startReplaceableGroup(-1051800079);
                composerImpl.endGroup(false);
                tileSize = androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0F), 1.0F);
            } else {
                composerImpl.startReplaceableGroup(-1051799098);
                tileSize = androidx.compose.foundation.layout.c.k(modifierCompanion, ComposerUpdate.scaledDp(110, composerImpl));
                composerImpl.endGroup(false);
            }
            long white = AppColors.WHITE;
            // The interaction source is attached only when it is non-null. Otherwise the plain
            // companion modifier adds nothing.
            ComposeModifier tileBackground = androidx.compose.foundation.a.b(tileSize, white, shape)
                    .then(mutableInteractionSource != null ? androidx.compose.ui.focus.a.b(modifierCompanion, mutableInteractionSource) : modifierCompanion);
            ComposeModifier interactionModifier;
            ReadableState focusState;
            // Compact tiles use a plain click, so focusState stays false and the tile never shows
            // the focused look. Non-compact tiles use a focusable clickable whose focus callback
            // updates the focused state.
            if (compact) {
                composerImpl.startReplaceableGroup(-1051785765);
                composerImpl.startReplaceableGroup(5004770);
                // The compact click wrapper is rebuilt only when valueProvider2 reads "different"
                // (0xe000 bits equal to 16384).
                int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
                Object clickSlot = composerImpl.rememberedValue();
                if (clickChanged != 0 || clickSlot == empty) {
                    clickSlot = new ChannelClickLambda(7, valueProvider2);
                    composerImpl.updateRememberedValue(clickSlot);
                }
                ValueProvider onClick = (ValueProvider) clickSlot;
                composerImpl.endGroup(false);
                interactionModifier = androidx.compose.foundation.a.f(modifierCompanion, false, onClick, 7);
                composerImpl.endGroup(false);
                focusState = focused;
            } else {
                composerImpl.startReplaceableGroup(-1051783561);
                composerImpl.startReplaceableGroup(-1633490746);
                // The focus callback is rebuilt only when valueProvider changes (bits 0x1c00 equal
                // to 2048). It always writes into the same remembered focused state.
                int focusChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object focusSlot = composerImpl.rememberedValue();
                MutableStateHolder focusedHolder;
                if (focusChanged == 0 && focusSlot != empty) {
                    focusedHolder = focused;
                } else {
                    focusSlot = new FocusChangeLambda(valueProvider, focusedHolder = focused, 3);
                    composerImpl.updateRememberedValue(focusSlot);
                }
                ClickHandler onFocusChanged = (ClickHandler) focusSlot;
                composerImpl.endGroup(false);
                focusState = focusedHolder;
                interactionModifier = FocusModifiers.focusableClickable(modifierCompanion, shape, null, valueProvider2, null, null, onFocusChanged, null, false, 0L, 4022);
                composerImpl.endGroup(false);
            }
            ComposeModifier composeModifier2 = tileBackground.then(interactionModifier);
            BoxAlignment alignment = AlignmentConstants.CENTER;
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy2 = BoxLayout.boxMeasurePolicy(alignment, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = composerImpl.compositeKeyHash;
            Density density2 = composerImpl.currentCompositionLocalMap();
            MaterializedModifier boxContent = LayoutModifiers.materializerOf(composeModifier2);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdate.set(composerImpl, setMeasurePolicy, measurePolicy2);
            ComposerUpdate.set(composerImpl, setCompositionLocals, density2);
            if (composerImpl.inserting || !KotlinChecks.areEqual(composerImpl.rememberedValue(), compositeKeyHash2)) {
                ComposeRuntime.updateCompositeKeyHash(compositeKeyHash2, composerImpl, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposeRuntime.materializeAndStartGroup(0, boxContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            String streamIcon = liveChannel.getStreamIcon();
            ContentScale fit = AlignmentConstants.CONTENT_SCALE_FIT;
            if (streamIcon != null && !StringUtils.isBlank(streamIcon)) {
                composerImpl.startReplaceableGroup(-1911926658);
                ImageKt.asyncImage(liveChannel.getStreamIcon(), liveChannel.getName(),
                        androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F),
                        ComposerUpdate.scaledDp(10, composerImpl)), null, fit, composerImpl, 1572864, 4024);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1911563059);
                UiElements.image(ComposerUpdate.painterResource(R.drawable.radio, composerImpl), liveChannel.getName(),
                        androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F),
                        ComposerUpdate.scaledDp(10, composerImpl)), null, fit, 0.0F, null, composerImpl, 24576, 104);
                composerImpl.endGroup(false);
            }
            // Selection tint is only drawn while the tile is not focused
            if (isSelected && !(Boolean) focusState.getValue()) {
                composerImpl.startReplaceableGroup(-1911163376);
                BoxLayout.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F),
                        ColorHolder.withAlpha(ColorConverterKt.fromArgb(Color.parseColor("#147CFC")), 0.15F), shape), composerImpl, 0);
            } else {
                // The else branch opens an empty group so both branches close through the shared
                // endGroup that follows.
                composerImpl.startReplaceableGroup(-1924097754);
            }
            composerImpl.endGroup(false);
            ComposeRuntime.endNodeGroups(composerImpl, false, true, false, false);
            float spacerHeight;
            if (compact) {
                composerImpl.startReplaceableGroup(-1051731324);
                composerImpl.endGroup(false);
                spacerHeight = 4;
            } else {
                spacerHeight = ModifierHelpers.groupedScaledDp(composerImpl, -1051730267, 8, composerImpl, false);
            }
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.h(modifierCompanion, spacerHeight));
            String name = liveChannel.getName();
            TextStyleValue style;
            if (compact) {
                composerImpl.startReplaceableGroup(-1051725722);
                style = TextStyleValue.copy(((ThemeHolder) composerImpl.consume(ThemeHolderKey.LOCAL)).labelSmall, 0L, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, null, null, 16777211);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1051722166);
                style = TextStyleValue.copy(((ThemeHolder) composerImpl.consume(ThemeHolderKey.LOCAL)).bodyMedium, 0L, ComposerUpdate.scaledSp(11, composerImpl, 0), FontWeight.SEMI_BOLD, null, 0L, null,
                        ComposerUpdate.scaledSp(12, composerImpl, 0), null, null, 16646137);
                composerImpl.endGroup(false);
            }
            // Focused tiles get full white text. All others get 75% alpha, for example white at
            // 0.75 opacity.
            long textColor = ((Boolean) focusState.getValue()).booleanValue() ? white : ColorHolder.withAlpha(white, 0.75F);
            ComposeModifier textModifier;
            if (compact) {
                composerImpl.startReplaceableGroup(-1051705904);
                composerImpl.endGroup(false);
                textModifier = androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0F);
            } else {
                composerImpl.startReplaceableGroup(-1051704953);
                textModifier = androidx.compose.foundation.layout.c.n(modifierCompanion, ComposerUpdate.scaledDp(110, composerImpl));
                composerImpl.endGroup(false);
            }
            // The name wraps to at most 2 lines and is centred.
            TextKtMain.text(name, textModifier, textColor, 0L, null, null, null, 0L, null, new TextAlignLambda(3), 0L, 2, false, 2, 0, null, style, composerImpl, 0, 3120,
                    54776);
            ComposeRuntime.endNodeGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ChannelTileLambdaOuter(liveChannel, isSelected, compact, valueProvider, valueProvider2, mutableInteractionSource, changed);
        }
    }

    public static final void AnimatedBar(int index, boolean starter, Composer composer, int startValue) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-313797882);
        int dirty;
        if ((startValue & 6) == 0) {
            dirty = (composerImpl.changedInt(index) ? 4 : 2) | startValue;
        } else {
            dirty = startValue;
        }
        if ((startValue & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(starter) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(1849434622);
            Object nextSlot = composerImpl.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (nextSlot == empty) {
                // Every bar starts at 40% height before the coroutine first writes to it. This
                // value also survives recomposition, because it is stored in the slot table.
                nextSlot = FlowBuilders.mutableStateOf(0.4F, ComposeDefaults.STRUCTURAL_POLICY);
                composerImpl.updateRememberedValue(nextSlot);
            }
            MutableStateHolder heightFraction = (MutableStateHolder) nextSlot;
            composerImpl.endGroup(false);
            long red = AppColors.RED;
            ColorHolder color1 = new ColorHolder(red);
            long yellow = AppColors.YELLOW;
            ColorHolder color2 = new ColorHolder(yellow);
            long green = AppColors.GREEN;
            ColorHolder color3 = new ColorHolder(green);
            long blue = ColorConverterKt.fromArgb(Color.parseColor("#147CFC"));
            ColorHolder color4 = new ColorHolder(blue);
            long violet = ColorConverterKt.fromArgb(Color.parseColor("#5454AC"));
            ColorHolder color5 = new ColorHolder(violet);
            long purple = ColorConverterKt.fromArgb(Color.parseColor("#840484"));
            List palette = CollectionBase.listOf(new ColorHolder[]{color1, color2, color3, color4, color5, new ColorHolder(purple)});
            Integer indexKey = index;
            Boolean playingKey = starter;
            composerImpl.startReplaceableGroup(-1746271574);
            // The animation coroutine is rebuilt only when index or the playing flag changed. The
            // check is (dirty & 0x70) == 32 for the flag and (dirty & 0xe) == 4 for the index.
            // Otherwise the remembered block, and the heightFraction it writes, is reused.
            int keysChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
            Object nextSlot2 = composerImpl.rememberedValue();
            if (keysChanged != 0 || nextSlot2 == empty) {
                nextSlot2 = new AnimatedBarCoroutine(starter, index, heightFraction, null);
                composerImpl.updateRememberedValue(nextSlot2);
            }
            SuspendBlock animation = (SuspendBlock) nextSlot2;
            composerImpl.endGroup(false);
            // Keyed on index and playing flag, so the effect is cancelled and relaunched whenever
            // playback starts or stops. A bar never keeps animating from a stale flag.
            EffectsKt.launchedEffectWithTwoKeys(indexKey, playingKey, animation, composerImpl);
            // Each bar is 3 wide and heightFraction * 18 tall. At the initial fraction of 0.4 that
            // is 7.2. Its colour comes from palette[index % 6], so with seven bars the seventh
            // (index 6) wraps back to the first colour.
            BoxLayout.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.n(ModifierCompanion.INSTANCE,
                    3), ((Number) heightFraction.getValue()).floatValue() * 18), ((ColorHolder) palette.get(index % palette.size())).value, BrushHolder.roundedCorners(2)), composerImpl,
                    0);
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new AnimatedBarRestart(index, starter, startValue);
        }
    }

    public static final void EmptyMessage(String str, ComposeModifier composeModifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-219309481);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyFlags = (changed & 0x30) == 0 ? dirty | (composerImpl.changed(composeModifier) ? 32 : 16) : dirty;
        if ((dirtyFlags & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            HorizontalAlignment alignment = AlignmentConstants.CENTER_HORIZONTALLY;
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, alignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composerImpl.compositeKeyHash;
            Density density = composerImpl.currentCompositionLocalMap();
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.CONSTRUCTOR;
            MaterializedModifier columnContent = LayoutModifiers.materializerOf(composeModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdate.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
            ComposerUpdate.set(composerImpl, ComposeNodeSetters.SET_COMPOSITION_LOCALS, density);
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !KotlinChecks.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ComposeRuntime.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeRuntime.materializeAndStartGroup(0, columnContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            UiElements.image(ComposerUpdate.painterResource(R.drawable.radio, composerImpl), StringResources.stringResource(R.string.nav_radio, composerImpl), ModifierHelpers.scaledSize(64, composerImpl, modifierCompanion), null, null, 0.0F, null,
                    composerImpl, 0, 120);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.h(modifierCompanion, ComposerUpdate.scaledDp(12, composerImpl)));
            TextStyleValue textStyle = TextStyleValue.copy(((ThemeHolder) composerImpl.consume(ThemeHolderKey.LOCAL)).titleMedium, 0L, ComposerUpdate.scaledSp(14, composerImpl, 0), null, null, 0L, null, 0L, null, null,
                    16777213);
            long textColor = ColorHolder.withAlpha(AppColors.WHITE, 0.7F);
            TextKtMain.text(str, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl,
                    dirtyFlags & 0xe | 0x180, 0, 65530);
            ComposeRuntime.endNodeGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new EmptyMessageRestart(str, composeModifier, changed);
        }
    }

    public static final void RadioScreen(CredentialsManager credentialsManager, InteractionSource interactionSource, StreamUrlViewModel streamUrlViewModel, ComposeModifier composeModifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // From here, changed and dirty follow the Compose convention of 3 bits per parameter. In
        // that scheme, 4 means the argument differed from the previous call and 2 means it was the
        // same.
        composerImpl.startRestartGroup(1847244020);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composerImpl.changed(interactionSource) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        StreamUrlViewModel viewModel;
        ComposeModifier modifier;
        // Bits are forced for the defaulted parameters before the skip test. This means a call
        // that relies on the default viewModel or modifier can still skip when interactionSource
        // is unchanged.
        if (((((changed & 0x180) == 0 ? dirty | 0x80 : dirty) | 0xc00) & 0x491) == 1168 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            viewModel = streamUrlViewModel;
            modifier = composeModifier;
        } else {
            composerImpl.startDefaults();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Bit 0 of changed, with valid defaults, means the defaults were already resolved. The
            // passed viewModel and modifier are kept instead of looking the view model up again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                viewModel = streamUrlViewModel;
                modifier = composeModifier;
            } else {
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalStoreOwner.current(composerImpl);
                if (owner == null) {
                    // A ViewModelStoreOwner must be present in composition. Without one the screen
                    // fails immediately instead of creating an unscoped view model.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltFactories.createFactory(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it provides them. Otherwise an empty
                // set is used.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = Loaders.viewModel(StreamUrlViewModel.class, owner, factory, extras, composerImpl);
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                viewModel = (StreamUrlViewModel) created;
                // The default modifier is the empty companion modifier.
                modifier = modifierCompanion;
            }
            composerImpl.endDefaults();
            MutableStateHolder uiState = FlowBuilders.collectAsState(viewModel.getRadioState(), composerImpl);
            Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
            // Width class 0 is treated as compact. Every size and gap below branches on this flag.
            boolean isCompact = WindowSizeHolder.isClass(((WindowSizeHolder) composerImpl.consume(WindowSizeKey.LOCAL)).widthClass, 0);
            composerImpl.startReplaceableGroup(1849434622);
            Object selectedSlot = composerImpl.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            ComposeDefaults policy = ComposeDefaults.STRUCTURAL_POLICY;
            if (selectedSlot == empty) {
                // The selected channel starts as null. The select task below fills it once
                // channels arrive.
                selectedSlot = FlowBuilders.mutableStateOf(null, policy);
                composerImpl.updateRememberedValue(selectedSlot);
            }
            MutableStateHolder selectedChannel = (MutableStateHolder) selectedSlot;
            Object focusDoneSlot = ComposeShortcuts.nextRememberedValue(composerImpl, false, 1849434622);
            if (focusDoneSlot == empty) {
                focusDoneSlot = FlowBuilders.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(focusDoneSlot);
            }
            MutableStateHolder initialFocusDone = (MutableStateHolder) focusDoneSlot;
            Object focusRequesterSlot = ComposeShortcuts.nextRememberedValue(composerImpl, false, 1849434622);
            // The focus requester is created once and reused. The grid and the initial-focus task
            // share this instance.
            InteractionSource listFocusRequester = (InteractionSource) (focusRequesterSlot == empty ? ComposeShortcuts.rememberNewFocusRequester(composerImpl) : focusRequesterSlot);
            Object playerSlot = ComposeShortcuts.nextRememberedValue(composerImpl, false, 1849434622);
            // The player is built only on first composition and then stays in the slot for the
            // life of this screen. It uses the streaming OkHttp client from the Hilt entry point,
            // so radio requests go through that client.
            if (playerSlot == empty) {
                Context applicationContext = context.getApplicationContext();
                OkHttpClient httpClient = EntryPointAccessors.fromApplication(applicationContext, BmcIptvApp.AppEntryPoint.class)
                        .streamingOkHttpClient();
                DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context,
                        new OkHttpDataSource.Factory(httpClient));
                DefaultRenderersFactory renderersFactory = new CustomRenderersFactory(context);
                // Mode 2 makes ExoPlayer prefer extension renderers over the platform ones when
                // both can play a format.
                renderersFactory.setExtensionRendererMode(2);
                playerSlot = new ExoPlayer.Builder(context).setRenderersFactory(renderersFactory)
                        .setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory)).build();
                composerImpl.updateRememberedValue(playerSlot);
            }
            ExoPlayer player = (ExoPlayer) playerSlot;
            composerImpl.endGroup(false);
            // The player must exist before any effect or lambda captures it.
            KotlinChecks.checkNotNull(player);
            composerImpl.startReplaceableGroup(1849434622);
            Object playingSlot = composerImpl.rememberedValue();
            if (playingSlot == empty) {
                playingSlot = FlowBuilders.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(playingSlot);
            }
            MutableStateHolder isPlayerPlaying = (MutableStateHolder) playingSlot;
            Object playingChannelSlot = ComposeShortcuts.nextRememberedValue(composerImpl, false, 1849434622);
            if (playingChannelSlot == empty) {
                playingChannelSlot = FlowBuilders.mutableStateOf(null, policy);
                composerImpl.updateRememberedValue(playingChannelSlot);
            }
            MutableStateHolder playingChannel = (MutableStateHolder) playingChannelSlot;
            composerImpl.endGroup(false);
            Unit unit = UnitValue.INSTANCE;
            composerImpl.startReplaceableGroup(-1633490746);
            boolean playerChanged = composerImpl.changedInstance(player);
            Object disposeSlot = composerImpl.rememberedValue();
            if (playerChanged || disposeSlot == empty) {
                disposeSlot = new PlayerDisposableLambda(player, isPlayerPlaying, 0);
                composerImpl.updateRememberedValue(disposeSlot);
            }
            ClickHandler disposeEffect = (ClickHandler) disposeSlot;
            composerImpl.endGroup(false);
            // Keyed on Unit, the effect is set up once. It is disposed only when RadioScreen
            // leaves composition, and that disposal is where the player and the playing flag are
            // cleaned up.
            EffectsKt.disposableEffect(unit, disposeEffect, composerImpl);
            Integer channelCount = ((RadioUiState) uiState.getValue()).channels.size();
            composerImpl.startReplaceableGroup(-1633490746);
            boolean stateChanged = composerImpl.changed(uiState);
            Object selectTaskSlot = composerImpl.rememberedValue();
            if (stateChanged || selectTaskSlot == empty) {
                selectTaskSlot = new SelectInitialChannelTask(uiState, selectedChannel, null);
                composerImpl.updateRememberedValue(selectTaskSlot);
            }
            SuspendBlock selectTask = (SuspendBlock) selectTaskSlot;
            composerImpl.endGroup(false);
            // Keyed on channel count, so the initial selection runs again whenever the number of
            // channels changes. The count is not re-checked on edits that keep the size the same.
            EffectsKt.launchedEffect(composerImpl, selectTask, channelCount);
            Integer channelCountForFocus = ((RadioUiState) uiState.getValue()).channels.size();
            composerImpl.startReplaceableGroup(-1746271574);
            boolean stateChangedForFocus = composerImpl.changed(uiState);
            Object focusTaskSlot = composerImpl.rememberedValue();
            if (stateChangedForFocus || focusTaskSlot == empty) {
                focusTaskSlot = new RequestInitialFocusTask(uiState, initialFocusDone, listFocusRequester, null);
                composerImpl.updateRememberedValue(focusTaskSlot);
            }
            SuspendBlock focusTask = (SuspendBlock) focusTaskSlot;
            composerImpl.endGroup(false);
            // Initial focus is also keyed on channel count. The initialFocusDone state it receives
            // lets it run only once.
            EffectsKt.launchedEffect(composerImpl, focusTask, channelCountForFocus);
            ComposeModifier fullSize = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            int colorsStable = AppColors.STABLE;
            // The background fades from light to full black top to bottom.
            int topShade = Color.parseColor("#47000000");
            ReadableState state = uiState;
            long topColor = ColorConverterKt.fromArgb(topShade);
            ColorHolder top = new ColorHolder(topColor);
            long middleColor = ColorConverterKt.fromArgb(Color.parseColor("#24000000"));
            ColorHolder middle = new ColorHolder(middleColor);
            long bottomColor = ColorConverterKt.fromArgb(Color.parseColor("#FF000000"));
            ComposeModifier screenBackground = androidx.compose.foundation.a.a(fullSize, ComposeDefaults.verticalGradient(CollectionBase.listOf(new ColorHolder[]{top, middle, new ColorHolder(bottomColor)}), 0.0F, 0.0F, 14),
                    null, 6);
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(AlignmentConstants.TOP_START, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composerImpl.compositeKeyHash;
            Density density = composerImpl.currentCompositionLocalMap();
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.CONSTRUCTOR;
            MaterializedModifier boxContent = LayoutModifiers.materializerOf(screenBackground);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposerUpdate.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            NodeSetter setCompositionLocals = ComposeNodeSetters.SET_COMPOSITION_LOCALS;
            ComposerUpdate.set(composerImpl, setCompositionLocals, density);
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !KotlinChecks.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ComposeRuntime.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeRuntime.materializeAndStartGroup(0, boxContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            boolean isLoading = ((RadioUiState) state.getValue()).isLoading;
            BoxAlignment center = AlignmentConstants.CENTER;
            // Loading takes priority. The list is shown only when loading is finished and at least
            // one channel exists.
            if (isLoading) {
                composerImpl.startReplaceableGroup(1082594728);
                long indicatorColor = ColorConverterKt.fromArgb(Color.parseColor("#147CFC"));
                ProgressKt.circularProgress(boxScope.a(modifierCompanion, center), indicatorColor, 0.0F, 0L, 0, composerImpl, 0, 28);
                composerImpl.endGroup(false);
            } else if (((RadioUiState) state.getValue()).channels.isEmpty()) {
                composerImpl.startReplaceableGroup(-519260028);
                String message = ((RadioUiState) state.getValue()).errorMessage;
                // When there is no error message, the empty state uses the generic empty-state
                // string. An error message, when present, replaces it.
                if (message == null) {
                    message = ComposeRuntime.groupedStringResource(composerImpl, -519258243, R.string.radio_empty_state, composerImpl, false);
                } else {
                    composerImpl.startReplaceableGroup(-519258770);
                    composerImpl.endGroup(false);
                }
                EmptyMessage(message, boxScope.a(modifierCompanion, center), composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-519250583);
                ComposeModifier columnModifier = androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F);
                composerImpl.startReplaceableGroup(-483455358);
                MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, AlignmentConstants.START, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int compositeKeyHash2 = composerImpl.compositeKeyHash;
                Density density2 = composerImpl.currentCompositionLocalMap();
                MaterializedModifier columnContent = LayoutModifiers.materializerOf(columnModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdate.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
                ComposerUpdate.set(composerImpl, setCompositionLocals, density2);
                if (composerImpl.inserting || !KotlinChecks.areEqual(composerImpl.rememberedValue(), compositeKeyHash2)) {
                    ComposeRuntime.updateCompositeKeyHash(compositeKeyHash2, composerImpl, compositeKeyHash2, setCompositeKeyHash);
                }
                ComposeRuntime.materializeAndStartGroup(0, columnContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);
                List channels = ((RadioUiState) state.getValue()).channels;
                LiveChannel selected = (LiveChannel) selectedChannel.getValue();
                composerImpl.startReplaceableGroup(5004770);
                Object selectSlot = composerImpl.rememberedValue();
                if (selectSlot == empty) {
                    // The select handler only writes the selected channel. It never depends on
                    // anything that can change, so it is created once.
                    selectSlot = new StateSetterLambda(selectedChannel, 15);
                    composerImpl.updateRememberedValue(selectSlot);
                }
                ClickHandler onSelect = (ClickHandler) selectSlot;
                composerImpl.endGroup(false);
                composerImpl.startReplaceableGroup(-1224400529);
                // The play handler is rebuilt when either the player or the view model instance
                // changes.
                boolean playDepsChanged = composerImpl.changedInstance(player) | composerImpl.changedInstance(viewModel);
                Object playSlot = composerImpl.rememberedValue();
                if (playDepsChanged || playSlot == empty) {
                    playSlot = new ChannelListLambda(player, viewModel, selectedChannel, playingChannel, isPlayerPlaying, 2);
                    composerImpl.updateRememberedValue(playSlot);
                }
                ClickHandler onPlay = (ClickHandler) playSlot;
                composerImpl.endGroup(false);
                ComposeModifier listModifier = androidx.compose.foundation.layout.c.f(ComposeRuntime.insetsPadding(modifierCompanion), 1.0F);
                float listStart;
                if (isCompact) {
                    composerImpl.startReplaceableGroup(-221211015);
                    composerImpl.endGroup(false);
                    listStart = 8;
                } else {
                    listStart = ModifierHelpers.groupedScaledDp(composerImpl, -221209926, 80, composerImpl, false);
                }
                float listEnd;
                if (isCompact) {
                    composerImpl.startReplaceableGroup(-221208135);
                    composerImpl.endGroup(false);
                    listEnd = 8;
                } else {
                    listEnd = ModifierHelpers.groupedScaledDp(composerImpl, -221207046, 10, composerImpl, false);
                }
                // The outer focus requester is attached only when interactionSource is non-null.
                ChannelList(channels, selected, listFocusRequester, isCompact, onSelect, onPlay,
                        androidx.compose.foundation.layout.a.n(listModifier, listStart, 0.0F, listEnd, 0.0F, 10).then(interactionSource != null ? FocusModifiers.focusRequesterOf(interactionSource) : modifierCompanion),
                        composerImpl, 24960);
                LiveChannel current = (LiveChannel) selectedChannel.getValue();
                // The control card appears only after a channel is selected. Until then the empty
                // group keeps the slot layout stable.
                if (current == null) {
                    composerImpl.startReplaceableGroup(1732847495);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1732847496);
                    boolean currentIsPlaying;
                    // The card shows as playing only when the player is playing and the playing
                    // channel has the same stream id as the selected one. A null playing channel
                    // compares as null and so never matches.
                    if ((Boolean) isPlayerPlaying.getValue()) {
                        LiveChannel nowPlaying = (LiveChannel) playingChannel.getValue();
                        if (KotlinChecks.areEqual(nowPlaying != null ? nowPlaying.getStreamId() : null, current.getStreamId())) {
                            currentIsPlaying = true;
                        } else {
                            currentIsPlaying = false;
                        }
                    } else {
                        currentIsPlaying = false;
                    }
                    composerImpl.startReplaceableGroup(-1224400529);
                    // The toggle is rebuilt when the selected channel changes, so it always acts
                    // on the channel the card shows.
                    boolean toggleDepsChanged = composerImpl.changed(current) | composerImpl.changedInstance(player) | composerImpl.changedInstance(viewModel);
                    Object toggleSlot = composerImpl.rememberedValue();
                    if (toggleDepsChanged || toggleSlot == empty) {
                        toggleSlot = (ValueProvider) () -> onPlay.invoke(current);
                        composerImpl.updateRememberedValue(toggleSlot);
                    }
                    ValueProvider onToggle = (ValueProvider) toggleSlot;
                    composerImpl.endGroup(false);
                    ComposeModifier cardModifier = androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0F);
                    float cardStart;
                    if (isCompact) {
                        composerImpl.startReplaceableGroup(1826520935);
                        composerImpl.endGroup(false);
                        cardStart = 8;
                    } else {
                        cardStart = ModifierHelpers.groupedScaledDp(composerImpl, 1826522024, 84, composerImpl, false);
                    }
                    float cardEnd;
                    if (isCompact) {
                        composerImpl.startReplaceableGroup(1826523815);
                        composerImpl.endGroup(false);
                        cardEnd = 8;
                    } else {
                        cardEnd = ModifierHelpers.groupedScaledDp(composerImpl, 1826524904, 16, composerImpl, false);
                    }
                    float cardBottom;
                    if (isCompact) {
                        composerImpl.startReplaceableGroup(1826526791);
                        composerImpl.endGroup(false);
                        cardBottom = 8;
                    } else {
                        cardBottom = ModifierHelpers.groupedScaledDp(composerImpl, 1826527880, 12, composerImpl, false);
                    }
                    ChannelCard(current, currentIsPlaying, onToggle, androidx.compose.foundation.layout.a.n(cardModifier, cardStart, 0.0F, cardEnd, cardBottom, 2), composerImpl, 0);
                    composerImpl.endGroup(false);
                }
                ComposeRuntime.endNodeGroups(composerImpl, false, true, false, false);
                composerImpl.endGroup(false);
            }
            ComposeRuntime.endNodeGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block re-runs RadioScreen with the resolved viewModel and modifier, so
            // defaults are not resolved again on restart.
            scopeUpdate.updateBlock = new RadioScreenRestart(credentialsManager, interactionSource, viewModel, modifier, changed, 3);
        }
    }
}
