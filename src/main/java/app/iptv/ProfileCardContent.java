/*
 * Composes a profile's action card over a full-screen scrim. The card is a column holding the
 * avatar emoji in a tinted square, the display name, an edit button and, for profiles that are not
 * the main one, a delete button. Each button's fill follows a focus flag held in one of the two
 * ObservableState fields; its focus callback writes that flag, so recomposition swaps the colours.
 * Colours, the edit interaction handle and the value providers come from the caller, while the
 * delete handle and the callbacks live in the composer's remembered slots.
 */
package app.iptv;

import android.content.res.Configuration;
import android.graphics.Color;

import com.zaldetra.iptv.data.local.entity.ProfileEntity;

import red.code.bmc.R;

public final class ProfileCardContent implements BinaryFunction {
    public final long cardColor;
    public final long avatarBackgroundColor;
    public final ProfileEntity profile;
    public final long editFocusedColor;
    public final InteractionHandle editInteraction;
    public final ValueProvider editProvider;
    public final long deleteAccentColor;
    public final ValueProvider deleteProvider;
    /**
     * The focus flags are read on each composition to pick fill, border and text colour, and are
     * written by the focus callbacks below.
     */
    public final ObservableState editFocused;
    public final ObservableState deleteFocused;

    public ProfileCardContent(long cardColor, long avatarBackgroundColor, ProfileEntity profile, long editFocusedColor, InteractionHandle editInteraction, ValueProvider editProvider, long deleteAccentColor, ValueProvider deleteProvider, ObservableState editFocused, ObservableState deleteFocused) {
        this.cardColor = cardColor;
        this.avatarBackgroundColor = avatarBackgroundColor;
        this.profile = profile;
        this.editFocusedColor = editFocusedColor;
        this.editInteraction = editInteraction;
        this.editProvider = editProvider;
        this.deleteAccentColor = deleteAccentColor;
        this.deleteProvider = deleteProvider;
        this.editFocused = editFocused;
        this.deleteFocused = deleteFocused;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        UiComposer composer = (UiComposer) composerArg;
        // Composes unless the low two change bits equal 2 and the composer is skipping; in that
        // case the group is skipped to its end.
        if ((((Integer) changedFlags).intValue() & 3) != 2 || !((UiComposerImpl) composer).isSkipping()) {
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            UiModifier fullSize = androidx.compose.foundation.layout.c.d(modifierRoot, 1.0f);
            // Dim the screen behind the card
            long scrimColor = ColorUtil.fromLong(3422552064L);
            ShapeSpec rectangle = LayoutSupport.rectangleShape;
            UiModifier scrimModifier = androidx.compose.foundation.a.b(fullSize, scrimColor, rectangle);
            BoxAlign boxAlignment = Alignments.boxAlignment;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // Each box or column repeats one pattern: open a group, build the layout policy, open
            // a node, create it when inserting or reuse it otherwise, then set the policy and
            // locals.
            composerImpl.startGroup(733328855);
            LayoutPolicy scrimPolicy = BoxLayouts.boxPolicy(boxAlignment, false, composerImpl);
            composerImpl.startGroup(-1323940314);
            int i = composerImpl.compoundKey;
            LocalsMap locals = composerImpl.currentLocals();
            UiNodeHost.companion.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            ComposableBlock scrimContent = LayoutSupport.materialize(scrimModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setPolicy;
            NodeUpdater.set(composerImpl, setPolicy, scrimPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(composerImpl, setLocals, locals);
            NodeSetter setKey = NodeSetters.setKey;
            // The compound key is written only on insert or when it differs from the remembered
            // one, which avoids redundant node updates.
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i))) {
                NodeSteps.updateKey(i, composerImpl, i, setKey);
            }
            NodeSteps.applyContent(0, scrimContent, new NodeUpdateScope(composerImpl), composerImpl, 2058660585);
            // A width below 600 dp counts as compact: the card takes 0.88 of the width with
            // padding 20, instead of a fixed width of 340 with padding 28. For example, 480 dp is
            // compact and 960 dp gets the fixed card.
            boolean compact = ((Configuration) composerImpl.consume(AndroidLocals.configuration)).screenWidthDp < 600;
            UiModifier cardModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(DrawModifiers.clip(compact ? androidx.compose.foundation.layout.c.f(modifierRoot, 0.88f) : androidx.compose.foundation.layout.c.n(modifierRoot, 340), CornerShapes.rounded(16)), this.cardColor, rectangle), compact ? 20 : 28);
            HorizontalAlign columnAlignment = Alignments.columnAlignment;
            composerImpl.startGroup(-483455358);
            LayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.columnArrangement, columnAlignment, composerImpl);
            composerImpl.startGroup(-1323940314);
            int i2 = composerImpl.compoundKey;
            LocalsMap locals2 = composerImpl.currentLocals();
            ComposableBlock cardContent = LayoutSupport.materialize(cardModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocals, locals2);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i2))) {
                NodeSteps.updateKey(i2, composerImpl, i2, setKey);
            }
            NodeSteps.applyContent(0, cardContent, new NodeUpdateScope(composerImpl), composerImpl, 2058660585);
            // The avatar is a 64 square clipped to radius-8 corners and filled with
            // avatarBackgroundColor; it holds the emoji at 30 sp.
            UiModifier avatarModifier = androidx.compose.foundation.a.b(DrawModifiers.clip(androidx.compose.foundation.layout.c.k(modifierRoot, 64), CornerShapes.rounded(8)), this.avatarBackgroundColor, rectangle);
            composerImpl.startGroup(733328855);
            LayoutPolicy avatarPolicy = BoxLayouts.boxPolicy(boxAlignment, false, composerImpl);
            composerImpl.startGroup(-1323940314);
            int i3 = composerImpl.compoundKey;
            LocalsMap locals3 = composerImpl.currentLocals();
            ComposableBlock avatarContent = LayoutSupport.materialize(avatarModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, avatarPolicy);
            NodeUpdater.set(composerImpl, setLocals, locals3);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i3))) {
                NodeSteps.updateKey(i3, composerImpl, i3, setKey);
            }
            NodeSteps.applyContent(0, avatarContent, new NodeUpdateScope(composerImpl), composerImpl, 2058660585);
            ProfileEntity profileEntity = this.profile;
            TextComposables.text(profileEntity.getAvatarEmoji(), null, 0L, TextUnits.sp(30), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131062);
            // Closes the avatar box node before the spacer and the name are added to the column.
            NodeSteps.endNodes(composerImpl, false, true, false, false);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.h(modifierRoot, 12));
            long white = Colors.white;
            TextComposables.text(profileEntity.getDisplayName(), null, white, TextUnits.sp(18), null, TextWeight.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 131026);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.h(modifierRoot, 24));
            composerImpl.startGroup(1849434622);
            // The delete interaction handle is taken from the remembered slot and made only when
            // that slot is empty.
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerSlots.EMPTY;
            if (remembered == empty) {
                remembered = RememberHelpers.createInteractionHandle(composerImpl);
            }
            InteractionHandle deleteInteraction = (InteractionHandle) remembered;
            composerImpl.end(false);
            // Both buttons use a full-width row of height 52 with radius-10 corners. The corner
            // value also serves as the spacer height between them.
            float buttonHeight = 52;
            UiModifier buttonBase = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(modifierRoot, 1.0f), buttonHeight);
            float corner = 10;
            UiModifier editClipped = DrawModifiers.clip(buttonBase, CornerShapes.rounded(corner));
            ObservableState editFocused = this.editFocused;
            long editColor;
            // A focused edit button uses editFocusedColor; an unfocused one uses the fixed
            // #1A1A1A.
            if ((Boolean) editFocused.getValue()) {
                editColor = this.editFocusedColor;
            } else {
                int colorKey = ColorDefaults.value;
                editColor = ColorUtil.fromInt(Color.parseColor("#1A1A1A"));
            }
            UiModifier editBackground = androidx.compose.foundation.a.b(editClipped, editColor, rectangle);
            RoundedShape editShape = CornerShapes.rounded(corner);
            composerImpl.startGroup(5004770);
            Object editFocusCallback = composerImpl.rememberedValue();
            // The focus callback is made only while its slot is empty and wraps the same
            // ObservableState, so recomposition does not rebuild it.
            if (editFocusCallback == empty) {
                editFocusCallback = new StateUpdater(editFocused, 7);
                composerImpl.updateRememberedValue(editFocusCallback);
            }
            UnaryFunction onEditFocus = (UnaryFunction) editFocusCallback;
            composerImpl.end(false);
            composerImpl.startGroup(-1746271574);
            // The click callback is rebuilt whenever the profile object changes, so it always
            // holds the current profile.
            boolean profileChanged = composerImpl.changed(profileEntity);
            Object editClickCallback = composerImpl.rememberedValue();
            if (profileChanged || editClickCallback == empty) {
                editClickCallback = new ProfileCallback(profileEntity, 8, deleteInteraction);
                composerImpl.updateRememberedValue(editClickCallback);
            }
            composerImpl.end(false);
            InteractionHandle editInteraction = this.editInteraction;
            // The fill, shape, interaction handle, provider and both callbacks are combined into
            // one interactive modifier for the edit box.
            UiModifier editModifier = TvModifiers.interactive(editBackground, editShape, editInteraction, this.editProvider, null, null, onEditFocus, (UnaryFunction) editClickCallback, false, 0L, 3636);
            composerImpl.startGroup(733328855);
            LayoutPolicy editPolicy = BoxLayouts.boxPolicy(boxAlignment, false, composerImpl);
            composerImpl.startGroup(-1323940314);
            int i4 = composerImpl.compoundKey;
            LocalsMap locals4 = composerImpl.currentLocals();
            ComposableBlock editContent = LayoutSupport.materialize(editModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setPolicy, editPolicy);
            NodeUpdater.set(composerImpl, setLocals, locals4);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i4))) {
                NodeSteps.updateKey(i4, composerImpl, i4, setKey);
            }
            NodeSteps.applyContent(0, editContent, new NodeUpdateScope(composerImpl), composerImpl, 2058660585);
            String editLabel = StringResources.get(R.string.profile_action_edit, composerImpl);
            TextWeight labelWeight = TextWeight.labelWeight;
            TextComposables.text(editLabel, null, white, TextUnits.sp(15), null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 131026);
            NodeSteps.endNodes(composerImpl, false, true, false, false);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.h(modifierRoot, corner));
            // isMain is read on every composition, so a profile that becomes the main one loses
            // its delete button on the next pass.
            boolean isMain = profileEntity.isMain();
            ObservableState deleteFocused = this.deleteFocused;
            // Delete is only offered for profiles other than the main one
            if (!isMain) {
                // The two branches open groups under different keys, so the composer keeps the
                // delete subtree apart from the empty branch.
                composerImpl.startGroup(1834341750);
                UiModifier deleteClipped = DrawModifiers.clip(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(modifierRoot, 1.0f), buttonHeight), CornerShapes.rounded(corner));
                boolean deleteIsFocused = (Boolean) deleteFocused.getValue();
                long accent = this.deleteAccentColor;
                long deleteColor;
                if (deleteIsFocused) {
                    deleteColor = accent;
                } else {
                    int colorKey = ColorDefaults.value;
                    deleteColor = ColorUtil.fromInt(Color.parseColor("#1A1A1A"));
                }
                // Unfocused, the delete button shows a 1-wide border in the accent at 0.4 alpha
                // over #1A1A1A. Focused, the border width drops to 0 and the fill becomes the
                // accent.
                UiModifier deleteBordered = BorderModifiers.border(androidx.compose.foundation.a.b(deleteClipped, deleteColor, rectangle), ((Boolean) deleteFocused.getValue()).booleanValue() ? 0 : 1, Colors.withAlpha(accent, 0.4f), CornerShapes.rounded(corner));
                RoundedShape deleteShape = CornerShapes.rounded(corner);
                composerImpl.startGroup(5004770);
                Object deleteFocusCallback = composerImpl.rememberedValue();
                if (deleteFocusCallback == empty) {
                    deleteFocusCallback = new StateUpdater(deleteFocused, 8);
                    composerImpl.updateRememberedValue(deleteFocusCallback);
                }
                UnaryFunction onDeleteFocus = (UnaryFunction) deleteFocusCallback;
                // This call closes the focus-callback group, opens the click-callback group and
                // returns that slot's remembered value. Unlike the edit click, this callback is
                // made only when the slot is empty and is not rebuilt for a new profile.
                Object deleteClickCallback = RememberHelpers.endThenStartGroup(composerImpl, false, -1633490746);
                if (deleteClickCallback == empty) {
                    deleteClickCallback = new InteractionCallback(editInteraction, 10);
                    composerImpl.updateRememberedValue(deleteClickCallback);
                }
                UnaryFunction onDeleteClick = (UnaryFunction) deleteClickCallback;
                composerImpl.end(false);
                UiModifier deleteModifier = TvModifiers.interactive(deleteBordered, deleteShape, deleteInteraction, this.deleteProvider, null, null, onDeleteFocus, onDeleteClick, false, 0L, 3636);
                composerImpl.startGroup(733328855);
                LayoutPolicy deletePolicy = BoxLayouts.boxPolicy(boxAlignment, false, composerImpl);
                composerImpl.startGroup(-1323940314);
                int i5 = composerImpl.compoundKey;
                LocalsMap locals5 = composerImpl.currentLocals();
                ComposableBlock deleteContent = LayoutSupport.materialize(deleteModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setPolicy, deletePolicy);
                NodeUpdater.set(composerImpl, setLocals, locals5);
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i5))) {
                    NodeSteps.updateKey(i5, composerImpl, i5, setKey);
                }
                NodeSteps.applyContent(0, deleteContent, new NodeUpdateScope(composerImpl), composerImpl, 2058660585);
                // The label colour flips with focus: white on the accent fill, accent on the dark
                // fill.
                TextComposables.text(StringResources.get(R.string.profile_action_delete, composerImpl), null, ((Boolean) deleteFocused.getValue()).booleanValue() ? white : accent, TextUnits.sp(15), null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
                NodeSteps.endNodes(composerImpl, false, true, false, false);
            } else {
                composerImpl.startGroup(1793957957);
            }
            // Closes whichever branch group was opened; the two endNodes calls after it close the
            // column and then the scrim box.
            composerImpl.end(false);
            NodeSteps.endNodes(composerImpl, false, true, false, false);
            NodeSteps.endNodes(composerImpl, false, true, false, false);
        } else {
            ((UiComposerImpl) composer).skipToGroupEnd();
        }
        // Unit is returned on both the composed and the skipped path.
        return UnitValue.INSTANCE;
    }
}
