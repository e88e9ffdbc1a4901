/*
 * Draws a confirmation dialog when invoked as a composable body. A translucent scrim box holds a
 * rounded card, and the card's column stacks a circular alert badge, the title, the message and a
 * row of two buttons labelled from the cancel and delete string resources. Every layout node goes
 * through the same steps: open a group, build its layout policy, read the composer hash and
 * locals, create or reuse the node, set the policy, locals and hash, then open its content. The
 * nodes nest as scrim, card, badge and row, and the endNode calls close them innermost first.
 */
package app.iptv;

import androidx.compose.ui.Alignment;

import red.code.bmc.R;
import kotlin.Unit;

/**
 * Holds the two texts, the two button actions and the two state objects handed to the buttons. It
 * is invoked with a composer and an Integer change mask.
 */
public final class ConfirmDialogContent implements SuspendFunction2 {
    public final String title;
    public final String message;
    public final ValueProvider cancelAction;
    public final gA cancelState;
    public final ValueProvider deleteAction;
    public final gA deleteState;

    public ConfirmDialogContent(String title, String message, ValueProvider cancelAction, gA cancelState, ValueProvider deleteAction, gA deleteState) {
        this.title = title;
        this.message = message;
        this.cancelAction = cancelAction;
        this.cancelState = cancelState;
        this.deleteAction = deleteAction;
        this.deleteState = deleteState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeHost composer = (ComposeHost) obj;
        ik skipCheck;
        // When the mask's low two bits equal 2 and E() returns true, this branch calls only R()
        // and emits no layout at all.
        if ((((Integer) obj2).intValue() & 3) == 2 && (skipCheck = (ik) composer).E()) {
            skipCheck.R();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            ModifierChain overlayModifier = androidx.compose.foundation.layout.c.d(base, 1.0F);
            // The scrim is SCRIM run through withAlpha with 0.78. The same DEFAULT_SHAPE is reused
            // for every background drawn in this body.
            long scrimColor = WindowSize.withAlpha(WindowSize.SCRIM, 0.78F);
            ShapeSpec shape = ComposeModifiers.DEFAULT_SHAPE;
            ModifierChain overlayBackground = androidx.compose.foundation.a.b(overlayModifier, scrimColor, shape);
            Alignment alignment = AlignmentConstants.BOX_ALIGN;
            ik composerImpl = (ik) composer;

            // full-screen scrim box
            composerImpl.X(733328855);
            LayoutPolicy policy = BoxComposableKt.boxPolicy(alignment, false, composerImpl);
            composerImpl.X(-1323940314);
            int hash = composerImpl.P;
            LocalMap locals = composerImpl.n();
            UiNodeType.COMPANION.getClass();
            NodeCreator constructor = ComposeNodeSetters.CONSTRUCTOR;
            Kj content = ComposeModifiers.modifierContent(overlayBackground);
            composerImpl.a0();
            // If O is set, the shared CONSTRUCTOR is passed to m(); otherwise l0() is called. The
            // setters below run on either path.
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            NodeUpdate setPolicy = ComposeNodeSetters.SET_POLICY;
            ComposerUpdate.set(composerImpl, setPolicy, policy);
            NodeUpdate setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposerUpdate.set(composerImpl, setLocals, locals);
            NodeUpdate setHash = ComposeNodeSetters.SET_HASH;
            // updateHash runs only when O is set or lI.g(M(), hash) is false. This same guard
            // repeats for the card, the badge and the row.
            if (composerImpl.O || !lI.g(composerImpl.M(), hash)) {
                ComposeRuntime.updateHash(hash, composerImpl, hash, setHash);
            }
            // Opens the scrim box's content under key 2058660585. The last of the three endNode
            // calls at the end of the body closes this node.
            ComposeRuntime.startContent(0, content, new ComposeLambda(composerImpl), composerImpl, 2058660585);

            // dialog card column
            ModifierChain widthModifier = androidx.compose.foundation.layout.c.n(base, 480);
            // The value 18 is used twice: as the card's corner radius and, further down, as the
            // argument of the spacer under the badge.
            float cornerRadius = 18;
            // The width modifier is clipped to 18-radius rounded corners before the card colour is
            // drawn, so the fill follows the corners. The value 32 is then passed to the outer
            // layout call.
            ModifierChain cardModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(StateFlows.clip(widthModifier, CornerShapes.rounded(cornerRadius)),
                    ColorConverterKt.fromArgb(4280163870L), shape), 32);
            HorizontalAlignment columnAlignment = AlignmentConstants.COLUMN_ALIGN;
            composerImpl.X(-483455358);
            // The card column uses Arrangements.TOP with COLUMN_ALIGN and is emitted through the
            // same node steps as the scrim box.
            LayoutPolicy columnPolicy = BoxMeasurePolicyKt.columnPolicy(Arrangements.TOP, columnAlignment, composerImpl);
            composerImpl.X(-1323940314);
            int columnHash = composerImpl.P;
            LocalMap columnLocals = composerImpl.n();
            Kj columnContent = ComposeModifiers.modifierContent(cardModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.set(composerImpl, setPolicy, columnPolicy);
            ComposerUpdate.set(composerImpl, setLocals, columnLocals);
            if (composerImpl.O || !lI.g(composerImpl.M(), columnHash)) {
                ComposeRuntime.updateHash(columnHash, composerImpl, columnHash, setHash);
            }
            // Opens the card column's content. The second-to-last endNode call closes it.
            ComposeRuntime.startContent(0, columnContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);

            // round icon badge
            ModifierChain iconBackground = androidx.compose.foundation.a.b(StateFlows.clip(androidx.compose.foundation.layout.c.k(base, 60), CornerShapes.CIRCLE),
                    WindowSize.withAlpha(ColorConverterKt.fromArgb(4294919236L), 0.12F), shape);
            composerImpl.X(733328855);
            LayoutPolicy iconPolicy = BoxComposableKt.boxPolicy(alignment, false, composerImpl);
            composerImpl.X(-1323940314);
            int iconHash = composerImpl.P;
            LocalMap iconLocals = composerImpl.n();
            Kj iconContent = ComposeModifiers.modifierContent(iconBackground);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.set(composerImpl, setPolicy, iconPolicy);
            ComposerUpdate.set(composerImpl, setLocals, iconLocals);
            if (composerImpl.O || !lI.g(composerImpl.M(), iconHash)) {
                ComposeRuntime.updateHash(iconHash, composerImpl, iconHash, setHash);
            }
            // This node invokes its content lambda directly, and the next line opens group
            // 2058660585 by hand. That is the same key passed to startContent for the other nodes.
            iconContent.invoke(new ComposeLambda(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.X(2058660585);
            VectorIcon alertIcon = DialogIcons.headerIcon();
            long alertColor = ColorConverterKt.fromArgb(4294919236L);
            IconGlyph.render(alertIcon, null, androidx.compose.foundation.layout.c.k(base, 30), alertColor, composerImpl, 3504, 0);
            // Closes the badge box, so the spacer and texts that follow are emitted as children of
            // the card column.
            ComposeRuntime.endNode(composerImpl, false, true, false, false);

            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.h(base, cornerRadius));
            long textColor = WindowSize.CONTENT_COLOR;
            long titleSize = UiHelpers.sp(20);
            WA weight = WA.l;
            // The title is drawn at 20 sp in CONTENT_COLOR, with WA.l passed as the weight
            // argument.
            TextLabel.render(this.title, null, textColor, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0,
                    131026);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.h(base, 10));
            // The message uses the title colour at 0.68 alpha, 13 sp text and a 19 sp line height.
            // A spacer built from 28 follows it before the buttons.
            long messageColor = WindowSize.withAlpha(textColor, 0.68F);
            long messageSize = UiHelpers.sp(13);
            long lineHeight = UiHelpers.sp(19);
            TextLabel.render(message, null, messageColor, messageSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composerImpl, 3456, 6,
                    130034);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.h(base, 28));

            // button row
            ModifierChain rowModifier = androidx.compose.foundation.layout.c.f(base, 1.0F);
            // The buttons are spaced 12 apart. Each button gets weight 1.0 below, so the two share
            // the row's remaining width equally.
            SpacedArrangement spacing = new SpacedArrangement(12);
            composerImpl.X(693286680);
            LayoutPolicy rowPolicy = RowPolicies.rowPolicy(spacing, AlignmentConstants.ROW_ALIGN, composerImpl);
            composerImpl.X(-1323940314);
            int rowHash = composerImpl.P;
            LocalMap rowLocals = composerImpl.n();
            Kj rowContent = ComposeModifiers.modifierContent(rowModifier);
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.l0();
            }
            ComposerUpdate.set(composerImpl, setPolicy, rowPolicy);
            ComposerUpdate.set(composerImpl, setLocals, rowLocals);
            if (composerImpl.O || !lI.g(composerImpl.M(), rowHash)) {
                ComposeRuntime.updateHash(rowHash, composerImpl, rowHash, setHash);
            }
            ComposeRuntime.startContent(0, rowContent, new ComposeLambda(composerImpl), composerImpl, 2058660585);

            String cancelLabel = PermissionUtils.getString(R.string.settings_dialog_cancel_button, composerImpl);
            ModifierChain cancelModifier = HashUtils.weight(base, 1.0F);
            composerImpl.X(-1633490746);
            // The value from M() is replaced by a new StateWriter built with argument 13 and
            // passed to i0 only when it equals EMPTY. Otherwise that earlier value is cast and
            // used. r(false) follows the group opened just above.
            Object cancelHandler = composerImpl.M();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            gA deleteState = this.deleteState;
            if (cancelHandler == empty) {
                cancelHandler = new StateWriter(deleteState, 13);
                composerImpl.i0(cancelHandler);
            }
            ClickHandler cancelClick = (ClickHandler) cancelHandler;
            composerImpl.r(false);
            ValueProvider cancelAction = this.cancelAction;
            gA cancelState = this.cancelState;
            // The second argument is false for this button and true for the delete button. Both
            // calls pass 24624 as the last argument.
            ErrorStateContent.dialogButton(cancelLabel, false, cancelAction, cancelModifier, cancelState, cancelClick, composerImpl, 24624);

            String deleteLabel = PermissionUtils.getString(R.string.settings_dialog_delete_button, composerImpl);
            ModifierChain deleteModifier = HashUtils.weight(base, 1.0F);
            composerImpl.X(-1633490746);
            Object deleteHandler = composerImpl.M();
            if (deleteHandler == empty) {
                // Same pattern as the cancel handler, inside its own group, with a StateWriter
                // built with argument 14.
                deleteHandler = new StateWriter(cancelState, 14);
                composerImpl.i0(deleteHandler);
            }
            ClickHandler deleteClick = (ClickHandler) deleteHandler;
            composerImpl.r(false);
            ErrorStateContent.dialogButton(deleteLabel, true, deleteAction, deleteModifier, deleteState, deleteClick, composerImpl, 24624);
            // These three calls close the row, then the card column, then the scrim box, in
            // reverse order of opening.
            ComposeRuntime.endNode(composerImpl, false, true, false, false);
            ComposeRuntime.endNode(composerImpl, false, true, false, false);
            ComposeRuntime.endNode(composerImpl, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
