/*
 * Draws a PIN entry dialog in one composable body: a full-size box with an outside-tap handler,
 * holding a card column with an icon, a title, a subtitle, four progress dots, an error line and a
 * twelve-key pad. Key presses go through cached handlers that receive pinState and errorState, and
 * the dots and error line read those same states when drawn. $onPinChange is shared by the outside
 * tap, the card's key handler, every digit key, backspace and the close button. Each handler
 * object is kept in a composer slot and rebuilt only when the inputs it is compared against
 * change.
 */
package app.iptv;

import android.view.View;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import kotlin.Unit;

import red.code.bmc.R;
import kotlin.Unit;

public final class PinDialogContent implements SuspendFunction2 {
    /**
     * Read by index 0 to 8, row by row, for the grid keys, so it needs at least nine entries.
     */
    public final List $keyLabels;
    public final MutableState2 $errorState;
    public final boolean $keyEnabled;
    public final long $keyColor;
    /**
     * Passed as the second argument to all ten KeyButton calls, and passed to c.k for the close
     * and backspace boxes.
     */
    public final float $keySpacing;
    /**
     * Indexed 0 to 11: 0 to 8 for the grid keys, 9 for close, 10 for zero and 11 for backspace, so
     * it needs at least twelve entries.
     */
    public final List $keyStyles;
    public final ValueProvider $onPinChange;
    public final MutableState2 $pinState;
    public final String $title;
    public final float $width;

    public PinDialogContent(ValueProvider onPinChange, float width, MutableState2 pinState, MutableState2 errorState, String title, List keyLabels, float keySpacing, boolean keyEnabled, List keyStyles, long keyColor) {
        this.$onPinChange = onPinChange;
        this.$width = width;
        this.$pinState = pinState;
        this.$errorState = errorState;
        this.$title = title;
        this.$keyLabels = keyLabels;
        this.$keySpacing = keySpacing;
        this.$keyEnabled = keyEnabled;
        this.$keyStyles = keyStyles;
        this.$keyColor = keyColor;
    }

    @Override
    public final Object invoke(Object host, Object changed) {
        int changedFlags = ((Integer) changed).intValue();
        // Only when the low two bits of changed equal 2 (for example changed = 6 gives 6 & 3 = 2)
        // and E() returns true is R() called and the whole body skipped, returning Unit with
        // nothing emitted.
        if ((changedFlags & 3) == 2) {
            ComposerImpl composer = (ComposerImpl) ((ComposeHost) host);
            if (composer.E()) {
                composer.R();
                return Unit.INSTANCE;
            }
        }
        ProviderKey verticalGap = AndroidCompositionLocals.localView;
        ComposerImpl keyboardOpen = (ComposerImpl) ((ComposeHost) host);
        // The View read from localView is the input that the two cached effects below are compared
        // against.
        View leftFraction = (View) keyboardOpen.k(verticalGap);
        keyboardOpen.X(5004770);
        boolean viewChanged = keyboardOpen.h(leftFraction);
        Object zero = keyboardOpen.M();
        EmptyValueMarker minimumInteractiveComponentSize = EmptyMarker.empty;
        // This is the caching pattern used for every object below. The slot value is reused unless
        // the compared input changed or the slot still holds the empty marker, in which case a new
        // object is built and stored with i0.
        if (viewChanged || zero == minimumInteractiveComponentSize) {
            zero = new ViewEffect(leftFraction, null);
            keyboardOpen.i0(zero);
        }
        SuspendFunction2 spacedBy = (SuspendFunction2) zero;
        keyboardOpen.r(false);
        // Keyed on Unit.INSTANCE, so the key never changes between passes.
        Effects.launchedEffect(keyboardOpen, spacedBy, Unit.INSTANCE);
        keyboardOpen.X(5004770);
        boolean viewChanged2 = keyboardOpen.h(leftFraction);
        Object endRadius = keyboardOpen.M();
        if (viewChanged2 || endRadius == minimumInteractiveComponentSize) {
            // UndimDialog gets the same View. It is rebuilt by the same rule and handed to
            // Effects.sideEffect on every pass that is not skipped.
            endRadius = new UndimDialog(leftFraction);
            keyboardOpen.i0(endRadius);
        }
        ValueProvider fillMaxHeight = (ValueProvider) endRadius;
        keyboardOpen.r(false);
        Effects.sideEffect(fillMaxHeight, keyboardOpen);
        ModifierCompanion companion = ModifierCompanion.instance;
        ComposeModifier fullSize = androidx.compose.foundation.layout.c.d(companion, 1.0f);
        keyboardOpen.X(5004770);
        boolean dismissChanged = keyboardOpen.f(this.$onPinChange);
        Object tapHandler = keyboardOpen.M();
        // OutsideTapHandler is rebuilt only when f reports that $onPinChange differs from last
        // pass, so a new dismiss callback is not lost.
        if (dismissChanged || tapHandler == minimumInteractiveComponentSize) {
            tapHandler = new OutsideTapHandler(this.$onPinChange, null);
            keyboardOpen.i0(tapHandler);
        }
        SuspendFunction2 outsideTap = (SuspendFunction2) tapHandler;
        keyboardOpen.r(false);
        // The pointer key stays Unit.INSTANCE, so a new handler reaches the modifier only through the
        // cache check above.
        ComposeModifier screenModifier = PointerInputModifiers.pointerInput(fullSize, Unit.INSTANCE, outsideTap);
        ArrangementCompanion center = AlignmentConstants.center;
        keyboardOpen.X(733328855);
        // The outer box centers its single child, the card column.
        MeasurePolicy boxPolicy = BoxComposableKt.rememberBoxMeasurePolicy(center, false, keyboardOpen);
        keyboardOpen.X(-1323940314);
        int boxHash = keyboardOpen.P;
        CompositionContext boxLocals = keyboardOpen.n();
        ComposeNodeCompanion.companion.getClass();
        NodeCreator defaultFactory2 = ComposeNodeSetters.constructor;
        SlotFunction boxContent = ComposeModifiers.modifierMaterializerOf(screenModifier);
        // This node-opening sequence repeats for every Box, Column and Row below. O chooses
        // between m with the constructor and l0, then the measure policy and composition locals
        // are set. The composite key hash is written only when O is set or the stored slot value
        // differs from the current hash.
        keyboardOpen.a0();
        if (keyboardOpen.O) {
            keyboardOpen.m(defaultFactory2);
        } else {
            keyboardOpen.l0();
        }
        NodeUpdate nodeUpdate = ComposeNodeSetters.setMeasurePolicy;
        ComposerUpdate.set(keyboardOpen, nodeUpdate, boxPolicy);
        NodeUpdate nodeUpdate2 = ComposeNodeSetters.setCompositionLocalMap;
        ComposerUpdate.set(keyboardOpen, nodeUpdate2, boxLocals);
        NodeUpdate nodeUpdate3 = ComposeNodeSetters.setCompositeKeyHash;
        if (keyboardOpen.O || !CommonHelpers.isEqual(keyboardOpen.M(), boxHash)) {
            ComposeRuntime.updateCompositeKeyHash(boxHash, keyboardOpen, boxHash, nodeUpdate3);
        }
        // Runs the outer box's materialized modifier content before its children are emitted.
        ComposeRuntime.invokeContent(0, boxContent, new ComposeLambda(keyboardOpen), keyboardOpen, 2058660585);
        ComposeModifier cardWidth = androidx.compose.foundation.layout.c.n(companion, this.$width);
        float padding4 = 20;
        // The same value 20 shapes the clip and the border, so the border follows the clipped
        // corners.
        ComposeModifier cardClip = ClipModifiers.clip(cardWidth, ShapeDefaults.roundedCorner(padding4));
        long startY = ColorValues.fromArgb(4279900718L);
        ContentAlignment contentAlignment = ComposeModifiers.rectangleShape;
        ComposeModifier cardBackground = androidx.compose.foundation.a.b(cardClip, startY, contentAlignment);
        // The border is 1 wide and uses white at 15% alpha, drawn after the background so it sits
        // on top of it.
        ComposeModifier cardBorder = BorderModifiers.border(cardBackground, 1, AppColors.withAlpha(AppColors.white, 0.15f), ShapeDefaults.roundedCorner(padding4));
        float p = 18;
        ComposeModifier cardPadding = androidx.compose.foundation.layout.a.k(cardBorder, padding4, p);
        keyboardOpen.X(1849434622);
        Object endX = keyboardOpen.M();
        // No input is compared here, so this PointerInputBlock is built once, when the slot is
        // empty, and reused on later passes.
        if (endX == minimumInteractiveComponentSize) {
            endX = new PointerInputBlock(2, null);
            keyboardOpen.i0(endX);
        }
        SuspendFunction2 cardTap = (SuspendFunction2) endX;
        keyboardOpen.r(false);
        ComposeModifier cardPointer = PointerInputModifiers.pointerInput(cardPadding, Unit.INSTANCE, cardTap);
        keyboardOpen.X(-1746271574);
        boolean dismissChanged2 = keyboardOpen.f(this.$onPinChange);
        Object thickness = keyboardOpen.M();
        MutableState2 pinState = this.$pinState;
        MutableState2 errorState = this.$errorState;
        // PinKeyHandler is rebuilt only when $onPinChange changes. pinState and errorState are
        // read from the fields each pass but are not compared.
        if (dismissChanged2 || thickness == minimumInteractiveComponentSize) {
            thickness = new PinKeyHandler(this.$onPinChange, pinState, errorState);
            keyboardOpen.i0(thickness);
        }
        ClickHandler keyHandler = (ClickHandler) thickness;
        keyboardOpen.r(false);
        ComposeModifier cardModifier = androidx.compose.ui.input.key.a.b(cardPointer, keyHandler);
        VerticalArrangement padding2 = AlignmentConstants.columnAlignment;
        ArrangementSpec cardElevation = LayoutCompanion.defaultArrangement;
        // The card's children are stacked with a spacing of 10, using columnAlignment.
        SpacedArrangement columnSpacing = new SpacedArrangement(10);
        keyboardOpen.X(-483455358);
        MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(columnSpacing, padding2, keyboardOpen);
        keyboardOpen.X(-1323940314);
        int columnHash = keyboardOpen.P;
        CompositionContext columnLocals = keyboardOpen.n();
        SlotFunction columnContent = ComposeModifiers.modifierMaterializerOf(cardModifier);
        keyboardOpen.a0();
        if (keyboardOpen.O) {
            keyboardOpen.m(defaultFactory2);
        } else {
            keyboardOpen.l0();
        }
        ComposerUpdate.set(keyboardOpen, nodeUpdate, columnPolicy);
        ComposerUpdate.set(keyboardOpen, nodeUpdate2, columnLocals);
        if (keyboardOpen.O || !CommonHelpers.isEqual(keyboardOpen.M(), columnHash)) {
            ComposeRuntime.updateCompositeKeyHash(columnHash, keyboardOpen, columnHash, nodeUpdate3);
        }
        // Unlike the other containers, the column's content is invoked directly, and its group is
        // opened with its own X call just after.
        columnContent.invoke(new ComposeLambda(keyboardOpen), keyboardOpen, 0);
        keyboardOpen.X(2058660585);
        VectorIcon headerIcon = CommonHelpers.headerIcon();
        long accentColor = Colors.accent;
        IconComposable.Icon(headerIcon, null, androidx.compose.foundation.layout.c.k(companion, 28), accentColor, keyboardOpen, 3504, 0);
        long titleSize = UiHelpers.sp(15);
        FontWeight fontWeight = FontWeight.l;
        // The title comes from $title at size 15 with FontWeight.l. The subtitle and error strings
        // come from string resources.
        TextComposable.Text(this.$title, null, AppColors.white, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, keyboardOpen, 200064, 0, 131026);
        TextComposable.Text(StringResources.stringResource(R.string.pin_dialog_subtitle, keyboardOpen), null, AppColors.withAlpha(AppColors.white, 0.55f), UiHelpers.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, keyboardOpen, 3456, 0, 131058);
        SpacedArrangement dotSpacing = new SpacedArrangement(12);
        AlignmentLineValue dotsAlignment = AlignmentConstants.rowAlignment;
        keyboardOpen.X(693286680);
        // The dots row spaces its four dots by 12.
        MeasurePolicy dotsPolicy = RowMeasurePolicyKt.rowMeasurePolicy(dotSpacing, dotsAlignment, keyboardOpen);
        keyboardOpen.X(-1323940314);
        int dotsHash = keyboardOpen.P;
        CompositionContext dotsLocals = keyboardOpen.n();
        SlotFunction dotsContent = ComposeModifiers.modifierMaterializerOf(companion);
        keyboardOpen.a0();
        if (keyboardOpen.O) {
            keyboardOpen.m(defaultFactory2);
        } else {
            keyboardOpen.l0();
        }
        ComposerUpdate.set(keyboardOpen, nodeUpdate, dotsPolicy);
        ComposerUpdate.set(keyboardOpen, nodeUpdate2, dotsLocals);
        if (keyboardOpen.O || !CommonHelpers.isEqual(keyboardOpen.M(), dotsHash)) {
            ComposeRuntime.updateCompositeKeyHash(dotsHash, keyboardOpen, dotsHash, nodeUpdate3);
        }
        ComposeRuntime.invokeContent(0, dotsContent, new ComposeLambda(keyboardOpen), keyboardOpen, 2058660585);
        keyboardOpen.X(38348840);
        // One dot per PIN digit: filled when entered, red while the error flag is set
        for (int dot = 0; dot < 4; dot++) {
            float p2 = 13;
            ComposeModifier dotSize = androidx.compose.foundation.layout.c.k(companion, p2);
            // pinState holds a String. With "12", dots 0 and 1 are filled and dots 2 and 3 stay
            // outlined. Any length of four or more fills all four dots.
            boolean filled = dot < ((String) pinState.getValue()).length();
            // The error color overrides both the accent and the dim white while errorState is
            // true.
            long dotColor = ((Boolean) errorState.getValue()).booleanValue() ? ColorValues.fromArgb(4294919236L) : filled ? accentColor : AppColors.withAlpha(AppColors.white, 0.35f);
            ShapeSpec circle = ShapeDefaults.circle;
            // A filled dot uses dotColor for both fill and border. An unfilled dot gets a
            // transparent fill and only a 2-wide border in dotColor.
            BoxComposableKt.Box(BorderModifiers.border(androidx.compose.foundation.a.b(ClipModifiers.clip(dotSize, circle), filled ? dotColor : AppColors.transparent, contentAlignment), 2, dotColor, circle), keyboardOpen, 0);
        }
        // Closes the dots row.
        ComposeRuntime.endNodes(keyboardOpen, false, false, true, false);
        keyboardOpen.r(false);
        // The error box is emitted in both states; only its text depends on errorState.
        ComposeModifier errorHeight = androidx.compose.foundation.layout.c.h(companion, 22);
        keyboardOpen.X(733328855);
        MeasurePolicy errorPolicy = BoxComposableKt.rememberBoxMeasurePolicy(center, false, keyboardOpen);
        keyboardOpen.X(-1323940314);
        int errorHash = keyboardOpen.P;
        CompositionContext errorLocals = keyboardOpen.n();
        ComposeNodeCompanion.companion.getClass();
        NodeCreator defaultFactory22 = ComposeNodeSetters.constructor;
        SlotFunction errorContent = ComposeModifiers.modifierMaterializerOf(errorHeight);
        keyboardOpen.a0();
        if (keyboardOpen.O) {
            keyboardOpen.m(defaultFactory22);
        } else {
            keyboardOpen.l0();
        }
        ComposerUpdate.set(keyboardOpen, nodeUpdate, errorPolicy);
        ComposerUpdate.set(keyboardOpen, nodeUpdate2, errorLocals);
        if (keyboardOpen.O || !CommonHelpers.isEqual(keyboardOpen.M(), errorHash)) {
            ComposeRuntime.updateCompositeKeyHash(errorHash, keyboardOpen, errorHash, nodeUpdate3);
        }
        ComposeRuntime.invokeContent(0, errorContent, new ComposeLambda(keyboardOpen), keyboardOpen, 2058660585);
        // The two branches open groups with different keys, so the text appears or disappears as
        // errorState flips without disturbing the groups around it.
        if (((Boolean) errorState.getValue()).booleanValue()) {
            keyboardOpen.X(-1748755480);
            TextComposable.Text(StringResources.stringResource(R.string.pin_dialog_error, keyboardOpen), null, ColorValues.fromArgb(4294919236L), UiHelpers.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, keyboardOpen, 3456, 0, 131058);
        } else {
            keyboardOpen.X(-1757605143);
        }
        keyboardOpen.r(false);
        // Closes the error box.
        ComposeRuntime.endNodes(keyboardOpen, false, true, false, false);
        keyboardOpen.X(-836657654);
        // Digit keys 1-9 in three rows of three
        for (int row = 0; row < 3; row++) {
            // Each grid row spaces its keys by 8 and centers them vertically.
            SpacedArrangement rowSpacing = new SpacedArrangement(8);
            AlignmentLineValue centerVertically = AlignmentConstants.centerVertically;
            keyboardOpen.X(693286680);
            MeasurePolicy rowPolicy = RowMeasurePolicyKt.rowMeasurePolicy(rowSpacing, centerVertically, keyboardOpen);
            keyboardOpen.X(-1323940314);
            int rowHash = keyboardOpen.P;
            CompositionContext rowLocals = keyboardOpen.n();
            ComposeNodeCompanion.companion.getClass();
            NodeCreator defaultFactory23 = ComposeNodeSetters.constructor;
            SlotFunction rowContent = ComposeModifiers.modifierMaterializerOf(companion);
            keyboardOpen.a0();
            if (keyboardOpen.O) {
                keyboardOpen.m(defaultFactory23);
            } else {
                keyboardOpen.l0();
            }
            ComposerUpdate.set(keyboardOpen, nodeUpdate, rowPolicy);
            ComposerUpdate.set(keyboardOpen, nodeUpdate2, rowLocals);
            if (keyboardOpen.O || !CommonHelpers.isEqual(keyboardOpen.M(), rowHash)) {
                ComposeRuntime.updateCompositeKeyHash(rowHash, keyboardOpen, rowHash, nodeUpdate3);
            }
            ComposeRuntime.invokeContent(0, rowContent, new ComposeLambda(keyboardOpen), keyboardOpen, 2058660585);
            keyboardOpen.X(965684048);
            for (int column = 0; column < 3; column++) {
                // The flat index runs row by row. For example, row 1 and column 2 give 1 * 3 + 2 =
                // 5, which selects $keyLabels.get(5) and $keyStyles.get(5).
                int keyIndex = (row * 3) + column;
                List list = this.$keyLabels;
                String label = (String) list.get(keyIndex);
                KeyInteractionSource interactionSource = (KeyInteractionSource) this.$keyStyles.get(keyIndex);
                keyboardOpen.X(-1224400529);
                // The handler is rebuilt when either $onPinChange or keyIndex differs. The
                // non-short-circuit | makes sure both f and d are called every pass.
                boolean keyChanged = keyboardOpen.f(this.$onPinChange) | keyboardOpen.d(keyIndex);
                Object thickness2 = keyboardOpen.M();
                if (keyChanged || thickness2 == minimumInteractiveComponentSize) {
                    // DigitKeyHandler gets the label list and the index rather than the label
                    // string, together with the callback and both states.
                    thickness2 = new DigitKeyHandler(list, keyIndex, this.$onPinChange, pinState, errorState);
                    keyboardOpen.i0(thickness2);
                }
                ValueProvider digitClick = (ValueProvider) thickness2;
                keyboardOpen.r(false);
                // Every grid key shares $keySpacing, $keyEnabled and $keyColor, and differs only
                // in label, style and handler.
                PinKeypad.KeyButton(label, this.$keySpacing, this.$keyEnabled, interactionSource, this.$keyColor, digitClick, keyboardOpen, 0);
            }
            // Closes one grid row; the loop then ends that row's group before starting the next.
            ComposeRuntime.endNodes(keyboardOpen, false, false, true, false);
            keyboardOpen.r(false);
        }
        keyboardOpen.r(false);
        // Bottom row: close, 0, backspace
        SpacedArrangement lastRowSpacing = new SpacedArrangement(8);
        AlignmentLineValue centerVertically2 = AlignmentConstants.centerVertically;
        keyboardOpen.X(693286680);
        MeasurePolicy lastRowPolicy = RowMeasurePolicyKt.rowMeasurePolicy(lastRowSpacing, centerVertically2, keyboardOpen);
        keyboardOpen.X(-1323940314);
        int lastRowHash = keyboardOpen.P;
        CompositionContext lastRowLocals = keyboardOpen.n();
        ComposeNodeCompanion.companion.getClass();
        NodeCreator defaultFactory24 = ComposeNodeSetters.constructor;
        SlotFunction lastRowContent = ComposeModifiers.modifierMaterializerOf(companion);
        keyboardOpen.a0();
        if (keyboardOpen.O) {
            keyboardOpen.m(defaultFactory24);
        } else {
            keyboardOpen.l0();
        }
        NodeUpdate nodeUpdate4 = ComposeNodeSetters.setMeasurePolicy;
        ComposerUpdate.set(keyboardOpen, nodeUpdate4, lastRowPolicy);
        NodeUpdate nodeUpdate5 = ComposeNodeSetters.setCompositionLocalMap;
        ComposerUpdate.set(keyboardOpen, nodeUpdate5, lastRowLocals);
        NodeUpdate nodeUpdate6 = ComposeNodeSetters.setCompositeKeyHash;
        if (keyboardOpen.O || !CommonHelpers.isEqual(keyboardOpen.M(), lastRowHash)) {
            ComposeRuntime.updateCompositeKeyHash(lastRowHash, keyboardOpen, lastRowHash, nodeUpdate6);
        }
        ComposeRuntime.invokeContent(0, lastRowContent, new ComposeLambda(keyboardOpen), keyboardOpen, 2058660585);
        float keySize = this.$keySpacing;
        // Close, zero and backspace all use keySize from $keySpacing, so the bottom row matches
        // the grid.
        ComposeModifier closeClip = ClipModifiers.clip(androidx.compose.foundation.layout.c.k(companion, keySize), ShapeDefaults.circle);
        ShapeSpec shape = ShapeDefaults.circle;
        KeyInteractionSource closeInteraction = (KeyInteractionSource) this.$keyStyles.get(9);
        ValueProvider valueProvider = this.$onPinChange;
        // The close key passes $onPinChange directly as its click action, with no cached wrapper,
        // and uses style index 9.
        ComposeModifier closeModifier = ClickableModifiers.clickable(closeClip, shape, closeInteraction, valueProvider, null, null, null, null, false, 0L, 4084);
        keyboardOpen.X(733328855);
        MeasurePolicy closePolicy = BoxComposableKt.rememberBoxMeasurePolicy(center, false, keyboardOpen);
        keyboardOpen.X(-1323940314);
        int closeHash = keyboardOpen.P;
        CompositionContext closeLocals = keyboardOpen.n();
        SlotFunction closeContent = ComposeModifiers.modifierMaterializerOf(closeModifier);
        keyboardOpen.a0();
        if (keyboardOpen.O) {
            keyboardOpen.m(defaultFactory24);
        } else {
            keyboardOpen.l0();
        }
        ComposerUpdate.set(keyboardOpen, nodeUpdate4, closePolicy);
        ComposerUpdate.set(keyboardOpen, nodeUpdate5, closeLocals);
        if (keyboardOpen.O || !CommonHelpers.isEqual(keyboardOpen.M(), closeHash)) {
            ComposeRuntime.updateCompositeKeyHash(closeHash, keyboardOpen, closeHash, nodeUpdate6);
        }
        ComposeRuntime.invokeContent(0, closeContent, new ComposeLambda(keyboardOpen), keyboardOpen, 2058660585);
        long iconColor = AppColors.white;
        // The close glyph is a text character in white at 50% alpha, at size 16.
        TextComposable.Text("✕", null, AppColors.withAlpha(iconColor, 0.5f), UiHelpers.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, keyboardOpen, 3462, 0, 131058);
        ComposeRuntime.endNodes(keyboardOpen, false, true, false, false);
        KeyInteractionSource zeroInteraction = (KeyInteractionSource) this.$keyStyles.get(10);
        keyboardOpen.X(-1746271574);
        boolean zeroChanged = keyboardOpen.f(this.$onPinChange);
        Object zero2 = keyboardOpen.M();
        if (zeroChanged || zero2 == minimumInteractiveComponentSize) {
            // The zero key uses PinKeyAction with last argument 0, and backspace uses the same
            // class with 1. Both are rebuilt only when $onPinChange changes.
            zero2 = new PinKeyAction(this.$onPinChange, pinState, errorState, 0);
            keyboardOpen.i0(zero2);
        }
        ValueProvider zeroClick = (ValueProvider) zero2;
        keyboardOpen.r(false);
        // This call passes 6 as its last argument, while the grid keys pass 0.
        PinKeypad.KeyButton("0", keySize, this.$keyEnabled, zeroInteraction, this.$keyColor, zeroClick, keyboardOpen, 6);
        ComposeModifier imageWidth = ClipModifiers.clip(androidx.compose.foundation.layout.c.k(companion, keySize), ShapeDefaults.circle);
        long backspaceBackground = ColorValues.fromArgb(4280953406L);
        ContentAlignment contentAlignment2 = ComposeModifiers.rectangleShape;
        // The backspace box gets its own background fill before the click modifier is applied; the
        // close box has none.
        ComposeModifier backspaceFill = androidx.compose.foundation.a.b(imageWidth, backspaceBackground, contentAlignment2);
        ShapeSpec shape2 = ShapeDefaults.circle;
        KeyInteractionSource backspaceInteraction = (KeyInteractionSource) this.$keyStyles.get(11);
        keyboardOpen.X(-1746271574);
        boolean backspaceChanged = keyboardOpen.f(this.$onPinChange);
        Object endRadius2 = keyboardOpen.M();
        if (backspaceChanged || endRadius2 == minimumInteractiveComponentSize) {
            // The backspace action shares pinState and errorState with the digit keys, so the dots
            // reflect its edits.
            endRadius2 = new PinKeyAction(this.$onPinChange, pinState, errorState, 1);
            keyboardOpen.i0(endRadius2);
        }
        ValueProvider backspaceClick = (ValueProvider) endRadius2;
        keyboardOpen.r(false);
        // Backspace uses style index 11 with its cached PinKeyAction as the click action.
        ComposeModifier backspaceModifier = ClickableModifiers.clickable(backspaceFill, shape2, backspaceInteraction, backspaceClick, null, null, null, null, false, 0L, 4084);
        keyboardOpen.X(733328855);
        MeasurePolicy backspacePolicy = BoxComposableKt.rememberBoxMeasurePolicy(center, false, keyboardOpen);
        keyboardOpen.X(-1323940314);
        int backspaceHash = keyboardOpen.P;
        CompositionContext backspaceLocals = keyboardOpen.n();
        SlotFunction backspaceContent = ComposeModifiers.modifierMaterializerOf(backspaceModifier);
        keyboardOpen.a0();
        if (keyboardOpen.O) {
            keyboardOpen.m(defaultFactory24);
        } else {
            keyboardOpen.l0();
        }
        ComposerUpdate.set(keyboardOpen, nodeUpdate4, backspacePolicy);
        ComposerUpdate.set(keyboardOpen, nodeUpdate5, backspaceLocals);
        if (keyboardOpen.O || !CommonHelpers.isEqual(keyboardOpen.M(), backspaceHash)) {
            ComposeRuntime.updateCompositeKeyHash(backspaceHash, keyboardOpen, backspaceHash, nodeUpdate6);
        }
        ComposeRuntime.invokeContent(0, backspaceContent, new ComposeLambda(keyboardOpen), keyboardOpen, 2058660585);
        // The backspace icon is built once and cached
        VectorIcon backspaceIcon = IconCache.backspace;
        if (backspaceIcon == null) {
            // The builder uses a 24 by 24 size and viewport, matching the path coordinates below.
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Backspace", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            SolidFill fill = new SolidFill(AppColors.iconFill);
            IconPathBuilder path = new IconPathBuilder(1);
            // The first closed subpath is the key outline, filled with AppColors.iconFill.
            path.moveTo(22.0f, 3.0f);
            path.lineTo(7.0f, 3.0f);
            path.curveToRelative(-0.69f, 0.0f, -1.23f, 0.35f, -1.59f, 0.88f);
            path.lineTo(0.0f, 12.0f);
            path.lineToRelative(5.41f, 8.11f);
            path.curveToRelative(0.36f, 0.53f, 0.9f, 0.89f, 1.59f, 0.89f);
            path.horizontalLineToRelative(15.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.lineTo(24.0f, 5.0f);
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path.close();
            // The second closed subpath is the cross drawn inside the outline.
            path.moveTo(19.0f, 15.59f);
            path.lineTo(17.59f, 17.0f);
            path.lineTo(14.0f, 13.41f);
            path.lineTo(10.41f, 17.0f);
            path.lineTo(9.0f, 15.59f);
            path.lineTo(12.59f, 12.0f);
            path.lineTo(9.0f, 8.41f);
            path.lineTo(10.41f, 7.0f);
            path.lineTo(14.0f, 10.59f);
            path.lineTo(17.59f, 7.0f);
            path.lineTo(19.0f, 8.41f);
            path.lineTo(15.41f, 12.0f);
            path.lineTo(19.0f, 15.59f);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, fill);
            backspaceIcon = builder.build();
            IconCache.backspace = backspaceIcon;
        }
        // The icon reuses p = 18 (the same 18 passed to a.k for the card) and is tinted with
        // iconColor.
        IconComposable.Icon(backspaceIcon, null, androidx.compose.foundation.layout.c.k(companion, p), iconColor, keyboardOpen, 3504, 0);
        // These four calls close, in order, the backspace box, the bottom row, the card column and
        // the outer box. Every node opened above must be closed before returning.
        ComposeRuntime.endNodes(keyboardOpen, false, true, false, false);
        ComposeRuntime.endNodes(keyboardOpen, false, true, false, false);
        ComposeRuntime.endNodes(keyboardOpen, false, true, false, false);
        ComposeRuntime.endNodes(keyboardOpen, false, true, false, false);
        return Unit.INSTANCE;
    }
}
