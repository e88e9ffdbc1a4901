/*
 * The composable body of a player screen, which picks one of three layouts. A fullscreen player is
 * shown when $isFullscreen is set. A scaffold with a header and a body is shown when $isCompact is
 * set. Otherwise a Box holds the control panel, a selection bar and an overlay badge. All screen
 * state arrives as MutableState2 and StateValue holders in the constructor; the children receive
 * those holders or their current values, plus remembered lambdas built over the same holders.
 * Outside fullscreen, a menu dialog is added while showMenu is true, and every pass must open and
 * close its composer groups in a fixed order.
 */
package app.iptv;

import android.graphics.Color;

import com.zaldetra.iptv.data.model.MediaItem;
import kotlin.Unit;

public final class PlayerScreenContent2 implements PB {
    /**
     * The only switch between the fullscreen player and the other two layouts.
     */
    public final boolean $isFullscreen;
    /**
     * Outside fullscreen, chooses PlayerScaffold when true and the Box layout when false.
     */
    public final boolean $isCompact;
    public final ValueProvider $onBack;
    /**
     * Captured by the retry action; a different instance makes that action be rebuilt.
     */
    public final PlayerViewModel viewModel;
    public final ValueProvider $onRetry;
    /**
     * Captured only by the exit lambda of the fullscreen branch.
     */
    public final MutableState2 $visibilityState;
    public final StateValue titleState;
    public final StateValue subtitleState;
    public final MutableState2 isPlaying;
    public final StateValue progressState;
    public final StateValue qualityState;
    public final StateValue speedState;
    public final StateValue brightnessState;
    public final StateValue $volumeState;
    public final StateValue durationState;
    public final MutableState2 currentItem;
    public final MutableState2 nextItem;
    /**
     * Passed only to the compact header.
     */
    public final boolean showControls;
    public final CredentialsManager theme;
    public final InteractionState onClick;
    public final MutableState2 selectedTitle;
    public final MutableState2 selectedSubtitle;
    /**
     * Read in the Box layout as the source of the overlay badge's data, and also handed to the
     * compact body.
     */
    public final MutableState2 overlayVisible;
    /**
     * While it holds true the menu dialog is composed; the dismiss, retry and close lambdas all
     * capture it.
     */
    public final MutableState2 showMenu;

    /**
     * Stores references as given, so the child lambdas read and write the caller's own state
     * objects.
     */
    public PlayerScreenContent2(boolean isFullscreen, boolean isCompact, ValueProvider onBack, PlayerViewModel playerViewModel,
            ValueProvider onRetry, MutableState2 visibilityState, StateValue titleState, StateValue subtitleState,
            MutableState2 isPlaying, StateValue progressState, StateValue qualityState, StateValue speedState,
            StateValue brightnessState, StateValue volumeState, StateValue durationState, MutableState2 currentItem,
            MutableState2 nextItem, boolean showControls, CredentialsManager theme2, InteractionState onClick,
            MutableState2 selectedTitle, MutableState2 selectedSubtitle, MutableState2 overlayVisible,
            MutableState2 showMenu) {
        this.$isFullscreen = isFullscreen;
        this.$isCompact = isCompact;
        this.$onBack = onBack;
        this.viewModel = playerViewModel;
        this.$onRetry = onRetry;
        this.$visibilityState = visibilityState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.isPlaying = isPlaying;
        this.progressState = progressState;
        this.qualityState = qualityState;
        this.speedState = speedState;
        this.brightnessState = brightnessState;
        this.$volumeState = volumeState;
        this.durationState = durationState;
        this.currentItem = currentItem;
        this.nextItem = nextItem;
        this.showControls = showControls;
        this.theme = theme2;
        this.onClick = onClick;
        this.selectedTitle = selectedTitle;
        this.selectedSubtitle = selectedSubtitle;
        this.overlayVisible = overlayVisible;
        this.showMenu = showMenu;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeHost composer = (ComposeHost) obj;
        ComposerImpl skipping;
        // Skip recomposition when the caller reports nothing changed.
        if ((((Integer) obj2).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            EmptySlot empty = ComposerEmpty.EMPTY;
            if (this.$isFullscreen) {
                ComposerImpl impl = (ComposerImpl) composer;
                // The exit lambda is created only while its slot is still empty, so later passes
                // reuse the one that captured visibilityState on the first composition.
                Object exitSlot = ComposerCompat.startGroupsRemembered(impl, -1635077819, 5004770);
                if (exitSlot == empty) {
                    exitSlot = new ClickLambda(this.$visibilityState, 5);
                    impl.updateValue(exitSlot);
                }
                ValueProvider onExit = (ValueProvider) exitSlot;
                impl.end(false);
                FullscreenPlayer.show(onExit, null, impl, 6);
                // The second end matches the pair of group keys passed to startGroupsRemembered.
                impl.end(false);
            } else {
                ComposerImpl impl = (ComposerImpl) composer;
                Object panelSlot = ComposerCompat.startGroupsRemembered(impl, -1634733688, -1224400529);
                MutableState2 isPlaying = this.isPlaying;
                StateValue title = this.titleState;
                StateValue subtitle = this.subtitleState;
                StateValue progress = this.progressState;
                StateValue quality = this.qualityState;
                StateValue speed = this.speedState;
                StateValue brightness = this.brightnessState;
                StateValue volume = this.$volumeState;
                StateValue duration = this.durationState;
                MutableState2 current = this.currentItem;
                MutableState2 next = this.nextItem;
                // Only the slot's emptiness is checked, so if different holders are passed on a
                // later pass, the stored PlayerPanel is not replaced.
                if (panelSlot == empty) {
                    panelSlot = new PlayerPanel(title, subtitle, isPlaying, progress, quality, speed, brightness, volume, duration, current, next);
                    impl.updateValue(panelSlot);
                }
                ClickHandler lb = (ClickHandler) panelSlot;
                impl.end(false);
                MutableState2 overlay = this.overlayVisible;
                boolean isCompact = this.$isCompact;
                CredentialsManager theme2 = this.theme;
                InteractionState interactionState = this.onClick;
                MutableState2 selectedTitle = this.selectedTitle;
                MutableState2 selectedSubtitle = this.selectedSubtitle;
                // The compact layout passes the same holders to PlayerScaffold inside two
                // remembered lambdas. The header also receives the remembered panel handler and
                // showControls.
                if (isCompact) {
                    impl.startReplaceableGroup(-1634032561);
                    PlayerScaffold.show(null, null, ComposableLambdas.remember(impl, 291401866, new PlayerHeader(this.showControls, lb, title)), null, null, 0, PlayerColors.containerColor, 0L, null,
                            ComposableLambdas.remember(impl, 1698189908,
                            new PlayerBody(theme2, interactionState, title, subtitle, progress, quality, speed, brightness, volume, duration, current, next, selectedTitle, selectedSubtitle, isPlaying, overlay)), impl, 806879616);
                    impl.end(false);
                } else {
                    ReadableState overlayState = overlay;
                    impl.startReplaceableGroup(-1631153436);
                    ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
                    ComposeModifier fillModifier = androidx.compose.foundation.layout.c.d(modifierBase, 1.0F);
                    int stableFlags = ComposeStability.flags;
                    // The background uses a color parsed from a fixed ARGB string, with a
                    // rectangle shape.
                    ComposeModifier background = androidx.compose.foundation.a.b(fillModifier, ColorConverterKt.toColor(Color.parseColor("#47000000")), ComposeModifiers.rectangleShape);
                    ComposeModifier padding;
                    // When not playing, the modifier gets two scaled dp values, 16 and 8; when
                    // playing, the bare ModifierCompanion is chained. Each branch opens a group
                    // with its own key, so the slot table can tell the two outcomes apart.
                    if ((Boolean) isPlaying.getValue()) {
                        impl.startReplaceableGroup(-1299535730);
                        impl.end(false);
                        padding = modifierBase;
                    } else {
                        impl.startReplaceableGroup(-1299534142);
                        padding = androidx.compose.foundation.layout.a.k(modifierBase, ComposerUpdate.scaledDp(DpValues.forSize(16), impl), ComposerUpdate.scaledDp(DpValues.forSize(8), impl));
                        impl.end(false);
                    }
                    ComposeModifier modifier = background.then(padding);
                    impl.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy = BoxComposableKt.rememberMeasurePolicy(AlignmentConstants.topStart, false, impl);
                    impl.startReplaceableGroup(-1323940314);
                    int keyHash = impl.compoundKeyHash;
                    LocalValuesMap locals = impl.currentLocalValues();
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeCreator factory = ComposeNodeSetters.factory;
                    ComposableLambdaImpl materializer = ComposeModifiers.materializerOf(modifier);
                    impl.startReusableNode();
                    // On the first composition a new node is created; on later passes the existing
                    // node is reused and its properties are applied again.
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposerUpdate.set(impl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
                    ComposerUpdate.set(impl, ComposeNodeSetters.setLocals, locals);
                    NodeUpdate setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    // The composite key hash is written only on insertion, or when it differs from
                    // the value stored in the next slot.
                    if (impl.inserting || !Intrinsics.areEqual(impl.nextSlot(), keyHash)) {
                        ComposeRuntime.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
                    }
                    ComposeRuntime.invokeMaterializer(0, materializer, new ComposeLambda(impl), impl, 2058660585);
                    androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                    // Each of the eight StateValue holders is cast to IntStateImpl, so any other
                    // implementation throws ClassCastException here.
                    IntStateImpl titleIndex = (IntStateImpl) title;
                    int titleValue = titleIndex.getIntValue();
                    int subtitleValue = ((IntStateImpl) subtitle).getIntValue();
                    int progressValue = ((IntStateImpl) progress).getIntValue();
                    int qualityValue = ((IntStateImpl) quality).getIntValue();
                    int speedValue = ((IntStateImpl) speed).getIntValue();
                    int brightnessValue = ((IntStateImpl) brightness).getIntValue();
                    int volumeValue = ((IntStateImpl) volume).getIntValue();
                    int durationValue = ((IntStateImpl) duration).getIntValue();
                    MediaItem currentMedia = (MediaItem) current.getValue();
                    MediaItem nextMedia = (MediaItem) next.getValue();
                    String titleText = (String) selectedTitle.getValue();
                    String subtitleText = (String) selectedSubtitle.getValue();
                    boolean playing = (Boolean) isPlaying.getValue();
                    // Each of the six lambdas is remembered under key 5004770 and created only
                    // while its slot is empty, so each keeps its identity across recompositions.
                    impl.startReplaceableGroup(5004770);
                    Object currentSlot = impl.nextSlot();
                    if (currentSlot == empty) {
                        currentSlot = new ValueLambda(current, 19);
                        impl.updateValue(currentSlot);
                    }
                    ClickHandler currentSetter = (ClickHandler) currentSlot;
                    Object nextSlot = ComposerCompat.endAndStartRemembered(impl, false, 5004770);
                    if (nextSlot == empty) {
                        nextSlot = new ValueLambda(next, 20);
                        impl.updateValue(nextSlot);
                    }
                    ClickHandler nextSetter = (ClickHandler) nextSlot;
                    Object titleSlot = ComposerCompat.endAndStartRemembered(impl, false, 5004770);
                    if (titleSlot == empty) {
                        titleSlot = new StateLambda(title, 0);
                        impl.updateValue(titleSlot);
                    }
                    ClickHandler titleSetter = (ClickHandler) titleSlot;
                    Object selectedTitleSlot = ComposerCompat.endAndStartRemembered(impl, false, 5004770);
                    if (selectedTitleSlot == empty) {
                        selectedTitleSlot = new ValueLambda(selectedTitle, 21);
                        impl.updateValue(selectedTitleSlot);
                    }
                    ClickHandler selectedTitleSetter = (ClickHandler) selectedTitleSlot;
                    Object selectedSubtitleSlot = ComposerCompat.endAndStartRemembered(impl, false, 5004770);
                    if (selectedSubtitleSlot == empty) {
                        selectedSubtitleSlot = new ValueLambda(selectedSubtitle, 22);
                        impl.updateValue(selectedSubtitleSlot);
                    }
                    ClickHandler selectedSubtitleSetter = (ClickHandler) selectedSubtitleSlot;
                    Object playingSlot = ComposerCompat.endAndStartRemembered(impl, false, 5004770);
                    if (playingSlot == empty) {
                        playingSlot = new ValueLambda(isPlaying, 23);
                        impl.updateValue(playingSlot);
                    }
                    ClickHandler playingSetter = (ClickHandler) playingSlot;
                    impl.end(false);
                    int mediaStable = MediaItem.$stable;
                    ReadableState playingState = isPlaying;
                    // MediaItem.$stable is merged into the second flag word at bit offsets 0 and
                    // 3, alongside the fixed bits.
                    PlayerControls.panel(titleValue, theme2, interactionState, subtitleValue, progressValue, qualityValue, speedValue, brightnessValue, volumeValue, durationValue, currentMedia, nextMedia, titleText, subtitleText, playing, currentSetter, nextSetter,
                            titleSetter, selectedTitleSetter, selectedSubtitleSetter, playingSetter, impl, 448, 0x36db0000 | mediaStable | mediaStable << 3, 6);
                    // The selection bar appears only while not playing, anchored to
                    // AlignmentConstants.bottomCenter. It receives the current title index and the
                    // remembered panel handler.
                    if (!(Boolean) playingState.getValue()) {
                        impl.startReplaceableGroup(-2056028520);
                        int index = titleIndex.getIntValue();
                        SelectionBar.show(boxScope.a(modifierBase, AlignmentConstants.bottomCenter), index, lb, interactionState, impl, 3456);
                    } else {
                        // The empty branch still opens a group, so both outcomes reach the same
                        // end call below.
                        impl.startReplaceableGroup(-2077967282);
                    }
                    impl.end(false);
                    // The badge needs both title index 0 and not playing. Example: index 0 while
                    // paused shows it, while index 2, or any index while playing, does not.
                    if (titleIndex.getIntValue() == 0 && !(Boolean) playingState.getValue()) {
                        impl.startReplaceableGroup(-2055567426);
                        OverlayBadge.show((OverlayInfo) overlayState.getValue(),
                                androidx.compose.foundation.layout.a.n(boxScope.a(modifierBase, AlignmentConstants.topEnd), 0.0F, ComposerUpdate.scaledDp(16, impl),
                                ComposerUpdate.scaledDp(24, impl), 0.0F, 9), impl, 0);
                    } else {
                        impl.startReplaceableGroup(-2077967282);
                    }
                    impl.end(false);
                    // Closes the groups opened for the Box node and its content; the next end then
                    // closes the non-compact group.
                    ComposeRuntime.endGroups(impl, false, true, false, false);
                    impl.end(false);
                }
                MutableState2 menuState = this.showMenu;
                if ((Boolean) menuState.getValue()) {
                    impl.startReplaceableGroup(-1628197276);
                    impl.startReplaceableGroup(-1633490746);
                    ValueProvider onBack = this.$onBack;
                    boolean changed = impl.changed(onBack);
                    Object dismissSlot = impl.nextSlot();
                    // The dismiss lambda is rebuilt on the first composition or when $onBack
                    // changes; otherwise the stored one is reused.
                    if (changed || dismissSlot == empty) {
                        dismissSlot = new CombinedLambda(null, menuState, onBack, 0);
                        impl.updateValue(dismissSlot);
                    }
                    ValueProvider onDismiss = (ValueProvider) dismissSlot;
                    impl.end(false);
                    impl.startReplaceableGroup(-1746271574);
                    PlayerViewModel vm = this.viewModel;
                    boolean vmChanged = impl.changedInstance(vm);
                    ValueProvider onRetry = this.$onRetry;
                    // The two results are joined with |, so both changed calls run on every pass
                    // and each one checks its own stored value.
                    boolean changed2 = vmChanged | impl.changed(onRetry);
                    Object retrySlot = impl.nextSlot();
                    if (changed2 || retrySlot == empty) {
                        // Retry captures the view model, the menu state and $onRetry, and is
                        // rebuilt when either the view model instance or $onRetry changes.
                        retrySlot = new CombinedLambda(vm, menuState, onRetry, 1);
                        impl.updateValue(retrySlot);
                    }
                    ValueProvider onRetryClick = (ValueProvider) retrySlot;
                    Object closeSlot = ComposerCompat.endAndStartRemembered(impl, false, 5004770);
                    if (closeSlot == empty) {
                        // The close lambda depends only on menuState, so it is created once.
                        closeSlot = new ClickLambda(menuState, 6);
                        impl.updateValue(closeSlot);
                    }
                    ValueProvider onClose = (ValueProvider) closeSlot;
                    impl.end(false);
                    PlayerControls.menuDialog(onDismiss, onRetryClick, onClose, impl, 384);
                } else {
                    // When the menu is hidden, an empty group is still opened so that the end call
                    // below stays balanced.
                    impl.startReplaceableGroup(-1651024932);
                }
                impl.end(false);
                // Closes the second group begun by startGroupsRemembered together with the panel
                // slot.
                impl.end(false);
            }
        }
        return Unit.INSTANCE;
    }
}
