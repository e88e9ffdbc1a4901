/*
 * Draws the body of a card for creating or editing a profile: a title, a preview tile showing the
 * chosen avatar string on the chosen color, a name field, a row of avatar choices, a row of color
 * swatches, and Cancel and Save buttons. Every editable value lives in the MutableState2 objects
 * handed to the constructor, so a pick or keystroke that writes to them changes what the next
 * recomposition draws in the preview and the highlights. The compact flag shrinks spacing and
 * turns both option rows into horizontally scrolling rows instead of full-width ones. The Save
 * action is built from onSave, profileId and the name, avatar and color states, and each button
 * gets a handler built on the other button's focus requester.
 */
package app.iptv;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import java.util.Iterator;

import red.code.bmc.R;
import kotlin.Unit;

/**
 * Holds everything the card body reads; the fields are final, but the MutableState2 objects are
 * the same instances the creator passed in, so writes made through them here are seen by that
 * creator too.
 */
public final class ProfileEditorCardContent implements CardContent {
    /**
     * Picks 20 over 32 for the value applied to the outer column, 6 over 8 for the gap between
     * option items, and a scrolling row over a full-width row for both option lists.
     */
    public final boolean compact;
    /**
     * Chooses both the title text and the Save button label between their edit and create strings.
     */
    public final boolean isEditing;
    /**
     * Used for the preview border at 35% alpha, the selected avatar border, the text field colors,
     * the focused Cancel border, the Save background when unfocused and the Save text when
     * focused.
     */
    public final long accentColor;
    public final long borderColor;
    public final long secondaryTextColor;
    public final FocusRequester nameFocusRequester;
    /**
     * Holds a Number whose long value is both turned into the preview color and compared with each
     * entry of colorOptions to mark the selected swatch.
     */
    public final MutableState2 selectedColorState;
    /**
     * Holds the avatar string drawn in the preview tile and matched by equality against each entry
     * of avatarOptions.
     */
    public final MutableState2 selectedOptionState;
    /**
     * Holds the String shown in the name field; the field's change handler is built on this state.
     */
    public final MutableState2 nameState;
    /**
     * Background of the selected avatar tile and of the Cancel button while it has focus.
     */
    public final long selectedBackground;
    /**
     * Background of every avatar tile that is not the selected one.
     */
    public final long unselectedBackground;
    public final FocusRequester cancelFocusRequester;
    /**
     * Runs as the Cancel button's click action, passed through without wrapping.
     */
    public final ValueProvider onCancel;
    public final FocusRequester saveFocusRequester;
    /**
     * Passed into the Save action; a different value on recomposition makes the action be rebuilt.
     */
    public final String profileId;
    public final CardContent onSave;
    /**
     * Boolean that switches the Cancel button between its focused and unfocused colors and border.
     */
    public final MutableState2 cancelFocusedState;
    /**
     * Boolean that swaps the Save button's background and text colors.
     */
    public final MutableState2 saveFocusedState;

    public ProfileEditorCardContent(boolean compact, boolean isEditing, long accentColor, long borderColor, long secondaryTextColor, FocusRequester nameFocusRequester, MutableState2 selectedColorState, MutableState2 selectedOptionState, MutableState2 nameState, long selectedBackground, long unselectedBackground, FocusRequester cancelFocusRequester, ValueProvider onCancel, FocusRequester saveFocusRequester, String profileId, CardContent onSave, MutableState2 cancelFocusedState, MutableState2 saveFocusedState) {
        this.compact = compact;
        this.isEditing = isEditing;
        this.accentColor = accentColor;
        this.borderColor = borderColor;
        this.secondaryTextColor = secondaryTextColor;
        this.nameFocusRequester = nameFocusRequester;
        this.selectedColorState = selectedColorState;
        this.selectedOptionState = selectedOptionState;
        this.nameState = nameState;
        this.selectedBackground = selectedBackground;
        this.unselectedBackground = unselectedBackground;
        this.cancelFocusRequester = cancelFocusRequester;
        this.onCancel = onCancel;
        this.saveFocusRequester = saveFocusRequester;
        this.profileId = profileId;
        this.onSave = onSave;
        this.cancelFocusedState = cancelFocusedState;
        this.saveFocusedState = saveFocusedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardScope cardScope = (CardScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // When the changed flags match the skip pattern and the composer reports it may skip, the
        // whole body is skipped and the content from the last composition stays as it is.
        if ((changedFlags & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        Modifier modifierC = ComposeModifier.INSTANCE;
        // The value passed with the base modifier is 20 when compact and 32 otherwise.
        Modifier paddedModifier = androidx.compose.foundation.layout.a.j(modifierC, this.compact ? 20 : 32);
        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;

        // Column
        composerImpl2.startReplaceGroup(-483455358);
        // The column stacks children from the top and centers them horizontally; its group stays
        // open until the final three endGroups calls, so every section below becomes one of its
        // children.
        MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, centerHorizontally, composerImpl2);
        composerImpl2.startReplaceGroup(-1323940314);
        int columnKeyHash = composerImpl2.compoundKeyHash;
        CompositionLocalMap columnLocals = composerImpl2.getCurrentCompositionLocalMap();
        ComposeNodeCompanion.instance.getClass();
        NodeCreator constructor = ComposeNodeSetters.constructor;
        ComposableLambdaImpl columnContent = ComposeModifiers.materializerOf(paddedModifier);
        composerImpl2.startReusableNode();
        // On the first composition a new layout node is created; on later ones the existing node
        // is reused and only its properties are set again.
        if (composerImpl2.inserting) {
            composerImpl2.createNode(constructor);
        } else {
            composerImpl2.useNode();
        }
        NodeUpdate setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
        ComposerUpdate.set(composerImpl2, setMeasurePolicy, columnPolicy);
        NodeUpdate setLocals = ComposeNodeSetters.setCompositionLocals;
        ComposerUpdate.set(composerImpl2, setLocals, columnLocals);
        NodeUpdate setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
        // The composite key hash is written only when inserting or when it differs from the
        // remembered value, which avoids an update on every recomposition.
        if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), columnKeyHash)) {
            ComposeRuntime.updateCompositeKeyHash(columnKeyHash, composerImpl2, columnKeyHash, setCompositeKeyHash);
        }
        // Runs the column's modifier content; everything emitted after this call until the
        // matching endGroups goes inside the column.
        ComposeRuntime.applyMaterializer(0, columnContent, new ComposeLambda(composerImpl2), composerImpl2, 2058660585);

        // Title
        String title = ComposeRuntime.stringInGroup(composerImpl2, this.isEditing ? 2016314832 : 2016317394, this.isEditing ? R.string.profile_edit_title : R.string.profile_create_title, composerImpl2, false);
        // White is reused for the title, the text field colors, the color-swatch border, the check
        // icon and the focused button colors.
        long white = Colors.white;
        Texts.text(title, null, white, TextUnits.sp(22), null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 200064, 0, 131026);
        // The 20 gap separates the title from the preview, the preview from the name field, and
        // the name field from the avatar label.
        float sectionSpacing = 20;
        Spacers.spacer(composerImpl2, androidx.compose.foundation.layout.c.h(modifierC, sectionSpacing));

        // Avatar preview
        Alignment center = Alignments.center;
        // The preview is an 80 by 80 tile with corners rounded by 8, the same radius used for its
        // border.
        Modifier avatarSize = androidx.compose.foundation.layout.c.k(modifierC, 80);
        float cornerRadius = 8;
        Modifier avatarClip = ClipModifiers.clip(avatarSize, Shapes.rounded(cornerRadius));
        // The stored number is read as a long and cast to int, which keeps only its low 32 bits,
        // and those bits are read as an ARGB color; for example a stored 0xFF2196F3L becomes the
        // int with the same 32 bits.
        long avatarColor = ColorConversions.fromArgb((int) ((Number) this.selectedColorState.getValue()).longValue());
        DefaultRectangleShape rectangleShape = ComposeModifiers.rectangleShape;
        Modifier avatarBackground = androidx.compose.foundation.a.b(avatarClip, avatarColor, rectangleShape);
        float borderWidth = 2;
        // The border is 2 wide in the accent color at 35% alpha, drawn on the same rounded shape
        // as the clip.
        Modifier avatarModifier = BorderModifiers.border(avatarBackground, borderWidth, Colors.withAlpha(this.accentColor, 0.35F), Shapes.rounded(cornerRadius));
        composerImpl2.startReplaceGroup(733328855);
        MeasurePolicy avatarPolicy = BoxComposableKt.rememberBoxMeasurePolicy(center, false, composerImpl2);
        composerImpl2.startReplaceGroup(-1323940314);
        int avatarKeyHash = composerImpl2.compoundKeyHash;
        CompositionLocalMap avatarLocals = composerImpl2.getCurrentCompositionLocalMap();
        ComposableLambdaImpl avatarContent = ComposeModifiers.materializerOf(avatarModifier);
        composerImpl2.startReusableNode();
        if (composerImpl2.inserting) {
            composerImpl2.createNode(constructor);
        } else {
            composerImpl2.useNode();
        }
        ComposerUpdate.set(composerImpl2, setMeasurePolicy, avatarPolicy);
        ComposerUpdate.set(composerImpl2, setLocals, avatarLocals);
        if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), avatarKeyHash)) {
            ComposeRuntime.updateCompositeKeyHash(avatarKeyHash, composerImpl2, avatarKeyHash, setCompositeKeyHash);
        }
        ComposeRuntime.applyMaterializer(0, avatarContent, new ComposeLambda(composerImpl2), composerImpl2, 2058660585);
        // The chosen avatar string is drawn at 36 sp inside the preview; passing 0L for the color
        // leaves the text color to the defaults.
        Texts.text((String) this.selectedOptionState.getValue(), null, 0L, TextUnits.sp(36), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 3072, 0, 131062);
        // Closes the preview box and its groups so the spacer that follows lands back in the
        // column.
        ComposeRuntime.endGroups(composerImpl2, false, true, false, false);
        Spacers.spacer(composerImpl2, androidx.compose.foundation.layout.c.h(modifierC, sectionSpacing));

        // Name field
        String name = (String) this.nameState.getValue();
        TextFieldColorDefaults textFieldDefaults = TextFieldColorDefaults.INSTANCE;
        // Text and cursor colors are white, and the accent, border and secondary colors fill the
        // remaining slots.
        TextFieldColors textFieldColors = TextFieldColorDefaults.colors(white, white, 0L, 0L, white, this.accentColor, this.borderColor, this.accentColor, this.secondaryTextColor, composerImpl2, 2122311420);
        // Attaching nameFocusRequester lets any code holding that requester move focus into the
        // field.
        Modifier nameFieldModifier = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(modifierC, 1.0f), this.nameFocusRequester);
        composerImpl2.startReplaceGroup(5004770);
        Object nameChangeHandler = composerImpl2.rememberedValue();
        Object empty = ComposerCompanion.empty;
        // The handler is created only when nothing is remembered yet, so the same object is reused
        // on every recomposition instead of a new one each time.
        if (nameChangeHandler == empty) {
            nameChangeHandler = new StateUpdater(this.nameState, 10);
            composerImpl2.updateRememberedValue(nameChangeHandler);
        }
        ClickHandler clickHandler = (ClickHandler) nameChangeHandler;
        composerImpl2.end(false);
        // The label is a remembered composable built with the secondary text color, and the text
        // field reads name and sends changes to the remembered handler.
        TextFields.textField(name, clickHandler, nameFieldModifier, false, false, null, ComposableLambdas.rememberComposableLambda(composerImpl2, 1742227243, new ColorLabelContent(this.secondaryTextColor)), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, textFieldColors, composerImpl2, 1572912, 12582912, 0, 4063160);

        // Avatar options
        HorizontalAlignment start = Alignments.start;
        // The avatar label is aligned to the start of the column rather than centered, in 12 sp
        // secondary text.
        Texts.text(LayoutHelpers.spacerThenString(modifierC, sectionSpacing, composerImpl2, R.string.profile_avatar_label, composerImpl2), new HorizontalAlignElement(start), this.secondaryTextColor, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 3072, 0, 131056);
        // The value 8 held by cornerRadius doubles here as the gap between the label and its row.
        Spacers.spacer(composerImpl2, androidx.compose.foundation.layout.c.h(modifierC, cornerRadius));
        // The scroll state is remembered whether or not the row scrolls, so the composer sees the
        // same remembered slots in compact and non-compact modes.
        ScrollState avatarScrollState = ScrollModifiers.rememberScrollState(composerImpl2);
        float avatarRowSpacing = this.compact ? 6 : cornerRadius;
        SpacedArrangement rowContent = new SpacedArrangement(avatarRowSpacing);
        // In compact mode the row scrolls sideways and can be wider than the card; otherwise it is
        // clamped to the full card width.
        Modifier avatarRowModifier = this.compact ? ScrollModifiers.horizontalScroll(modifierC, avatarScrollState) : SizeKt.fillMaxWidth(modifierC, 1.0f);
        composerImpl2.startReplaceGroup(693286680);
        Alignment.Vertical centerVertically = Alignments.centerVertically;
        // Items are spaced by the chosen gap and centered vertically within the row.
        MeasurePolicy avatarRowPolicy = ProfileRowPolicy.rowMeasurePolicy(rowContent, centerVertically, composerImpl2);
        composerImpl2.startReplaceGroup(-1323940314);
        int avatarRowKeyHash = composerImpl2.compoundKeyHash;
        CompositionLocalMap avatarRowLocals = composerImpl2.getCurrentCompositionLocalMap();
        ComposableLambdaImpl avatarRowContent = ComposeModifiers.materializerOf(avatarRowModifier);
        composerImpl2.startReusableNode();
        if (composerImpl2.inserting) {
            composerImpl2.createNode(constructor);
        } else {
            composerImpl2.useNode();
        }
        ComposerUpdate.set(composerImpl2, setMeasurePolicy, avatarRowPolicy);
        ComposerUpdate.set(composerImpl2, setLocals, avatarRowLocals);
        if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), avatarRowKeyHash)) {
            ComposeRuntime.updateCompositeKeyHash(avatarRowKeyHash, composerImpl2, avatarRowKeyHash, setCompositeKeyHash);
        }
        ComposeRuntime.applyMaterializer(0, avatarRowContent, new ComposeLambda(composerImpl2), composerImpl2, 2058660585);
        composerImpl2.startReplaceGroup(27582287);
        // Each entry of avatarOptions becomes one 44 by 44 tile; with an empty list the row is
        // emitted but holds no tiles.
        Iterator avatarIterator = ProfileComposables.avatarOptions.iterator();
        while (avatarIterator.hasNext()) {
            String avatar = (String) avatarIterator.next();
            Modifier avatarItemSize = androidx.compose.foundation.layout.c.k(modifierC, 44);
            float itemCorner = 6;
            Modifier avatarItemClip = ClipModifiers.clip(avatarItemSize, Shapes.rounded(itemCorner));
            // Equality is checked with a null-aware equals, so a null selection simply matches no
            // tile.
            long avatarItemBackground = Intrinsics.areEqual(avatar, (String) this.selectedOptionState.getValue()) ? this.selectedBackground : this.unselectedBackground;
            Modifier avatarItemWithBackground = androidx.compose.foundation.a.b(avatarItemClip, avatarItemBackground, rectangleShape);
            // Only the selected tile gets the 2-wide accent border; the others add the plain base
            // modifier, which leaves them unchanged.
            Modifier avatarItemModifier = avatarItemWithBackground.then(Intrinsics.areEqual(avatar, (String) this.selectedOptionState.getValue()) ? BorderModifiers.border(modifierC, borderWidth, this.accentColor, Shapes.rounded(itemCorner)) : modifierC);
            CornerShape avatarItemShape = Shapes.rounded(itemCorner);
            composerImpl2.startReplaceGroup(-1633490746);
            boolean avatarChanged = composerImpl2.changed(avatar);
            Object avatarSelectAction = composerImpl2.rememberedValue();
            // The action is rebuilt when the avatar at this position changes or nothing is
            // remembered yet, otherwise the remembered action for that avatar is reused.
            if (avatarChanged || avatarSelectAction == empty) {
                avatarSelectAction = new OptionSelectAction(avatar, 5, this.selectedOptionState);
                composerImpl2.updateRememberedValue(avatarSelectAction);
            }
            ValueProvider valueProvider = (ValueProvider) avatarSelectAction;
            composerImpl2.end(false);
            // Each tile becomes focusable and clickable with its rounded shape and the select
            // action, without a focus requester of its own.
            Modifier avatarItemClickable = FocusClickables.focusClickable(avatarItemModifier, avatarItemShape, null, valueProvider, null, null, null, null, true, 0L, 3830);

            composerImpl2.startReplaceGroup(733328855);
            MeasurePolicy avatarItemPolicy = BoxComposableKt.rememberBoxMeasurePolicy(center, false, composerImpl2);
            composerImpl2.startReplaceGroup(-1323940314);
            int avatarItemKeyHash = composerImpl2.compoundKeyHash;
            CompositionLocalMap avatarItemLocals = composerImpl2.getCurrentCompositionLocalMap();
            ComposeNodeCompanion.instance.getClass();
            NodeCreator avatarItemConstructor = ComposeNodeSetters.constructor;
            ComposableLambdaImpl avatarItemContent = ComposeModifiers.materializerOf(avatarItemClickable);
            composerImpl2.startReusableNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(avatarItemConstructor);
            } else {
                composerImpl2.useNode();
            }
            ComposerUpdate.set(composerImpl2, ComposeNodeSetters.setMeasurePolicy, avatarItemPolicy);
            ComposerUpdate.set(composerImpl2, ComposeNodeSetters.setCompositionLocals, avatarItemLocals);
            NodeUpdate avatarItemSetKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), avatarItemKeyHash)) {
                ComposeRuntime.updateCompositeKeyHash(avatarItemKeyHash, composerImpl2, avatarItemKeyHash, avatarItemSetKeyHash);
            }
            ComposeRuntime.applyMaterializer(0, avatarItemContent, new ComposeLambda(composerImpl2), composerImpl2, 2058660585);
            // The avatar string itself is the tile's content, drawn at 22 sp.
            Texts.text(avatar, null, 0L, TextUnits.sp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 3072, 0, 131062);
            // Closes this tile's box so the next tile is a sibling inside the row.
            ComposeRuntime.endGroups(composerImpl2, false, true, false, false);
        }
        // Closes the avatar row after the last tile, returning to the column.
        ComposeRuntime.endGroups(composerImpl2, false, false, true, false);
        composerImpl2.end(false);

        // Color options
        float labelSpacing = 16;
        // The 16 gap above the color label is also reused later as the spacing between the two
        // buttons.
        Texts.text(LayoutHelpers.spacerThenString(modifierC, labelSpacing, composerImpl2, R.string.profile_color_label, composerImpl2), new HorizontalAlignElement(start), this.secondaryTextColor, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 3072, 0, 131056);
        Spacers.spacer(composerImpl2, androidx.compose.foundation.layout.c.h(modifierC, cornerRadius));
        ScrollState colorScrollState = ScrollModifiers.rememberScrollState(composerImpl2);
        Arrangement.Horizontal colorRowArrangement = Arrangements.start;
        float colorRowSpacing = this.compact ? 6 : cornerRadius;
        SpacedArrangement rowContent2 = new SpacedArrangement(colorRowSpacing);
        // Same choice as the avatar row: scrolling when compact, full width otherwise, with the
        // scroll state remembered in both cases.
        Modifier colorRowModifier = this.compact ? ScrollModifiers.horizontalScroll(modifierC, colorScrollState) : SizeKt.fillMaxWidth(modifierC, 1.0f);
        composerImpl2.startReplaceGroup(693286680);
        MeasurePolicy colorRowPolicy = ProfileRowPolicy.rowMeasurePolicy(rowContent2, centerVertically, composerImpl2);
        composerImpl2.startReplaceGroup(-1323940314);
        int colorRowKeyHash = composerImpl2.compoundKeyHash;
        CompositionLocalMap colorRowLocals = composerImpl2.getCurrentCompositionLocalMap();
        ComposeNodeCompanion.instance.getClass();
        NodeCreator factory2 = ComposeNodeSetters.constructor;
        ComposableLambdaImpl colorRowContent = ComposeModifiers.materializerOf(colorRowModifier);
        composerImpl2.startReusableNode();
        if (composerImpl2.inserting) {
            composerImpl2.createNode(factory2);
        } else {
            composerImpl2.useNode();
        }
        ComposerUpdate.set(composerImpl2, ComposeNodeSetters.setMeasurePolicy, colorRowPolicy);
        ComposerUpdate.set(composerImpl2, ComposeNodeSetters.setCompositionLocals, colorRowLocals);
        NodeUpdate colorRowSetKeyHash = ComposeNodeSetters.setCompositeKeyHash;
        if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), colorRowKeyHash)) {
            ComposeRuntime.updateCompositeKeyHash(colorRowKeyHash, composerImpl2, colorRowKeyHash, colorRowSetKeyHash);
        }
        ComposeRuntime.applyMaterializer(0, colorRowContent, new ComposeLambda(composerImpl2), composerImpl2, 2058660585);
        composerImpl2.startReplaceGroup(-731288192);
        Iterator colorIterator = ProfileComposables.colorOptions.iterator();
        while (colorIterator.hasNext()) {
            // Each color option is read as a long so it can be compared exactly with the selected
            // value, then cast to int for the ARGB fill of a 36 circle.
            long colorOption = ((Number) colorIterator.next()).longValue();
            Modifier colorItemSize = androidx.compose.foundation.layout.c.k(modifierC, 36);
            CornerShape circle = Shapes.circle;
            Modifier colorItemWithBackground = androidx.compose.foundation.a.b(ClipModifiers.clip(colorItemSize, circle), ColorConversions.fromArgb((int) colorOption), rectangleShape);
            // The selected swatch gets a white 3-wide circular border in addition to the check
            // icon drawn below.
            Modifier colorItemModifier = colorItemWithBackground.then(colorOption == ((Number) this.selectedColorState.getValue()).longValue() ? BorderModifiers.border(modifierC, 3, Colors.white, circle) : modifierC);
            composerImpl2.startReplaceGroup(-1633490746);
            boolean colorChanged = composerImpl2.changed(colorOption);
            Object colorSelectAction = composerImpl2.rememberedValue();
            // Keyed on the color value, so a swatch whose color changes gets a new select action.
            if (colorChanged || colorSelectAction == empty) {
                colorSelectAction = new ColorSelectAction(colorOption, this.selectedColorState);
                composerImpl2.updateRememberedValue(colorSelectAction);
            }
            ValueProvider valueProvider2 = (ValueProvider) colorSelectAction;
            composerImpl2.end(false);
            // Swatches use the circle shape for focus and click feedback, matching their clip.
            Modifier colorItemClickable = FocusClickables.focusClickable(colorItemModifier, circle, null, valueProvider2, null, null, null, null, true, 0L, 3830);
            composerImpl2.startReplaceGroup(733328855);
            MeasurePolicy colorItemPolicy = BoxComposableKt.rememberBoxMeasurePolicy(center, false, composerImpl2);
            composerImpl2.startReplaceGroup(-1323940314);
            int colorItemKeyHash = composerImpl2.compoundKeyHash;
            CompositionLocalMap colorItemLocals = composerImpl2.getCurrentCompositionLocalMap();
            ComposeNodeCompanion.instance.getClass();
            NodeCreator factory3 = ComposeNodeSetters.constructor;
            ComposableLambdaImpl colorItemContent = ComposeModifiers.materializerOf(colorItemClickable);
            composerImpl2.startReusableNode();
            if (composerImpl2.inserting) {
                composerImpl2.createNode(factory3);
            } else {
                composerImpl2.useNode();
            }
            ComposerUpdate.set(composerImpl2, ComposeNodeSetters.setMeasurePolicy, colorItemPolicy);
            ComposerUpdate.set(composerImpl2, ComposeNodeSetters.setCompositionLocals, colorItemLocals);
            NodeUpdate colorItemSetKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), colorItemKeyHash)) {
                ComposeRuntime.updateCompositeKeyHash(colorItemKeyHash, composerImpl2, colorItemKeyHash, colorItemSetKeyHash);
            }
            ComposeRuntime.applyMaterializer(0, colorItemContent, new ComposeLambda(composerImpl2), composerImpl2, 2058660585);
            // The two branches open groups with different keys, so the composer can tell whether
            // the check icon is present when the selection moves; the end call after the branch
            // closes either one.
            if (colorOption == ((Number) this.selectedColorState.getValue()).longValue()) {
                composerImpl2.startReplaceGroup(-751447664);
                VectorIcon checkIcon = AppIcons.check();
                long checkTint = Colors.white;
                // The check icon is drawn 18 wide in white on top of the selected swatch.
                IconViews.icon(checkIcon, null, androidx.compose.foundation.layout.c.k(modifierC, 18), checkTint, composerImpl2, 3504, 0);
            } else {
                composerImpl2.startReplaceGroup(-783147923);
            }
            composerImpl2.end(false);
            ComposeRuntime.endGroups(composerImpl2, false, true, false, false);
        }
        // Closes the color row after the last swatch.
        ComposeRuntime.endGroups(composerImpl2, false, false, true, false);
        composerImpl2.end(false);

        // Buttons
        Spacers.spacer(composerImpl2, androidx.compose.foundation.layout.c.h(modifierC, 28));
        Arrangement.Horizontal buttonRowArrangement = Arrangements.start;
        // The buttons fill the card width with a 16 gap between them.
        SpacedArrangement rowContent3 = new SpacedArrangement(labelSpacing);
        Modifier buttonRowModifier = SizeKt.fillMaxWidth(modifierC, 1.0f);
        composerImpl2.startReplaceGroup(693286680);
        MeasurePolicy buttonRowPolicy = ProfileRowPolicy.rowMeasurePolicy(rowContent3, centerVertically, composerImpl2);
        composerImpl2.startReplaceGroup(-1323940314);
        int buttonRowKeyHash = composerImpl2.compoundKeyHash;
        CompositionLocalMap buttonRowLocals = composerImpl2.getCurrentCompositionLocalMap();
        ComposeNodeCompanion.instance.getClass();
        NodeCreator factory4 = ComposeNodeSetters.constructor;
        ComposableLambdaImpl buttonRowContent = ComposeModifiers.materializerOf(buttonRowModifier);
        composerImpl2.startReusableNode();
        if (composerImpl2.inserting) {
            composerImpl2.createNode(factory4);
        } else {
            composerImpl2.useNode();
        }
        NodeUpdate setMeasurePolicy3 = ComposeNodeSetters.setMeasurePolicy;
        ComposerUpdate.set(composerImpl2, setMeasurePolicy3, buttonRowPolicy);
        NodeUpdate setLocals3 = ComposeNodeSetters.setCompositionLocals;
        ComposerUpdate.set(composerImpl2, setLocals3, buttonRowLocals);
        NodeUpdate setCompositeKeyHash3 = ComposeNodeSetters.setCompositeKeyHash;
        if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), buttonRowKeyHash)) {
            ComposeRuntime.updateCompositeKeyHash(buttonRowKeyHash, composerImpl2, buttonRowKeyHash, setCompositeKeyHash3);
        }
        ComposeRuntime.applyMaterializer(0, buttonRowContent, new ComposeLambda(composerImpl2), composerImpl2, 2058660585);

        // Cancel button
        Modifier cancelWeight = LayoutHelpers.weight(modifierC, 1.0f);
        // Both buttons get a height of 52 and the same weight of 1.0 in the row.
        float buttonHeight = 52;
        Modifier cancelClip = ClipModifiers.clip(androidx.compose.foundation.layout.c.h(cancelWeight, buttonHeight), Shapes.rounded(cornerRadius));
        long cancelBackground = this.selectedBackground;
        // Cancel is filled with the selected background only while focused and is transparent
        // otherwise.
        if (!((Boolean) this.cancelFocusedState.getValue())) {
            cancelBackground = Colors.transparent;
        }
        // The border grows from 1 in the border color to 2 in the accent color while Cancel has
        // focus.
        Modifier cancelModifier = BorderModifiers.border(androidx.compose.foundation.a.b(cancelClip, cancelBackground, rectangleShape), ((Boolean) this.cancelFocusedState.getValue()).booleanValue() ? borderWidth : 1, ((Boolean) this.cancelFocusedState.getValue()).booleanValue() ? this.accentColor : this.borderColor, Shapes.rounded(cornerRadius));
        CornerShape cancelShape = Shapes.rounded(cornerRadius);
        composerImpl2.startReplaceGroup(5004770);
        Object cancelFocusHandler = composerImpl2.rememberedValue();
        if (cancelFocusHandler == empty) {
            // The focus handler is built on cancelFocusedState and created once, then reused.
            cancelFocusHandler = new StateUpdater(this.cancelFocusedState, 11);
            composerImpl2.updateRememberedValue(cancelFocusHandler);
        }
        ClickHandler clickHandler2 = (ClickHandler) cancelFocusHandler;
        Object writeHandler = ComposerSteps.restartGroupRemembered(composerImpl2, false, -1633490746);
        if (writeHandler == empty) {
            // Cancel's second handler is built on the Save button's focus requester, and Save
            // mirrors this with Cancel's requester.
            writeHandler = new StateWriter(this.saveFocusRequester, 11);
            composerImpl2.updateRememberedValue(writeHandler);
        }
        ClickHandler clickHandler3 = (ClickHandler) writeHandler;
        composerImpl2.end(false);
        // Cancel uses its own focus requester, onCancel as the click action, and the two
        // remembered handlers.
        Modifier cancelClickable = FocusClickables.focusClickable(cancelModifier, cancelShape, this.cancelFocusRequester, this.onCancel, null, null, clickHandler2, clickHandler3, false, 0L, 3636);
        composerImpl2.startReplaceGroup(733328855);
        MeasurePolicy cancelPolicy = BoxComposableKt.rememberBoxMeasurePolicy(center, false, composerImpl2);
        composerImpl2.startReplaceGroup(-1323940314);
        int cancelKeyHash = composerImpl2.compoundKeyHash;
        CompositionLocalMap cancelLocals = composerImpl2.getCurrentCompositionLocalMap();
        ComposableLambdaImpl cancelContent = ComposeModifiers.materializerOf(cancelClickable);
        composerImpl2.startReusableNode();
        if (composerImpl2.inserting) {
            composerImpl2.createNode(factory4);
        } else {
            composerImpl2.useNode();
        }
        ComposerUpdate.set(composerImpl2, setMeasurePolicy3, cancelPolicy);
        ComposerUpdate.set(composerImpl2, setLocals3, cancelLocals);
        if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), cancelKeyHash)) {
            ComposeRuntime.updateCompositeKeyHash(cancelKeyHash, composerImpl2, cancelKeyHash, setCompositeKeyHash3);
        }
        ComposeRuntime.applyMaterializer(0, cancelContent, new ComposeLambda(composerImpl2), composerImpl2, 2058660585);
        // The Cancel label turns white while focused and uses the secondary color otherwise, in
        // medium weight.
        Texts.text(StringResources.stringResource(R.string.profile_btn_cancel, composerImpl2), null, ((Boolean) this.cancelFocusedState.getValue()).booleanValue() ? Colors.white : this.secondaryTextColor, 0L, null, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 196608, 0, 131034);
        ComposeRuntime.endGroups(composerImpl2, false, true, false, false);

        // Save button
        Modifier saveClip = ClipModifiers.clip(androidx.compose.foundation.layout.c.h(LayoutHelpers.weight(modifierC, 1.0f), buttonHeight), Shapes.rounded(cornerRadius));
        // Save is filled white while focused and with the accent color otherwise; its text color
        // is the opposite pair, so the label stays readable in both states.
        Modifier saveModifier = androidx.compose.foundation.a.b(saveClip, ((Boolean) this.saveFocusedState.getValue()).booleanValue() ? Colors.white : this.accentColor, rectangleShape);
        CornerShape saveShape = Shapes.rounded(cornerRadius);
        composerImpl2.startReplaceGroup(-1224400529);
        String id = this.profileId;
        // The bitwise or makes both changed checks run on every pass, so each records its current
        // input; the action is rebuilt when profileId or onSave changes, while the three states
        // are handed over as objects rather than values.
        boolean saveInputsChanged = composerImpl2.changed(id) | composerImpl2.changed(this.onSave);
        Object saveAction = composerImpl2.rememberedValue();
        if (saveInputsChanged || saveAction == empty) {
            saveAction = new SaveAction(this.onSave, this.nameState, id, this.selectedOptionState, this.selectedColorState);
            composerImpl2.updateRememberedValue(saveAction);
        }
        ValueProvider valueProvider3 = (ValueProvider) saveAction;
        Object saveFocusHandler = ComposerSteps.restartGroupRemembered(composerImpl2, false, 5004770);
        if (saveFocusHandler == empty) {
            // Save's focus handler is built on saveFocusedState and created once, then reused.
            saveFocusHandler = new StateUpdater(this.saveFocusedState, 12);
            composerImpl2.updateRememberedValue(saveFocusHandler);
        }
        ClickHandler clickHandler4 = (ClickHandler) saveFocusHandler;
        Object writeHandler2 = ComposerSteps.restartGroupRemembered(composerImpl2, false, -1633490746);
        if (writeHandler2 == empty) {
            // The mirror of Cancel's second handler, built on the Cancel button's focus requester.
            writeHandler2 = new StateWriter(this.cancelFocusRequester, 12);
            composerImpl2.updateRememberedValue(writeHandler2);
        }
        ClickHandler clickHandler5 = (ClickHandler) writeHandler2;
        composerImpl2.end(false);
        Modifier saveClickable = FocusClickables.focusClickable(saveModifier, saveShape, this.saveFocusRequester, valueProvider3, null, null, clickHandler4, clickHandler5, false, 0L, 3636);
        composerImpl2.startReplaceGroup(733328855);
        MeasurePolicy savePolicy = BoxComposableKt.rememberBoxMeasurePolicy(center, false, composerImpl2);
        composerImpl2.startReplaceGroup(-1323940314);
        int saveKeyHash = composerImpl2.compoundKeyHash;
        CompositionLocalMap saveLocals = composerImpl2.getCurrentCompositionLocalMap();
        ComposableLambdaImpl saveContent = ComposeModifiers.materializerOf(saveClickable);
        composerImpl2.startReusableNode();
        if (composerImpl2.inserting) {
            composerImpl2.createNode(factory4);
        } else {
            composerImpl2.useNode();
        }
        ComposerUpdate.set(composerImpl2, setMeasurePolicy3, savePolicy);
        ComposerUpdate.set(composerImpl2, setLocals3, saveLocals);
        if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), saveKeyHash)) {
            ComposeRuntime.updateCompositeKeyHash(saveKeyHash, composerImpl2, saveKeyHash, setCompositeKeyHash3);
        }
        ComposeRuntime.applyMaterializer(0, saveContent, new ComposeLambda(composerImpl2), composerImpl2, 2058660585);
        // The Save label is bold and reads either the save or the create string depending on
        // isEditing.
        Texts.text(ComposeRuntime.stringInGroup(composerImpl2, this.isEditing ? -1988014699 : -1988012169, this.isEditing ? R.string.profile_btn_save : R.string.profile_btn_create, composerImpl2, false), null, ((Boolean) this.saveFocusedState.getValue()).booleanValue() ? this.accentColor : Colors.white, 0L, null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 196608, 0, 131034);
        // Closes, in order, the Save box, the button row and the outer column.
        ComposeRuntime.endGroups(composerImpl2, false, true, false, false);
        ComposeRuntime.endGroups(composerImpl2, false, true, false, false);
        ComposeRuntime.endGroups(composerImpl2, false, true, false, false);
        return Unit.INSTANCE;
    }
}
