/*
 * Runs one of several composable bodies chosen by caseIndex, with the two stored arguments cast to
 * different types in each branch. Case 0 hands off to MainActivity.composeContent. Cases 1 and 2
 * emit an icon button only while a string in observed UI state is not blank. Case 3 draws a
 * bordered, clickable cancel box whose look follows a remembered highlight flag. Any other index
 * draws a full-size scrim holding a rounded pill with an icon and a text. Every branch after case
 * 0 opens and closes its groups and nodes in matching pairs and returns Unit.
 */
package app.iptv;

import android.graphics.Color;

import com.zaldetra.iptv.ui.main.MainActivity;

import red.code.bmc.R;
import kotlin.Unit;

/**
 * Composable lambda whose body is selected by {@link #caseIndex}.
 */
public final class ScreenContentLambda implements BinaryFunction {

    /**
     * Values 0 to 3 select their own branch; any other value falls through to the default overlay.
     */
    public final int caseIndex;
    /**
     * Case 0 expects a MainActivity, case 1 a MovieListViewModel, case 2 a SeriesViewModel, case 3
     * a ValueState, and the default a ValueProvider that is passed into the scrim's modifier.
     */
    public final Object firstArg;
    /**
     * Case 0 expects a MainActivity, cases 1 and 2 a ValueState holding MovieListUiState or
     * SeriesUiState2, case 3 a ValueState, and the default the String shown as text; a wrong type
     * surfaces as ClassCastException only when invoke runs.
     */
    public final Object secondArg;

    /**
     * The parameter order (first, index, second) differs from the field order, so callers must
     * pass the index in the middle.
     */
    public ScreenContentLambda(final Object firstArg, final int caseIndex, final Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * In every branch after 0, composerArg must be a ComposeContextImpl and changedArg an Integer
     * of change flags; a null changedArg fails there on unboxing.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Unit unit = UnitResult.INSTANCE;
        // Sentinel that rememberedValue returns for a slot holding nothing yet; an identity
        // comparison against it decides when a value must be created and stored.
        final Object empty = ComposeSlots.EMPTY;
        final Object second = this.secondArg;
        final Object first = this.firstArg;
        switch (this.caseIndex) {
            case 0: {
                return MainActivity.composeContent((MainActivity) first, (MainActivity) second, (ComposeContext) composerArg, (Integer) changedArg);
            }
            case 1: {
                final ComposeContext composer = (ComposeContext) composerArg;
                // Work is skipped only when the low two bits of the change flags equal 2 and the
                // composer reports skipping. For example, flags 2 with skipping on jump to the
                // group end, while flags 0 or 1 always run the body.
                if ((((Integer) changedArg).intValue() & 0x3) != 0x2 || !((ComposeContextImpl) composer).getSkipping()) {
                    // Each side of this test starts exactly one group, with a different key, and
                    // the single endGroup after the if closes whichever was opened, so the group
                    // count stays balanced either way.
                    if (!StringUtils.isBlank(((MovieListUiState) ((ValueState) second).getValue()).errorMessage)) {
                        ((ComposeContextImpl) composer).startGroup(-1790036039);
                        ((ComposeContextImpl) composer).startGroup(5004770);
                        // The callback is rebuilt on first composition or when the view model
                        // instance differs from the one last recorded; otherwise the remembered
                        // object is reused and iconButton receives the same callback.
                        final boolean changed = ((ComposeContextImpl) composer).changed((MovieListViewModel) first);
                        Object remembered = ((ComposeContextImpl) composer).rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ViewModelCallbackLambda((MovieListViewModel) first, 0);
                            ((ComposeContextImpl) composer).updateRememberedValue(remembered);
                        }
                        final ValueProvider valueProvider = (ValueProvider) remembered;
                        ((ComposeContextImpl) composer).endGroup(false);
                        // The remembered callback is passed as the first argument and
                        // MovieContentSlots.buttonContent as the content; the trailing integers
                        // are fixed flag values passed through as they stand.
                        ComposeKt.iconButton(valueProvider, null, false, null, null, MovieContentSlots.buttonContent, (ComposeContextImpl) composer, 196608, 30);
                    }
                    else {
                        ((ComposeContextImpl) composer).startGroup(-1801934738);
                    }
                    ((ComposeContextImpl) composer).endGroup(false);
                }
                else {
                    ((ComposeContextImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final ComposeContext composer = (ComposeContext) composerArg;
                if ((((Integer) changedArg).intValue() & 0x3) != 0x2 || !((ComposeContextImpl) composer).getSkipping()) {
                    // Same shape as case 1, but the button shows while the series search query is
                    // not blank, and its remembered callback is a TextResetAction tied to the
                    // SeriesViewModel.
                    if (!StringUtils.isBlank(((SeriesUiState2) ((ValueState) second).getValue()).searchQuery)) {
                        ((ComposeContextImpl) composer).startGroup(714794633);
                        ((ComposeContextImpl) composer).startGroup(5004770);
                        final boolean changed = ((ComposeContextImpl) composer).changed((SeriesViewModel) first);
                        Object remembered = ((ComposeContextImpl) composer).rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new TextResetAction((SeriesViewModel) first, 0);
                            ((ComposeContextImpl) composer).updateRememberedValue(remembered);
                        }
                        final ValueProvider valueProvider = (ValueProvider) remembered;
                        ((ComposeContextImpl) composer).endGroup(false);
                        ComposeKt.iconButton(valueProvider, null, false, null, null, ColorConverterKt.seriesButtonContent, (ComposeContextImpl) composer, 196608, 30);
                    }
                    else {
                        ((ComposeContextImpl) composer).startGroup(702894942);
                    }
                    ((ComposeContextImpl) composer).endGroup(false);
                }
                else {
                    ((ComposeContextImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                final ComposeContext composer = (ComposeContext) composerArg;
                if ((((Integer) changedArg).intValue() & 0x3) != 0x2 || !((ComposeContextImpl) composer).getSkipping()) {
                    ((ComposeContextImpl) composer).startGroup(1849434622);
                    // The highlight flag starts false and is created only on first composition, so
                    // it survives recomposition; the colours, border and text weight below all
                    // read it.
                    Object stateRemembered = ((ComposeContextImpl) composer).rememberedValue();
                    if (stateRemembered == empty) {
                        stateRemembered = SnapshotStates.mutableStateOf(Boolean.FALSE, LayoutPolicy.STRUCTURAL);
                        ((ComposeContextImpl) composer).updateRememberedValue(stateRemembered);
                    }
                    final ValueState highlightState = (ValueState) stateRemembered;
                    ((ComposeContextImpl) composer).endGroup(false);
                    final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    final PaddingHolder shape = CornerShapes.roundedCorner(ComposeHelpers.scaleDp(Dimensions.fromInt(8), (ComposeContextImpl) composer));
                    ((ComposeContextImpl) composer).startGroup(-1633490746);
                    Object clickRemembered = ((ComposeContextImpl) composer).rememberedValue();
                    if (clickRemembered == empty) {
                        // Built from the two states on first composition and reused on every later
                        // pass.
                        clickRemembered = new StatePairLambda((ValueState) first, (ValueState) second, 2);
                        ((ComposeContextImpl) composer).updateRememberedValue(clickRemembered);
                    }
                    final ValueProvider valueProvider = (ValueProvider) clickRemembered;
                    Object handlerRemembered = LayoutMeasure.nextRemembered((ComposeContextImpl) composer, false, 5004770);
                    if (handlerRemembered == empty) {
                        // Bound to highlightState and passed to focusableClickable as its
                        // ClickHandler argument.
                        handlerRemembered = new StateToggleLambda(highlightState, 17);
                        ((ComposeContextImpl) composer).updateRememberedValue(handlerRemembered);
                    }
                    final ClickHandler clickHandler = (ClickHandler) handlerRemembered;
                    ((ComposeContextImpl) composer).endGroup(false);
                    // The same 8 dp rounded corner used for the border below is passed here as the
                    // shape.
                    final UiModifier clickable = Clickables.focusableClickable(modifier, shape, null, valueProvider, null, null, clickHandler, null, false, 0L, 4022);
                    long background;
                    // A highlighted box gets the fixed colour parsed from #1E1E1E; otherwise
                    // WindowSize.idleBackground applies.
                    if ((Boolean) highlightState.getValue()) {
                        final int paletteVersion = AppColors.paletteVersion;
                        background = ColorConverterKt.fromArgb(Color.parseColor("#1E1E1E"));
                    }
                    else {
                        background = WindowSize.idleBackground;
                    }
                    // Modifiers wrap from the inside out: clickable, then background, then a
                    // border that is 2 wide in full accent when highlighted or 1 wide in
                    // half-alpha accent otherwise, then 16 dp padding, each size scaled through
                    // scaleDp.
                    final UiModifier container = SurfaceModifiers.paddedContainer(8, (ComposeContextImpl) composer,
                            Borders.border(SurfaceModifiers.backgroundColor(8, (ComposeContextImpl) composer, clickable, background),
                                    (Boolean) highlightState.getValue() ? 2.0f : 1.0f,
                                    (Boolean) highlightState.getValue() ? AppColors.accent : WindowSize.withAlpha(AppColors.accent, 0.5f),
                                    CornerShapes.roundedCorner(ComposeHelpers.scaleDp(Dimensions.fromInt(8), (ComposeContextImpl) composer))),
                            ComposeHelpers.scaleDp(Dimensions.fromInt(16), (ComposeContextImpl) composer), 733328855);
                    // The box aligns its content with cancelAlignment and uses the padded modifier
                    // chain above as its materialized modifier.
                    final MeasureRule measureRule = BoxLayouts.boxPolicy(AlignmentConstants.cancelAlignment, false, (ComposeContextImpl) composer);
                    ((ComposeContextImpl) composer).startGroup(-1323940314);
                    final int keyHash = ((ComposeContextImpl) composer).compoundKeyHash;
                    final LocalValues localValues = ((ComposeContextImpl) composer).currentLocalValues();
                    final NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
                    final ComposableBody body = LayoutHelpers.materializerOf(container);
                    ((ComposeContextImpl) composer).startReusableNode();
                    // On first composition a new layout node is created from CONSTRUCTOR; on later
                    // passes the existing node is reused and the setters below update it.
                    if (((ComposeContextImpl) composer).inserting) {
                        ((ComposeContextImpl) composer).createNode(factory);
                    }
                    else {
                        ((ComposeContextImpl) composer).useNode();
                    }
                    ComposeHelpers.setNodeValue((ComposeContextImpl) composer, ComposeNodeSetters.SET_MEASURE_POLICY, measureRule);
                    ComposeHelpers.setNodeValue((ComposeContextImpl) composer, ComposeNodeSetters.SET_LOCAL_VALUES, localValues);
                    final NodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                    // The key hash is written only on insertion or when the stored value differs,
                    // so unchanged recompositions skip the set.
                    if (((ComposeContextImpl) composer).inserting || !Checks.areEqual(((ComposeContextImpl) composer).rememberedValue(), keyHash)) {
                        ComposeBlocks.setKeyHash(keyHash, (ComposeContextImpl) composer, keyHash, setKeyHash);
                    }
                    ComposeBlocks.beginContent(0, body, new ComposeLambda((ComposeContextImpl) composer), (ComposeContextImpl) composer, 2058660585);
                    // The label comes from the cancel string resource; its colour is full accent
                    // when highlighted or accent at 0.7 alpha otherwise, and its weight is
                    // emphasized or regular to match.
                    TextViews.text(StringResources.stringResource(R.string.cancel, (ComposeContextImpl) composer), null,
                            (Boolean) highlightState.getValue() ? AppColors.accent : WindowSize.withAlpha(AppColors.accent, 0.7f), 0L, null,
                            (Boolean) highlightState.getValue() ? TextWeight.EMPHASIZED : TextWeight.REGULAR, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, (ComposeContextImpl) composer, 0, 0, 131034);
                    // Ends the box content begun by beginContent and pairs with the group and node
                    // starts above.
                    ComposeBlocks.endNodes((ComposeContextImpl) composer, false, true, false, false);
                }
                else {
                    ((ComposeContextImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final ComposeContext composer = (ComposeContext) composerArg;
                if ((((Integer) changedArg).intValue() & 0x3) != 0x2 || !((ComposeContextImpl) composer).getSkipping()) {
                    final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    final UiModifier fullSize = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
                    // The scrim colour is overlayBase at 0.6 alpha and is passed to b with BOUNDS
                    // on the fullSize modifier.
                    final long scrimColor = WindowSize.withAlpha(WindowSize.overlayBase, 0.6f);
                    final ContentAlignment bounds = LayoutHelpers.BOUNDS;
                    final UiModifier background = androidx.compose.foundation.a.b(fullSize, scrimColor, bounds);
                    ((ComposeContextImpl) composer).startGroup(1849434622);
                    Object keyRemembered = ((ComposeContextImpl) composer).rememberedValue();
                    if (keyRemembered == empty) {
                        // The key handler is a shared object from PlayerKeyPredicates, stored once
                        // so the same instance is attached on every pass.
                        keyRemembered = PlayerKeyPredicates.keyHandler;
                        ((ComposeContextImpl) composer).updateRememberedValue(keyRemembered);
                    }
                    final ClickHandler keyHandler = (ClickHandler) keyRemembered;
                    ((ComposeContextImpl) composer).endGroup(false);
                    final UiModifier withKeys = androidx.compose.ui.input.key.a.a(background, keyHandler);
                    ((ComposeContextImpl) composer).startGroup(1849434622);
                    Object sourceRemembered = ((ComposeContextImpl) composer).rememberedValue();
                    if (sourceRemembered == empty) {
                        // A new StreamFlow is created only on first composition and then reused;
                        // it goes, together with first cast to ValueProvider, into the modifier
                        // call below.
                        sourceRemembered = new StreamFlow();
                        ((ComposeContextImpl) composer).updateRememberedValue(sourceRemembered);
                    }
                    final StreamFlow streamFlow = (StreamFlow) sourceRemembered;
                    ((ComposeContextImpl) composer).endGroup(false);
                    final UiModifier clickable = androidx.compose.foundation.a.e(withKeys, streamFlow, null, false, null, (ValueProvider) first, 28);
                    final BoxAlignment alignment = AlignmentConstants.overlayAlignment;
                    ((ComposeContextImpl) composer).startGroup(733328855);
                    // The outer box uses overlayAlignment and wraps the scrim, key and click
                    // modifiers built above.
                    final MeasureRule measureRule = BoxLayouts.boxPolicy(alignment, false, (ComposeContextImpl) composer);
                    ((ComposeContextImpl) composer).startGroup(-1323940314);
                    final int keyHash = ((ComposeContextImpl) composer).compoundKeyHash;
                    final LocalValues localValues = ((ComposeContextImpl) composer).currentLocalValues();
                    final NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
                    final ComposableBody body = LayoutHelpers.materializerOf(clickable);
                    ((ComposeContextImpl) composer).startReusableNode();
                    if (((ComposeContextImpl) composer).inserting) {
                        ((ComposeContextImpl) composer).createNode(factory);
                    }
                    else {
                        ((ComposeContextImpl) composer).useNode();
                    }
                    final NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                    ComposeHelpers.setNodeValue((ComposeContextImpl) composer, setMeasurePolicy, measureRule);
                    final NodeSetter setLocalValues = ComposeNodeSetters.SET_LOCAL_VALUES;
                    ComposeHelpers.setNodeValue((ComposeContextImpl) composer, setLocalValues, localValues);
                    final NodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                    if (((ComposeContextImpl) composer).inserting || !Checks.areEqual(((ComposeContextImpl) composer).rememberedValue(), keyHash)) {
                        ComposeBlocks.setKeyHash(keyHash, (ComposeContextImpl) composer, keyHash, setKeyHash);
                    }
                    ComposeBlocks.beginContent(0, body, new ComposeLambda((ComposeContextImpl) composer), (ComposeContextImpl) composer, 2058660585);
                    // The value 14 serves both as the pill's corner radius and as the gap between
                    // the row's children.
                    final float spacing = 14;
                    // The pill clips modifier to a 14-radius rounded shape, applies b with a fixed
                    // colour and BOUNDS, then k with 40 and 24.
                    final UiModifier pill = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(Clipping.clip(modifier, CornerShapes.roundedCorner(spacing)), ColorConverterKt.fromArgbLong(4280163870L), bounds), 40, 24);
                    final VerticalAlignmentKey rowAlignment = AlignmentConstants.rowAlignment;
                    final Object arrangement = Arrangements.INSTANCE;
                    final SpacedArrangement spacedBy = new SpacedArrangement(spacing);
                    ((ComposeContextImpl) composer).startGroup(693286680);
                    // The row places its children with the 14 spacing and rowAlignment, inside a
                    // node built the same way as the outer box.
                    final MeasureRule rowRule = RowLayouts.rowPolicy(spacedBy, rowAlignment, (ComposeContextImpl) composer);
                    ((ComposeContextImpl) composer).startGroup(-1323940314);
                    final int rowKeyHash = ((ComposeContextImpl) composer).compoundKeyHash;
                    final LocalValues rowLocalValues = ((ComposeContextImpl) composer).currentLocalValues();
                    final ComposableBody rowBody = LayoutHelpers.materializerOf(pill);
                    ((ComposeContextImpl) composer).startReusableNode();
                    if (((ComposeContextImpl) composer).inserting) {
                        ((ComposeContextImpl) composer).createNode(factory);
                    }
                    else {
                        ((ComposeContextImpl) composer).useNode();
                    }
                    ComposeHelpers.setNodeValue((ComposeContextImpl) composer, setMeasurePolicy, rowRule);
                    ComposeHelpers.setNodeValue((ComposeContextImpl) composer, setLocalValues, rowLocalValues);
                    if (((ComposeContextImpl) composer).inserting || !Checks.areEqual(((ComposeContextImpl) composer).rememberedValue(), rowKeyHash)) {
                        ComposeBlocks.setKeyHash(rowKeyHash, (ComposeContextImpl) composer, rowKeyHash, setKeyHash);
                    }
                    // Unlike the outer box, the row body is invoked directly, and its content
                    // group 2058660585 is then started by hand.
                    rowBody.invoke(new ComposeLambda((ComposeContextImpl) composer), (ComposeContextImpl) composer, Integer.valueOf(0));
                    ((ComposeContextImpl) composer).startGroup(2058660585);
                    final VectorIcon icon = ComposeKt.overlayIcon();
                    final long iconTint = AppColors.iconTint;
                    // The icon uses AppColors.iconTint and a modifier made by k with 26.
                    IconViews.icon(icon, null, androidx.compose.foundation.layout.c.k(modifier, 26), iconTint, (ComposeContextImpl) composer, 3504, 0);
                    final long textColor = WindowSize.overlayText;
                    final long textSize = TextUnits.sp(15);
                    final TextWeight weight = TextWeight.REGULAR;
                    // second is shown as the label at 15 sp, in the overlay text colour and with
                    // regular weight.
                    TextViews.text((String) second, null, textColor, textSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposeContextImpl) composer, 200064, 0, 131026);
                    // Two endNodes calls close the row first and then the outer box, the reverse
                    // of the order they were opened in.
                    ComposeBlocks.endNodes((ComposeContextImpl) composer, false, true, false, false);
                    ComposeBlocks.endNodes((ComposeContextImpl) composer, false, true, false, false);
                }
                else {
                    ((ComposeContextImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
