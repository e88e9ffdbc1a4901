/*
 * Draws the profile picker screen and its dialogs by calling the Compose runtime directly.
 * profileSelectionScreen reads the current account's profiles from a DAO flow and keeps its UI
 * state in remembered MutableState slots. It lays out a logo, a title, profileGrid and a manage
 * toggle, and opens profileEditDialog, profileRemoveCard or profileEntry when the matching state
 * is set. Each composable opens a restart group and folds its parameters into a dirty bit mask. It
 * skips when every slot reports unchanged, and otherwise registers a lambda that re-invokes it
 * with the same arguments. Remembered state, interaction sources and callbacks are created on
 * first composition and reused until their inputs change.
 */
package app.iptv;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import android.content.res.Configuration;
import android.graphics.Color;

import com.zaldetra.iptv.data.local.entity.ProfileEntity;

import java.util.ArrayList;
import java.util.List;

import red.code.bmc.R;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * Declares only static members and is abstract, so it cannot be instantiated directly; every
 * composable here is called statically with the caller's composer.
 */
public abstract class ProfileComposables {

    /**
     * Ten avatar emoji choices, written as escaped UTF-16 strings. profileEditDialog takes entry 0
     * as its default emoji, so the list must keep at least one entry.
     */
    public static final List avatarEmojis = CollectionBase.listOf(new String[]{"\ud83d\ude0a", "\ud83c\udfac", "\ud83c\udfae", "\ud83c\udfb5",
            "\u2b50", "\ud83c\udfaf", "\ud83c\udf1f", "\ud83c\udfad", "\ud83c\udf7f", "\ud83d\ude0e"});
    /**
     * Ten packed color values, the same count as avatarEmojis. Each exceeds Integer.MAX_VALUE, so
     * it fits only as a long. profileEditDialog unboxes entry 0 through Number.longValue as its
     * default color. Where profileCard and profileEntry draw a stored avatar color, they cast it
     * to int first, keeping only the low 32 bits.
     */
    public static final List avatarColors = CollectionBase.listOf(new Long[]{4279592384L, 4290190364L, 4279983648L, 4283045004L, 4293284096L,
            4278217052L, 4287106639L, 4281559326L, 4278214756L, 4283315246L});
    // the two palettes under the names the edit dialog's card (ProfileEditorCardContent) reads them by
    public static final List avatarOptions = avatarEmojis;
    public static final List colorOptions = avatarColors;

    /**
     * Draws the add tile: a column holding a bordered box with a plus icon, followed by a label.
     * interactionSource comes from the caller, and onClick is handed to clickable. A remembered
     * hovered flag drives scale, border, icon tint and label styling. In changed, slot 0 (bits 1
     * to 3) belongs to interactionSource and slot 1 (bits 4 to 6) to onClick.
     */
    public static final void addProfileButton(final InteractionSource interactionSource, final ValueProvider onClick, ComposeHost composeHost, final int changed) {
        ComposerImpl composer = (ComposerImpl) composeHost;
        // Every path through the body must reach endRestartGroup below, so the groups opened in
        // between have to be closed in the reverse order of opening.
        composer.startRestartGroup(539663100);
        int dirty;
        // When the caller left slot 0 blank, interactionSource is compared with the value stored
        // from the last composition: 4 marks it changed and 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(interactionSource) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip test. Mask 0x13 keeps bit 0, which must be clear, and the unchanged bit of both
        // slots. Example: both unchanged gives 2 | 16 = 18, and 18 & 0x13 = 18, so the body is
        // skipped if the composer allows skipping. A new onClick gives 2 | 32 = 34, and 34 & 0x13
        // = 2, so the body runs. The onClick bits are folded in inline and not stored back into
        // dirty.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1849434622);
            // Remember pattern used throughout. The composer returns the value stored at this
            // slot, or the shared empty marker on first composition; in that case a new value is
            // created and stored. The hovered flag therefore starts false and survives
            // recompositions.
            Object hoveredRemembered = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            if (hoveredRemembered == empty) {
                hoveredRemembered = Objects2.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralPolicy);
                composer.updateRememberedValue(hoveredRemembered);
            }
            MutableState2 hovered = (MutableState2) hoveredRemembered;
            composer.endGroup(false);
            // The scale target is 1.1 while hovered and 1.0 otherwise, animated by a 150 ms tween
            // under the label add_scale. Reading hovered here makes this function recompose
            // whenever the flag changes.
            StateValueHolder scale = FloatAnimations.animateFloat(((Boolean) hovered.getValue()).booleanValue() ? 1.1F : 1.0F, CoroutineBuildersKt.tween(150, 0, null, 6), "add_scale",
                    composer, 3120, 20);
            int marker = ColorDefaults.marker;
            long accentColor = ColorConverterKt.toColor(Color.parseColor("#147CFC"));
            HorizontalAlignment centerHorizontally = AlignmentConstants.centerHorizontally;
            ModifierCompanion modifier = ModifierCompanion.instance;
            // The current animated value feeds the first modifier in the chain, and every later
            // modifier wraps it, so the clickable area and the drawn content scale together.
            ComposeModifier scaled = MiscUtils.scale(modifier, ((Number) scale.getValue()).floatValue());
            composer.startReplaceableGroup(5004770);
            Object focusRemembered = composer.rememberedValue();
            if (focusRemembered == empty) {
                // The handler captures the hovered state object rather than its value, so creating
                // it once keeps it valid for every later recomposition.
                focusRemembered = new StateSetter(hovered, 9);
                composer.updateRememberedValue(focusRemembered);
            }
            ClickHandler onFocusChanged = (ClickHandler) focusRemembered;
            composer.endGroup(false);
            // The clickable modifier receives the caller's interaction source, onClick and the
            // hovered handler, wrapped around the scaled modifier.
            ComposeModifier clickable = ClickableModifiers.clickable(scaled, null, interactionSource, onClick, null, null, onFocusChanged, null, false, 0L, 3765);
            // Inline layout sequence repeated for every container in this file. It opens a
            // replaceable group and a reusable node, then creates the node on first composition or
            // reuses the existing one. Next it sets the measure policy and composition locals, and
            // sets the compound key hash only when inserting or when the stored hash differs.
            // Finally it runs the modifier materializer before emitting children.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValueMap columnLocals = composer.currentLocals();
            ComposeNodeCompanion.instance.getClass();
            NodeCreator nodeFactory = ComposeNodeSetters.constructor;
            ComposableLambdaImpl columnContent = ComposeModifiers.materializerOf(clickable);
            composer.startReusableNode();
            // composer.inserting is true only while this node is composed for the first time, so
            // createNode builds it then and useNode steps over the existing node on later passes.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdate setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposerUpdate.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdate setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposerUpdate.set(composer, setLocalMap, columnLocals);
            NodeUpdate setKeyHash = ComposeNodeSetters.setKeyHash;
            // The key hash is rewritten only on insert or when the remembered value differs, which
            // avoids a node update on recompositions where it is stable.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeRuntime.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeRuntime.invokeMaterialized(0, columnContent, new ComposeLambda(composer), composer, 2058660585);
            // Idle gray, used for both the icon tint and the label whenever hovered is false.
            long idleColor = ColorConverterKt.toColor(Color.parseColor("#B3B3B3"));
            Alignment center = AlignmentConstants.center;
            ComposeModifier sized = androidx.compose.foundation.layout.c.k(modifier, 120);
            float cornerRadius = 8;
            // The border width is 3 while hovered and 1 otherwise. Its color is the accent #147CFC
            // while hovered and #444444 otherwise. The border reuses the same 8-unit rounded shape
            // that the clip uses, so both outlines match.
            ComposeModifier bordered = DrawingUtils.border(androidx.compose.foundation.a.b(GraphicsModifiers.clip(sized, Shapes.rounded(cornerRadius)), ColorConverterKt.toColor(Color.parseColor("#1A1A1A")), ComposeModifiers.rectangleShape),
                    ((Boolean) hovered.getValue()).booleanValue() ? (float) 3 : 1,
                    !((Boolean) hovered.getValue()).booleanValue() ? ColorConverterKt.toColor(Color.parseColor("#444444")) : accentColor, Shapes.rounded(cornerRadius));
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxComposableKt.boxMeasurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = composer.compoundKeyHash;
            LocalValueMap boxLocals = composer.currentLocals();
            ComposableLambdaImpl boxContent = ComposeModifiers.materializerOf(bordered);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdate.set(composer, setMeasurePolicy, boxPolicy);
            ComposerUpdate.set(composer, setLocalMap, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeRuntime.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeRuntime.invokeMaterialized(0, boxContent, new ComposeLambda(composer), composer, 2058660585);
            // The "+" icon vector is built once and cached
            VectorIcon addIcon = AddIcon.cached;
            // The vector lives in a static field shared by every add button, so only the first
            // composition that finds it null builds the path.
            if (addIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidFill fill = new SolidFill(ComposeColor.BLACK);
                PathBuilder pathBuilder = new PathBuilder(1);
                // Path trace on the 24 by 24 viewport: from (19,13) to (13,13), down to (13,19),
                // over to (11,19), up to (11,13), left to (5,13), up to (5,11), right to (11,11),
                // up to (11,5), right to (13,5), down to (13,11), right to (19,11), then down to
                // (19,13) and closed. The result is a plus whose bars are 2 units thick and span 5
                // to 19.
                pathBuilder.moveTo(19.0F, 13.0F);
                pathBuilder.horizontalLineToRelative(-6.0F);
                pathBuilder.verticalLineToRelative(6.0F);
                pathBuilder.horizontalLineToRelative(-2.0F);
                pathBuilder.verticalLineToRelative(-6.0F);
                pathBuilder.horizontalLineTo(5.0F);
                pathBuilder.verticalLineToRelative(-2.0F);
                pathBuilder.horizontalLineToRelative(6.0F);
                pathBuilder.verticalLineTo(5.0F);
                pathBuilder.horizontalLineToRelative(2.0F);
                pathBuilder.verticalLineToRelative(6.0F);
                pathBuilder.horizontalLineToRelative(6.0F);
                pathBuilder.verticalLineToRelative(2.0F);
                pathBuilder.close();
                VectorBuilder.addPath(builder, pathBuilder.nodes, fill);
                addIcon = builder.build();
                AddIcon.cached = addIcon;
            }
            // The localized add label serves as the icon's content description; the visible text
            // below reads the same resource again.
            String label = PermissionUtils.stringResource(R.string.profile_add, composer);
            // The icon is white while hovered and gray otherwise, matching the label below.
            long iconTint = ((Boolean) hovered.getValue()).booleanValue() ? ComposeColor.WHITE : idleColor;
            IconComposable.icon(addIcon, label, androidx.compose.foundation.layout.c.k(modifier, 48), iconTint, composer, 384, 0);
            // This endNodes closes the box and its groups, and the later one closes the column.
            // The two calls must stay in this order to match the starts above.
            ComposeRuntime.endNodes(composer, false, true, false, false);
            // The text comes from spacerThenString, which is given 12 and the add-label resource.
            // Color and weight follow hovered: white and semibold while hovered, gray #B3B3B3 and
            // normal otherwise, at 14 sp.
            TextComposable.text(SpacedStrings.spacerThenString(modifier, 12, composer, R.string.profile_add, composer), null,
                    ((Boolean) hovered.getValue()).booleanValue() ? ComposeColor.WHITE : idleColor, TextUnits.sp(14), null,
                    ((Boolean) hovered.getValue()).booleanValue() ? FontWeight.SEMI_BOLD : FontWeight.NORMAL, null, 0L, null, new TextAlignment(3), 0L, 0, false,
                    0, 0, null, null, composer, 3072, 0, 130514);
            ComposeRuntime.endNodes(composer, false, true, false, false);
        }
        // When a scope is returned, its update block is set to a lambda holding the original
        // changed bits and both arguments, so recomposition can restart this function on its own.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AddButtonRestart(changed, 4, interactionSource, onClick);
        }
    }

    /**
     * Builds a dialog for one profile. Its content lambda receives the profile, several colors,
     * onEdit, onDelete, two remembered interaction sources and two remembered booleans, while
     * onDismiss goes to the dialog itself. Slots: profile bits 1 to 3, onEdit 4 to 6, onDelete 7
     * to 9, onDismiss 10 to 12.
     */
    public static final void profileEntry(final ProfileEntity profileEntity, final ValueProvider onEdit, final ValueProvider onDelete, final ValueProvider onDismiss, ComposeHost composeHost, final int changed) {
        ComposerImpl composer = (ComposerImpl) composeHost;
        composer.startRestartGroup(-1219240182);
        int dirty;
        // The profile is compared with changed, and the three callbacks with changedInstance; each
        // slot gets its changed bit or its unchanged bit.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(profileEntity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onEdit) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDelete) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // Mask 0x493 keeps bit 0 and the unchanged bit of the four slots. It equals 1170 (2 + 16 +
        // 128 + 1024) only when all four compare unchanged.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1849434622);
            Object editSourceRemembered = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            // Two interaction sources are remembered in consecutive slots, so each keeps its press
            // and focus state across recompositions.
            InteractionSource editSource = (InteractionSource) (editSourceRemembered == empty ? ComposerHelpers.newInteractionSource(composer) : editSourceRemembered);
            Object deleteSourceRemembered = ComposerHelpers.endAndNextRemembered(composer, false, 1849434622);
            InteractionSource deleteSource = (InteractionSource) (deleteSourceRemembered == empty ? ComposerHelpers.newInteractionSource(composer) : deleteSourceRemembered);
            composer.endGroup(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(5004770);
            Object effectRemembered = composer.rememberedValue();
            if (effectRemembered == empty) {
                // The effect object receives the first interaction source and is created once.
                effectRemembered = new OptionsDialogEffect(editSource, null);
                composer.updateRememberedValue(effectRemembered);
            }
            SuspendFunction2 effect = (SuspendFunction2) effectRemembered;
            composer.endGroup(false);
            // The effect is launched with Unit as its key, a value that never changes between
            // compositions.
            DelayKt.launchedEffect(composer, effect, unit);
            int marker = ColorDefaults.marker;
            long backgroundColor = ColorConverterKt.toColor(Color.parseColor("#1E1E1E"));
            long dangerColor = ColorConverterKt.toColor(Color.parseColor("#D32F2F"));
            ColorConverterKt.toColor(Color.parseColor("#444444"));
            long accentColor = ColorConverterKt.toColor(Color.parseColor("#147CFC"));
            // The stored avatar color is narrowed to int before conversion, so only its low 32
            // bits reach toColor.
            long avatarColor = ColorConverterKt.toColor((int) profileEntity.getAvatarColor());
            composer.startReplaceableGroup(1849434622);
            Object editFocusRemembered = composer.rememberedValue();
            SnapshotStateKt policy = SnapshotStateKt.structuralPolicy;
            // Two booleans start false and are kept across recompositions; the content lambda
            // receives both alongside the interaction sources.
            if (editFocusRemembered == empty) {
                editFocusRemembered = Objects2.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(editFocusRemembered);
            }
            MutableState2 editFocused = (MutableState2) editFocusRemembered;
            Object deleteFocusRemembered = ComposerHelpers.endAndNextRemembered(composer, false, 1849434622);
            if (deleteFocusRemembered == empty) {
                deleteFocusRemembered = Objects2.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(deleteFocusRemembered);
            }
            MutableState2 deleteFocused = (MutableState2) deleteFocusRemembered;
            composer.endGroup(false);
            // The changed argument moves onDismiss's bits 10 to 12 right by 9 into the dialog's
            // slot 0, so 2048 (changed) becomes 4 and 1024 becomes 2. 0x1b0 sets both low bits of
            // slots 1 and 2.
            TypographySet.dialog(onDismiss, new DialogSettings(23, false, false),
                    DelayKt.composableLambda(composer, -1465293599, new ProfileCardContent(backgroundColor, avatarColor, profileEntity, accentColor, editSource, onEdit, dangerColor, onDelete, editFocused, deleteFocused)), composer,
                    dirty >> 9 & 0xe | 0x1b0, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProfileRestartLambda(profileEntity, onEdit, onDelete, onDismiss, changed, 1);
        }
    }

    /**
     * Draws one profile tile: a column with an avatar box holding the emoji, optional overlays and
     * an edit badge, followed by the name and, for the active profile, an active label. A
     * remembered focused flag drives scale, border and name styling. isActive, isEditing and
     * compact choose which pieces appear and their sizes. There are seven parameter slots, from
     * the profile in bits 1 to 3 to onDelete in bits 19 to 21.
     */
    public static final void profileCard(final ProfileEntity profileEntity, final boolean isActive, final boolean isEditing, final boolean compact, final InteractionSource interactionSource, final ValueProvider onClick, final ValueProvider onDelete, ComposeHost composeHost,
            final int changed) {
        ComposerImpl composer = (ComposerImpl) composeHost;
        composer.startRestartGroup(-1275624785);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(profileEntity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(isActive) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(isEditing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(compact) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(interactionSource) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onDelete) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 plus the unchanged bit of all seven slots. Those unchanged bits sum
        // to 599186, so the tile is skipped only when every argument compares equal and the
        // composer can skip.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1849434622);
            Object focusedRemembered = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            if (focusedRemembered == empty) {
                focusedRemembered = Objects2.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralPolicy);
                composer.updateRememberedValue(focusedRemembered);
            }
            MutableState2 focused = (MutableState2) focusedRemembered;
            composer.endGroup(false);
            // The same 150 ms scale animation as the add tile, labeled card_scale and driven by
            // the focused flag.
            StateValueHolder scale = FloatAnimations.animateFloat(((Boolean) focused.getValue()).booleanValue() ? 1.1F : 1.0F, CoroutineBuildersKt.tween(150, 0, null, 6), "card_scale",
                    composer, 3120, 20);
            long avatarColor = ColorConverterKt.toColor((int) profileEntity.getAvatarColor());
            int marker = ColorDefaults.marker;
            long borderColor = ColorConverterKt.toColor(Color.parseColor("#147CFC"));
            long activeColor = ColorConverterKt.toColor(Color.parseColor("#4CAF50"));
            // Border color is blue #147CFC while focused, green #4CAF50 when only active, and
            // transparent otherwise. The width is 3 when focused or active and 0 otherwise.
            // Example: an unfocused active tile gets a green border of width 3.
            if (!(Boolean) focused.getValue()) {
                if (isActive) {
                    borderColor = activeColor;
                } else {
                    borderColor = ComposeColor.TRANSPARENT;
                }
            }
            float borderWidth = !((Boolean) focused.getValue()).booleanValue() && !isActive ? (float) 0 : 3;
            if ((Boolean) focused.getValue() && isActive) {
                ComposeColor.withAlpha(activeColor, 0.18F);
            } else if (isActive) {
                ComposeColor.withAlpha(activeColor, 0.1F);
            } else {
                int defaultCode = ComposeColor.unspecifiedCode;
            }
            HorizontalAlignment centerHorizontally = AlignmentConstants.centerHorizontally;
            ModifierCompanion modifier = ModifierCompanion.instance;
            ComposeModifier scaled = MiscUtils.scale(modifier, ((Number) scale.getValue()).floatValue());
            composer.startReplaceableGroup(5004770);
            // The click wrapper is rebuilt only when onClick's slot reads exactly 131072, meaning
            // the caller passed a different lambda; otherwise the remembered wrapper keeps its
            // identity.
            int clickChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object clickRemembered = composer.rememberedValue();
            if (clickChanged != 0 || clickRemembered == empty) {
                clickRemembered = new CallbackWrapper(5, onClick);
                composer.updateRememberedValue(clickRemembered);
            }
            ValueProvider clickAction = (ValueProvider) clickRemembered;
            composer.endGroup(false);
            composer.startReplaceableGroup(-1746271574);
            int deleteDirty = dirty & 0x380000;
            // This second callback captures the profile, onDelete and isEditing, so it is rebuilt
            // when any of those slots reports changed. That means isEditing bits equal 256,
            // profile bits equal 4, or onDelete bits equal 1048576. deleteDirty is kept for reuse
            // in the delete button below.
            int longClickChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0) | (deleteDirty == 1048576 ? 1 : 0);
            Object longClickRemembered = composer.rememberedValue();
            if (longClickChanged != 0 || longClickRemembered == empty) {
                longClickRemembered = new ProfileCallbackLambda(1, profileEntity, onDelete, isEditing);
                composer.updateRememberedValue(longClickRemembered);
            }
            ValueProvider longClickAction = (ValueProvider) longClickRemembered;
            // The handler over focused holds the state object, not its value, so it is created
            // once.
            Object focusRemembered = ComposerHelpers.endAndNextRemembered(composer, false, 5004770);
            if (focusRemembered == empty) {
                focusRemembered = new StateSetter(focused, 13);
                composer.updateRememberedValue(focusRemembered);
            }
            ClickHandler onFocusChanged = (ClickHandler) focusRemembered;
            composer.endGroup(false);
            // The clickable modifier receives the caller's interaction source, the click wrapper,
            // the captured second callback and the focus handler, wrapped around the scaled
            // modifier.
            ComposeModifier clickable = ClickableModifiers.clickable(scaled, null, interactionSource, clickAction, longClickAction, null, onFocusChanged, null, false, 0L, 3749);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValueMap columnLocals = composer.currentLocals();
            ComposeNodeCompanion.instance.getClass();
            NodeCreator nodeFactory = ComposeNodeSetters.constructor;
            ComposableLambdaImpl columnContent = ComposeModifiers.materializerOf(clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdate setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposerUpdate.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdate setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposerUpdate.set(composer, setLocalMap, columnLocals);
            NodeUpdate setKeyHash = ComposeNodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeRuntime.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeRuntime.invokeMaterialized(0, columnContent, new ComposeLambda(composer), composer, 2058660585);
            // An outer box aligned to top center holds the avatar box and its overlays, which are
            // placed against it through their alignment and offset arguments.
            Alignment topCenter = AlignmentConstants.topCenter;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy outerPolicy = BoxComposableKt.boxMeasurePolicy(topCenter, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int outerKeyHash = composer.compoundKeyHash;
            LocalValueMap outerLocals = composer.currentLocals();
            ComposableLambdaImpl outerContent = ComposeModifiers.materializerOf(modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdate.set(composer, setMeasurePolicy, outerPolicy);
            ComposerUpdate.set(composer, setLocalMap, outerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                ComposeRuntime.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            ComposeRuntime.invokeMaterialized(0, outerContent, new ComposeLambda(composer), composer, 2058660585);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // Compact tiles use 88 for the avatar size and 34 sp for the emoji; full tiles use 120
            // and 48 sp.
            float avatarSize = compact ? (float) 88 : 120;
            long emojiSize = TextUnits.sp(compact ? 34 : 48);
            Alignment center = AlignmentConstants.center;
            ComposeModifier sized = androidx.compose.foundation.layout.c.k(modifier, avatarSize);
            float cornerRadius = 8;
            ComposeModifier clipped = GraphicsModifiers.clip(sized, Shapes.rounded(cornerRadius));
            PlainShape rectangle = ComposeModifiers.rectangleShape;
            // The clipped avatar and the stored avatar color go through the background call, and
            // then the border gets the width and color chosen above, reusing the same rounded
            // shape.
            ComposeModifier avatarModifier = DrawingUtils.border(androidx.compose.foundation.a.b(clipped, avatarColor, rectangle), borderWidth, borderColor, Shapes.rounded(cornerRadius));
            composer.startReplaceableGroup(733328855);
            MeasurePolicy avatarPolicy = BoxComposableKt.boxMeasurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int avatarKeyHash = composer.compoundKeyHash;
            LocalValueMap avatarLocals = composer.currentLocals();
            ComposableLambdaImpl avatarContent = ComposeModifiers.materializerOf(avatarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdate.set(composer, setMeasurePolicy, avatarPolicy);
            ComposerUpdate.set(composer, setLocalMap, avatarLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), avatarKeyHash)) {
                ComposeRuntime.updateKeyHash(avatarKeyHash, composer, avatarKeyHash, setKeyHash);
            }
            ComposeRuntime.invokeMaterialized(0, avatarContent, new ComposeLambda(composer), composer, 2058660585);
            TextComposable.text(profileEntity.getAvatarEmoji(), null, 0L, emojiSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131062);
            ComposeRuntime.endNodes(composer, false, true, false, false);
            // Active badge, hidden while editing
            if (isActive && !isEditing) {
                // Each branch opens a group with its own key, and the else branch opens an empty
                // group under 1895653039. The endGroup after the if therefore closes a group in
                // either case, and the badge's slots stay apart from the no-badge case.
                composer.startReplaceableGroup(1913019115);
                ComposeModifier badgeSized = androidx.compose.foundation.layout.c.k(boxScope.a(modifier, AlignmentConstants.topEnd), 24);
                float badgeOffset = -8;
                ComposeModifier badgeModifier = androidx.compose.foundation.a.b(GraphicsModifiers.clip(androidx.compose.foundation.layout.a.h(badgeSized, badgeOffset, badgeOffset), Shapes.circle),
                        activeColor, rectangle);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy badgePolicy = BoxComposableKt.boxMeasurePolicy(center, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int badgeKeyHash = composer.compoundKeyHash;
                LocalValueMap badgeLocals = composer.currentLocals();
                ComposableLambdaImpl badgeContent = ComposeModifiers.materializerOf(badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdate.set(composer, setMeasurePolicy, badgePolicy);
                ComposerUpdate.set(composer, setLocalMap, badgeLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                    ComposeRuntime.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                }
                badgeContent.invoke(new ComposeLambda(composer), composer, Integer.valueOf(0));
                composer.startReplaceableGroup(2058660585);
                VectorIcon checkIcon = CheckIcon.check();
                String activeLabel = PermissionUtils.stringResource(R.string.profile_active_label, composer);
                long white = ComposeColor.WHITE;
                // The check icon takes the active-label string as its content description and is
                // tinted white.
                IconComposable.icon(checkIcon, activeLabel, androidx.compose.foundation.layout.c.k(modifier, 14), white, composer, 3456, 0);
                ComposeRuntime.endNodes(composer, false, true, false, false);
            } else {
                composer.startReplaceableGroup(1895653039);
            }
            composer.endGroup(false);
            // Delete button, shown while editing for every profile except the main one
            if (isEditing && !profileEntity.isMain()) {
                composer.startReplaceableGroup(1913820961);
                // The first numeric argument reuses cornerRadius, so the values passed are 8 and
                // -8.
                ComposeModifier deleteOffset = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.k(modifier, 28), cornerRadius, -8);
                Shape circle = Shapes.circle;
                ComposeModifier deleteBackground = androidx.compose.foundation.a.b(GraphicsModifiers.clip(deleteOffset, circle), ColorConverterKt.toColor(Color.parseColor("#D32F2F")), rectangle);
                composer.startReplaceableGroup(5004770);
                // The delete wrapper is rebuilt only when onDelete's slot reads 1048576, reusing
                // the deleteDirty mask computed for the second callback.
                int deleteChanged = deleteDirty == 1048576 ? 1 : 0;
                Object deleteRemembered = composer.rememberedValue();
                if (deleteChanged != 0 || deleteRemembered == empty) {
                    deleteRemembered = new CallbackWrapper(6, onDelete);
                    composer.updateRememberedValue(deleteRemembered);
                }
                ValueProvider deleteAction = (ValueProvider) deleteRemembered;
                composer.endGroup(false);
                // This clickable gets the circle shape and null for the interaction source, unlike
                // the tile's own clickable, which receives the caller's source.
                ComposeModifier deleteButton = ClickableModifiers.clickable(deleteBackground, circle, null, deleteAction, null, null, null, null, true, 0L, 3830);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy deletePolicy = BoxComposableKt.boxMeasurePolicy(center, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int deleteKeyHash = composer.compoundKeyHash;
                LocalValueMap deleteLocals = composer.currentLocals();
                ComposableLambdaImpl deleteContent = ComposeModifiers.materializerOf(deleteButton);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdate.set(composer, setMeasurePolicy, deletePolicy);
                ComposerUpdate.set(composer, setLocalMap, deleteLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), deleteKeyHash)) {
                    ComposeRuntime.updateKeyHash(deleteKeyHash, composer, deleteKeyHash, setKeyHash);
                }
                deleteContent.invoke(new ComposeLambda(composer), composer, Integer.valueOf(0));
                composer.startReplaceableGroup(2058660585);
                VectorIcon deleteIcon = DrawingUtils.deleteIcon();
                String deleteLabel = PermissionUtils.stringResource(R.string.profile_btn_delete, composer);
                long white = ComposeColor.WHITE;
                IconComposable.icon(deleteIcon, deleteLabel, androidx.compose.foundation.layout.c.k(modifier, 16), white, composer, 3456, 0);
                ComposeRuntime.endNodes(composer, false, true, false, false);
            } else {
                composer.startReplaceableGroup(1895653039);
            }
            composer.endGroup(false);
            // The edit badge appears for every profile while editing, including the main profile,
            // which gets no delete button.
            if (isEditing) {
                composer.startReplaceableGroup(1914820866);
                ComposeModifier editBadge = androidx.compose.foundation.a.b(GraphicsModifiers.clip(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.k(modifier,
                        28), -4, 100), Shapes.circle), ColorConverterKt.toColor(Color.parseColor("#333333")), rectangle);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy editPolicy = BoxComposableKt.boxMeasurePolicy(center, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int editKeyHash = composer.compoundKeyHash;
                LocalValueMap editLocals = composer.currentLocals();
                ComposableLambdaImpl editContent = ComposeModifiers.materializerOf(editBadge);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUpdate.set(composer, setMeasurePolicy, editPolicy);
                ComposerUpdate.set(composer, setLocalMap, editLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), editKeyHash)) {
                    ComposeRuntime.updateKeyHash(editKeyHash, composer, editKeyHash, setKeyHash);
                }
                ComposeRuntime.invokeMaterialized(0, editContent, new ComposeLambda(composer), composer, 2058660585);
                // The edit icon vector is built once and cached
                VectorIcon editIcon = CoroutineBuildersKt.editIcon;
                // Built lazily into a static field by the first tile composed in editing mode;
                // later tiles reuse the same vector.
                if (editIcon == null) {
                    VectorBuilder builder = new VectorBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    SolidFill fill = new SolidFill(ComposeColor.BLACK);
                    PathBuilder pathBuilder = new PathBuilder(1);
                    // Two closed subpaths on the 24 by 24 viewport. The first runs from (3,17.25)
                    // down to (3,21), across to (6.75,21), then to (17.81,9.94) and back. The
                    // second starts at (20.71,7.04) and uses two small curves and three short
                    // lines.
                    pathBuilder.moveTo(3.0F, 17.25F);
                    pathBuilder.verticalLineTo(21.0F);
                    pathBuilder.horizontalLineToRelative(3.75F);
                    pathBuilder.lineTo(17.81F, 9.94F);
                    pathBuilder.lineToRelative(-3.75F, -3.75F);
                    pathBuilder.lineTo(3.0F, 17.25F);
                    pathBuilder.close();
                    pathBuilder.moveTo(20.71F, 7.04F);
                    pathBuilder.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    pathBuilder.lineToRelative(-2.34F, -2.34F);
                    pathBuilder.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    pathBuilder.lineToRelative(-1.83F, 1.83F);
                    pathBuilder.lineToRelative(3.75F, 3.75F);
                    pathBuilder.lineToRelative(1.83F, -1.83F);
                    pathBuilder.close();
                    VectorBuilder.addPath(builder, pathBuilder.nodes, fill);
                    editIcon = builder.build();
                    CoroutineBuildersKt.editIcon = editIcon;
                }
                // The edit-button string serves as the icon's content description, drawn in white.
                String editLabel = PermissionUtils.stringResource(R.string.profile_edit_btn, composer);
                long white = ComposeColor.WHITE;
                IconComposable.icon(editIcon, editLabel, androidx.compose.foundation.layout.c.k(modifier, 14), white, composer, 3456, 0);
                ComposeRuntime.endNodes(composer, false, true, false, false);
            } else {
                composer.startReplaceableGroup(1895653039);
            }
            composer.endGroup(false);
            // Closes the outer top-center box; the column stays open for the name and the active
            // label.
            ComposeRuntime.endNodes(composer, false, true, false, false);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.h(modifier, 12));
            String displayName = profileEntity.getDisplayName();
            // The name is white while focused and gray otherwise. Its weight is semibold when the
            // tile is focused or active, and normal only when it is neither.
            long nameColor = ((Boolean) focused.getValue()).booleanValue() ? ComposeColor.WHITE : ColorConverterKt.toColor(Color.parseColor("#B3B3B3"));
            long nameSize = TextUnits.sp(14);
            FontWeight nameWeight = !((Boolean) focused.getValue()).booleanValue() && !isActive ? FontWeight.NORMAL : FontWeight.SEMI_BOLD;
            TextComposable.text(displayName, androidx.compose.foundation.layout.c.p(modifier, 0.0F, 120, 1), nameColor, nameSize, null, nameWeight, null, 0L,
                    null, TextAlignment.center(), 0L, 2, false, 1, 0, null, null, composer, 3120, 3120, 120272);
            // Active tiles add a green 11 sp medium label from profile_active_label; other tiles
            // open an empty group so the following endGroup stays balanced.
            if (isActive) {
                composer.startReplaceableGroup(509922232);
                TextComposable.text(SpacedStrings.spacerThenString(modifier, 4, composer, R.string.profile_active_label, composer), null, activeColor, TextUnits.sp(11), null, FontWeight.MEDIUM, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            } else {
                composer.startReplaceableGroup(489461705);
            }
            composer.endGroup(false);
            // Closes the column opened for the whole tile.
            ComposeRuntime.endNodes(composer, false, true, false, false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps all seven arguments and the original changed bits, so a
            // restart redraws the tile with identical inputs.
            scope.updateBlock = new ProfileCardRestart(profileEntity, isActive, isEditing, compact, interactionSource, onClick, onDelete, changed);
        }
    }

    /**
     * Create-or-edit dialog. name, emoji and color seed remembered state. Bits of defaults mark
     * which of them the caller omitted (1 name, 2 emoji, 4 color), and omitted ones become "",
     * avatarEmojis entry 0 and avatarColors entry 0. onDismiss and onSave are handed to the dialog
     * and its content.
     */
    public static final void profileEditDialog(String name, String emoji, long color, ValueProvider onDismiss, SaveHandler onSave, ComposeHost composeHost, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composeHost;
        composer.startRestartGroup(1825010026);
        boolean hasName = true;
        int nameDefault = defaults & 1;
        String currentName;
        int dirty;
        // A defaulted name sets both low bits of slot 0 (6), so it is not compared and reads as
        // unchanged in the skip test.
        if (nameDefault != 0) {
            dirty = changed | 6;
            currentName = name;
        } else if ((changed & 6) == 0) {
            currentName = name;
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            currentName = name;
            dirty = changed;
        }
        String currentEmoji;
        if ((changed & 0x30) == 0) {
            int emojiBits;
            // A defaulted emoji is not compared and reads as unchanged (16); otherwise a changed
            // value gives 32.
            if ((defaults & 2) == 0) {
                currentEmoji = emoji;
                if (composer.changed(emoji)) {
                    emojiBits = 32;
                } else {
                    emojiBits = 16;
                }
            } else {
                currentEmoji = emoji;
                emojiBits = 16;
            }
            dirty |= emojiBits;
        } else {
            currentEmoji = emoji;
        }
        if ((changed & 0x180) == 0) {
            int colorBits;
            // Color is compared with changedLong only when it is not defaulted; a defaulted color
            // reads as unchanged (128).
            if ((defaults & 4) == 0 && composer.changedLong(color)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            dirty |= colorBits;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSave) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the unchanged bit of the five slots, which add up to 9362.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are resolved inside a defaults group. When bit 0 of changed is set and the
            // composer reports the defaults still valid, the group is skipped and only the dirty
            // bits of defaulted slots are cleared. Otherwise each omitted argument is replaced
            // with its default.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                // Example from the create path: defaults 7 sets all three bits, so the dialog
                // starts with an empty name, avatarEmojis entry 0 and avatarColors entry 0.
                if (nameDefault != 0) {
                    currentName = "";
                }
                if ((defaults & 2) != 0) {
                    currentEmoji = (String) avatarEmojis.get(0);
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    color = ((Number) avatarColors.get(0)).longValue();
                    dirty &= ~0x380;
                }
            }
            composer.endDefaults();
            composer.startReplaceableGroup(1849434622);
            Object nameRemembered = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            SnapshotStateKt policy = SnapshotStateKt.structuralPolicy;
            // All five dialog fields are remembered with their initial values only on first
            // composition. Later calls with a different name, emoji or color do not reset them
            // while the dialog stays in composition.
            if (nameRemembered == empty) {
                nameRemembered = Objects2.mutableStateOf(currentName, policy);
                composer.updateRememberedValue(nameRemembered);
            }
            MutableState2 nameState = (MutableState2) nameRemembered;
            Object emojiRemembered = ComposerHelpers.endAndNextRemembered(composer, false, 1849434622);
            if (emojiRemembered == empty) {
                emojiRemembered = Objects2.mutableStateOf(currentEmoji, policy);
                composer.updateRememberedValue(emojiRemembered);
            }
            MutableState2 emojiState = (MutableState2) emojiRemembered;
            Object colorRemembered = ComposerHelpers.endAndNextRemembered(composer, false, 1849434622);
            if (colorRemembered == empty) {
                colorRemembered = Objects2.mutableStateOf(color, policy);
                composer.updateRememberedValue(colorRemembered);
            }
            MutableState2 colorState = (MutableState2) colorRemembered;
            Object emojiPickerRemembered = ComposerHelpers.endAndNextRemembered(composer, false, 1849434622);
            // Two picker flags start false; they go to the content together with the name, emoji
            // and color states.
            if (emojiPickerRemembered == empty) {
                emojiPickerRemembered = Objects2.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(emojiPickerRemembered);
            }
            MutableState2 showEmojiPicker = (MutableState2) emojiPickerRemembered;
            Object colorPickerRemembered = ComposerHelpers.endAndNextRemembered(composer, false, 1849434622);
            if (colorPickerRemembered == empty) {
                colorPickerRemembered = Objects2.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(colorPickerRemembered);
            }
            MutableState2 showColorPicker = (MutableState2) colorPickerRemembered;
            composer.endGroup(false);
            // hasName comes from the incoming name, not from the edited state. An empty name in
            // the create path gives false, and a non-empty stored name in the edit path gives
            // true.
            if (currentName.length() <= 0) {
                hasName = false;
            }
            // The localized default name is handed to the content together with onSave.
            String defaultName = PermissionUtils.stringResource(R.string.profile_default_name, composer);
            int marker = ColorDefaults.marker;
            long accentColor = ColorConverterKt.toColor(Color.parseColor("#147CFC"));
            long fieldColor = ColorConverterKt.toColor(Color.parseColor("#1A1A1A"));
            long backgroundColor = ColorConverterKt.toColor(Color.parseColor("#1E1E1E"));
            long inputColor = ColorConverterKt.toColor(Color.parseColor("#1A1A1A"));
            long hintColor = ColorConverterKt.toColor(Color.parseColor("#888888"));
            long borderColor = ColorConverterKt.toColor(Color.parseColor("#444444"));
            composer.startReplaceableGroup(1849434622);
            Object nameSourceRemembered = composer.rememberedValue();
            // Three interaction sources, for the name field and the save and cancel buttons, are
            // each created once and reused.
            InteractionSource nameSource = (InteractionSource) (nameSourceRemembered == empty ? ComposerHelpers.newInteractionSource(composer) : nameSourceRemembered);
            Object saveSourceRemembered = ComposerHelpers.endAndNextRemembered(composer, false, 1849434622);
            InteractionSource saveSource = (InteractionSource) (saveSourceRemembered == empty ? ComposerHelpers.newInteractionSource(composer) : saveSourceRemembered);
            Object cancelSourceRemembered = ComposerHelpers.endAndNextRemembered(composer, false, 1849434622);
            InteractionSource cancelSource = (InteractionSource) (cancelSourceRemembered == empty ? ComposerHelpers.newInteractionSource(composer) : cancelSourceRemembered);
            composer.endGroup(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(5004770);
            Object effectRemembered = composer.rememberedValue();
            if (effectRemembered == empty) {
                // The effect object receives the name field's source and is created once.
                effectRemembered = new EditDialogEffect(nameSource, null);
                composer.updateRememberedValue(effectRemembered);
            }
            SuspendFunction2 effect = (SuspendFunction2) effectRemembered;
            composer.endGroup(false);
            // Launched with the constant Unit key, so recomposition does not supply a new key.
            DelayKt.launchedEffect(composer, effect, unit);
            // onDismiss sits in slot 3 (bits 10 to 12). Shifting dirty right by 9 moves those bits
            // into slot 0 of the dialog call, so 1024 (unchanged) becomes 2.
            TypographySet.dialog(onDismiss, new DialogSettings(23, false, false),
                    DelayKt.composableLambda(composer, -1983468109,
                    new EditDialogContent(fieldColor, hasName, accentColor, borderColor, hintColor, nameSource, colorState, emojiState, nameState, inputColor, backgroundColor, saveSource, onDismiss, cancelSource, defaultName, onSave, showEmojiPicker, showColorPicker)), composer,
                    dirty >> 9 & 0xe | 0x1b0, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the values as resolved above along with the original
            // changed and defaults masks, so a restart repeats the same default handling.
            scope.updateBlock = new PlaybackInfoContent(currentName, currentEmoji, color, onDismiss, onSave, changed, defaults);
        }
    }

    /**
     * Confirmation dialog for removing one profile. Its content gets the profile, colors,
     * onConfirm, onDismiss and two remembered interaction sources. Slots: profile bits 1 to 3,
     * onConfirm 4 to 6, onDismiss 7 to 9.
     */
    public static final void profileRemoveCard(final ProfileEntity profileEntity, final ValueProvider onConfirm, final ValueProvider onDismiss, ComposeHost composeHost, final int changed) {
        ComposerImpl composer = (ComposerImpl) composeHost;
        composer.startRestartGroup(1198313032);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(profileEntity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the three unchanged bits, which sum to 2 + 16 + 128 = 146.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1849434622);
            Object cancelSourceRemembered = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            InteractionSource cancelSource = (InteractionSource) (cancelSourceRemembered == empty ? ComposerHelpers.newInteractionSource(composer) : cancelSourceRemembered);
            Object confirmSourceRemembered = ComposerHelpers.endAndNextRemembered(composer, false, 1849434622);
            InteractionSource confirmSource = (InteractionSource) (confirmSourceRemembered == empty ? ComposerHelpers.newInteractionSource(composer) : confirmSourceRemembered);
            composer.endGroup(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(5004770);
            Object effectRemembered = composer.rememberedValue();
            if (effectRemembered == empty) {
                // The effect receives the cancel source, not the confirm source, and is created
                // once and launched with the Unit key.
                effectRemembered = new RemoveDialogEffect(cancelSource, null);
                composer.updateRememberedValue(effectRemembered);
            }
            SuspendFunction2 effect = (SuspendFunction2) effectRemembered;
            composer.endGroup(false);
            DelayKt.launchedEffect(composer, effect, unit);
            int marker = ColorDefaults.marker;
            long backgroundColor = ColorConverterKt.toColor(Color.parseColor("#1E1E1E"));
            long dangerColor = ColorConverterKt.toColor(Color.parseColor("#D32F2F"));
            long borderColor = ColorConverterKt.toColor(Color.parseColor("#444444"));
            long secondaryTextColor = ColorConverterKt.toColor(Color.parseColor("#B3B3B3"));
            // onDismiss's bits 7 to 9 are shifted right by 6 into the dialog's slot 0, so 256
            // (changed) becomes 4.
            TypographySet.dialog(onDismiss, new DialogSettings(23, false, false), DelayKt.composableLambda(composer, 562961489, new RemoveDialogContent(backgroundColor, profileEntity, secondaryTextColor, borderColor, cancelSource, onDismiss, dangerColor, confirmSource, onConfirm)),
                    composer, dirty >> 6 & 0xe | 0x1b0, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProfileDialogRestart(profileEntity, onConfirm, onDismiss, changed, 2);
        }
    }

    /**
     * Lays out the profiles in a lazy row with 24-unit spacing and centered vertical alignment. It
     * keeps one remembered interaction source per profile plus one extra, and launches an effect
     * over the profiles and the sources. Everything is handed to a remembered content object that
     * the row invokes. Eight slots run from profiles in bits 1 to 3 to onAdd in bits 22 to 24.
     */
    public static final void profileGrid(final List profiles, final String activeProfileId, final boolean isManaging, final boolean canAdd, boolean compact, final ClickHandler onProfileClick, final ClickHandler onDeleteRequest, final ValueProvider onAdd, ComposeHost composeHost,
            final int changed) {
        ComposerImpl composer = (ComposerImpl) composeHost;
        composer.startRestartGroup(634374234);
        int dirty;
        if ((changed & 6) == 0) {
            // The profile list is compared with changedInstance, so a new list instance with equal
            // contents still counts as changed.
            dirty = (composer.changedInstance(profiles) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(activeProfileId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(isManaging) ? 256 : 128;
        }
        // canAdd is folded in, and compact's slot is forced to 0x6000, so compact is not compared
        // and reads as unchanged.
        int fullDirty = ((changed & 0xc00) == 0 ? dirty | (composer.changedBoolean(canAdd) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            fullDirty |= composer.changedInstance(onProfileClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            fullDirty |= composer.changedInstance(onDeleteRequest) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            fullDirty |= composer.changedInstance(onAdd) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the unchanged bit of all eight slots, which sum to 4793490.
        if ((fullDirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int size = profiles.size();
            composer.startReplaceableGroup(5004770);
            // The sources are keyed on the list size, not its contents. Example: going from 3 to 4
            // profiles rebuilds a list of 5 fresh sources, while swapping one profile for another
            // at the same count keeps the old sources.
            boolean sizeChanged = composer.changedInt(size);
            Object sourcesRemembered = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            if (sizeChanged || sourcesRemembered == empty) {
                // One interaction source per profile plus one for the add button
                int count = profiles.size() + 1;
                ArrayList sources = new ArrayList<>(count);
                sourcesRemembered = sources;
                for (int index = 0; index < count; index++) {
                    sources.add(new InteractionSource());
                }
                composer.updateRememberedValue(sourcesRemembered);
            }
            List interactionSources = (List) sourcesRemembered;
            composer.endGroup(false);
            Integer profileCount = profiles.size();
            composer.startReplaceableGroup(-1633490746);
            // The effect object is rebuilt when either list is a new instance, and the profile
            // count is passed as its key.
            boolean effectChanged = composer.changedInstance(profiles) | composer.changedInstance(interactionSources);
            Object effectRemembered = composer.rememberedValue();
            if (effectChanged || effectRemembered == empty) {
                effectRemembered = new GridFocusEffect(profiles, interactionSources, null);
                composer.updateRememberedValue(effectRemembered);
            }
            SuspendFunction2 effect = (SuspendFunction2) effectRemembered;
            composer.endGroup(false);
            DelayKt.launchedEffect(composer, effect, profileCount);
            PaddingValuesImpl contentPadding = androidx.compose.foundation.layout.a.b(40, 0.0F, 2);
            SnapshotStateKt startArrangement = Arrangements.start;
            SpacedArrangement spacing = new SpacedArrangement(24);
            RowAlignment centerVertically = AlignmentConstants.centerVertically;
            composer.startReplaceableGroup(-1224400529);
            // The content object captures profiles, flags, sources and all three callbacks. It is
            // rebuilt when any of their slots reports changed (32, 256, 2048, 131072, 1048576,
            // 8388608) or when either list is a new instance.
            boolean contentChanged = (fullDirty & 0x70) == 32 | composer.changedInstance(profiles) | (fullDirty & 0x380) == 256 | (0xe000 & fullDirty) == 16384 | composer.changedInstance(interactionSources)
                    | (0x70000 & fullDirty) == 131072 | (0x380000 & fullDirty) == 1048576 | (fullDirty & 0x1c00) == 2048
                    | (fullDirty & 0x1c00000) == 8388608;
            Object contentRemembered = composer.rememberedValue();
            if (contentChanged || contentRemembered == empty) {
                GridContent content = new GridContent(profiles, canAdd, activeProfileId, isManaging, false, interactionSources, onProfileClick, onDeleteRequest, onAdd);
                composer.updateRememberedValue(content);
                contentRemembered = content;
            }
            ClickHandler rowContent = (ClickHandler) contentRemembered;
            composer.endGroup(false);
            LazyRowComposable.lazyRow(null, null, contentPadding, false, spacing, centerVertically, null, false, rowContent, composer, 221568, 203);
            compact = false;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GridRestart(profiles, activeProfileId, isManaging, canAdd, compact, onProfileClick, onDeleteRequest, onAdd, changed);
        }
    }

    /**
     * Full-screen profile picker. profileManager must also be a ProfileDataSource, because the
     * first composition casts it to read the current account and the profile DAO.
     * onProfileSelected and onExit feed the click and back handlers. All three object parameters
     * are checked for null before composition starts.
     */
    public static final void profileSelectionScreen(final ProfileManager profileManager, final String activeProfileId, final ClickHandler onProfileSelected, final ValueProvider onExit, ComposeHost composeHost, final int changed) {
        Intrinsics.checkNotNullParameter(profileManager, "profileManager");
        Intrinsics.checkNotNullParameter(onProfileSelected, "onProfileSelected");
        Intrinsics.checkNotNullParameter(onExit, "onExit");
        ComposerImpl composer = (ComposerImpl) composeHost;
        composer.startRestartGroup(-223573480);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed picks the comparison: when clear, changed is used, and when set,
            // changedInstance. The same bit later decides whether actions that capture
            // profileManager compare its instance.
            dirty = (((changed & 8) == 0 ? composer.changed(profileManager) : composer.changedInstance(profileManager)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(activeProfileId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onProfileSelected) ? 256 : 128;
        }
        int fullDirty = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onExit) ? 2048 : 1024) : dirty;
        // All four slots unchanged sum to 1170, which matches the 0x493 mask.
        if ((fullDirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1849434622);
            // The profile flow is fetched once, with the account id that is current at first
            // composition. The slot has no key, so a later account switch does not fetch it again
            // while this screen stays composed.
            Object flowRemembered = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            if (flowRemembered == empty) {
                ProfileDataSource dataSource = (ProfileDataSource) profileManager;
                String accountId = dataSource.getAccountStore().currentAccountId();
                flowRemembered = dataSource.getProfileDao().getProfilesForAccount(accountId);
                composer.updateRememberedValue(flowRemembered);
            }
            Flow profilesFlow = (Flow) flowRemembered;
            composer.endGroup(false);
            // Until the flow emits, the state holds EmptyValue.empty, which later code casts to
            // List and sizes.
            StateValueHolder profilesState = Objects2.collectAsState(profilesFlow, EmptyValue.empty, null, composer, 2);
            int screenWidthDp = ((Configuration) composer.consume(CompositionLocals.localConfiguration)).screenWidthDp;
            composer.startReplaceableGroup(1849434622);
            // Five UI states are kept across recompositions. Managing mode and the create flag
            // start false. The delete, edit and options targets start null, and a non-null value
            // composes the matching dialog below.
            Object managingRemembered = composer.rememberedValue();
            SnapshotStateKt policy = SnapshotStateKt.structuralPolicy;
            if (managingRemembered == empty) {
                managingRemembered = Objects2.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(managingRemembered);
            }
            MutableState2 isManaging = (MutableState2) managingRemembered;
            Object createRemembered = ComposerHelpers.endAndNextRemembered(composer, false, 1849434622);
            if (createRemembered == empty) {
                createRemembered = Objects2.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(createRemembered);
            }
            MutableState2 showCreateDialog = (MutableState2) createRemembered;
            Object deleteRemembered = ComposerHelpers.endAndNextRemembered(composer, false, 1849434622);
            if (deleteRemembered == empty) {
                deleteRemembered = Objects2.mutableStateOf(null, policy);
                composer.updateRememberedValue(deleteRemembered);
            }
            MutableState2 profileToDelete = (MutableState2) deleteRemembered;
            Object editRemembered = ComposerHelpers.endAndNextRemembered(composer, false, 1849434622);
            if (editRemembered == empty) {
                editRemembered = Objects2.mutableStateOf(null, policy);
                composer.updateRememberedValue(editRemembered);
            }
            MutableState2 profileToEdit = (MutableState2) editRemembered;
            Object optionsRemembered = ComposerHelpers.endAndNextRemembered(composer, false, 1849434622);
            if (optionsRemembered == empty) {
                optionsRemembered = Objects2.mutableStateOf(null, policy);
                composer.updateRememberedValue(optionsRemembered);
            }
            MutableState2 profileForOptions = (MutableState2) optionsRemembered;
            composer.endGroup(false);
            composer.startReplaceableGroup(773894976);
            composer.startReplaceableGroup(-492369756);
            // The coroutine scope is created once and kept in a holder. The create, remove and
            // update actions capture it, and each is rebuilt if the scope instance changes.
            Object scopeRemembered = composer.rememberedValue();
            if (scopeRemembered == empty) {
                ScopeRef createdScope = ComposeSupport.w(composer);
                ScopeHolder scopeHolder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(scopeHolder);
                scopeRemembered = scopeHolder;
            }
            composer.endGroup(false);
            ScopeRef coroutineScope = ((ScopeHolder) scopeRemembered).f;
            Object visibleRemembered = ComposerHelpers.endAndNextRemembered(composer, false, 1849434622);
            if (visibleRemembered == empty) {
                visibleRemembered = Objects2.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(visibleRemembered);
            }
            // visible starts false and is handed to the reveal effect, which is launched with the
            // Unit key. The screen alpha targets 1 when visible is true and 0 otherwise, animated
            // over 400 ms.
            MutableState2 visible = (MutableState2) visibleRemembered;
            composer.endGroup(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(5004770);
            Object revealRemembered = composer.rememberedValue();
            if (revealRemembered == empty) {
                revealRemembered = new ScreenRevealEffect(visible, null);
                composer.updateRememberedValue(revealRemembered);
            }
            SuspendFunction2 revealEffect = (SuspendFunction2) revealRemembered;
            composer.endGroup(false);
            DelayKt.launchedEffect(composer, revealEffect, unit);
            StateValueHolder screenAlpha = FloatAnimations.animateFloat(((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.0F, CoroutineBuildersKt.tween(400, 0, null, 6),
                    "screen_alpha", composer, 3120, 20);
            composer.startReplaceableGroup(-1633490746);
            // The back action captures onExit and the managing state. It is rebuilt only when
            // onExit's slot reports changed, meaning bits 10 to 12 equal 2048.
            int exitChanged = (fullDirty & 0x1c00) == 2048 ? 1 : 0;
            Object backRemembered = composer.rememberedValue();
            if (exitChanged != 0 || backRemembered == empty) {
                backRemembered = new ExitAction(onExit, isManaging, 2);
                composer.updateRememberedValue(backRemembered);
            }
            ValueProvider backAction = (ValueProvider) backRemembered;
            composer.endGroup(false);
            CoroutineBuildersKt.backHandler(false, backAction, composer, 0, 1);
            ModifierCompanion modifier = ModifierCompanion.instance;
            // The animated alpha wraps the root box's modifier chain, so every child fades with
            // it.
            ComposeModifier faded = GraphicsModifiers.alpha(androidx.compose.foundation.layout.c.d(modifier, 1.0F), ((Number) screenAlpha.getValue()).floatValue());
            int marker = ColorDefaults.marker;
            long topColor = ColorConverterKt.toColor(Color.parseColor("#121212"));
            ComposeColor top = new ComposeColor(topColor);
            long middleColor = ColorConverterKt.toColor(Color.parseColor("#0A0A0A"));
            ComposeColor middle = new ComposeColor(middleColor);
            long bottomColor = ColorConverterKt.toColor(Color.parseColor("#000000"));
            // The background is a three-stop vertical gradient from #121212 through #0A0A0A to
            // #000000.
            ComposeModifier background = androidx.compose.foundation.a.a(faded, SnapshotStateKt.verticalGradient(CollectionBase.listOf(new ComposeColor[]{top, middle, new ComposeColor(bottomColor)}), 0.0F, 0.0F, 14),
                    null, 6);
            Alignment center = AlignmentConstants.center;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxComposableKt.boxMeasurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = composer.compoundKeyHash;
            LocalValueMap boxLocals = composer.currentLocals();
            ComposeNodeCompanion.instance.getClass();
            NodeCreator nodeFactory = ComposeNodeSetters.constructor;
            ComposableLambdaImpl boxContent = ComposeModifiers.materializerOf(background);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdate setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposerUpdate.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdate setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposerUpdate.set(composer, setLocalMap, boxLocals);
            NodeUpdate setKeyHash = ComposeNodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeRuntime.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeRuntime.invokeMaterialized(0, boxContent, new ComposeLambda(composer), composer, 2058660585);
            HorizontalAlignment centerHorizontally = AlignmentConstants.centerHorizontally;
            VerticalArrangement centerArrangement = Arrangements.center;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(centerArrangement, centerHorizontally, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValueMap columnLocals = composer.currentLocals();
            ComposableLambdaImpl columnContent = ComposeModifiers.materializerOf(modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdate.set(composer, setMeasurePolicy, columnPolicy);
            ComposerUpdate.set(composer, setLocalMap, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeRuntime.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeRuntime.invokeMaterialized(0, columnContent, new ComposeLambda(composer), composer, 2058660585);
            // The logo is drawn at 0.85 alpha, and its sizing call reuses sectionSpacing (48).
            PainterRef logo = ComposerUpdate.painterResource(R.drawable.logo, composer);
            float sectionSpacing = 48;
            DrawingUtils.image(logo, null, GraphicsModifiers.alpha(androidx.compose.foundation.layout.c.h(modifier, sectionSpacing), 0.85F), null, null, 0.0F, null, composer,
                    432, 120);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.h(modifier, 36));
            int titleKey;
            int titleRes;
            // The title resource follows managing mode. Each choice has its own group key, so the
            // string read stays in a separate group for each mode.
            if ((Boolean) isManaging.getValue()) {
                titleKey = -1651635543;
                titleRes = R.string.profile_manage_title;
            } else {
                titleKey = -1651633911;
                titleRes = R.string.profile_who_watching;
            }
            TextComposable.text(ComposeRuntime.groupString(composer, titleKey, titleRes, composer, false), null, ComposeColor.WHITE, TextUnits.sp(32), null, FontWeight.BOLD, null, TextUnits.sp(1), null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 12782976, 0, 130898);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.h(modifier, sectionSpacing));
            // Profiles and managing are read from state here, so this body recomposes when the
            // flow emits or managing toggles.
            List profiles = (List) profilesState.getValue();
            boolean managing = (Boolean) isManaging.getValue();
            // canAdd is true only while fewer than five profiles are collected: 4 gives true and 5
            // gives false.
            boolean canAdd = ((List) profilesState.getValue()).size() < 5;
            composer.startReplaceableGroup(-1746271574);
            // The profile click action captures onProfileSelected, the managing state and the
            // options state. It is rebuilt only when onProfileSelected's slot reads 256.
            int selectChanged = (fullDirty & 0x380) == 256 ? 1 : 0;
            Object profileClickRemembered = composer.rememberedValue();
            if (selectChanged != 0 || profileClickRemembered == empty) {
                profileClickRemembered = new ProfileClickAction(onProfileSelected, isManaging, profileForOptions, 1);
                composer.updateRememberedValue(profileClickRemembered);
            }
            ClickHandler onProfileClick = (ClickHandler) profileClickRemembered;
            Object deleteRequestRemembered = ComposerHelpers.endAndNextRemembered(composer, false, 5004770);
            if (deleteRequestRemembered == empty) {
                // The delete-request and add handlers capture only state objects, so each is
                // created once.
                deleteRequestRemembered = new StateSetter(profileToDelete, 14);
                composer.updateRememberedValue(deleteRequestRemembered);
            }
            ClickHandler onDeleteRequest = (ClickHandler) deleteRequestRemembered;
            Object addRemembered = ComposerHelpers.endAndNextRemembered(composer, false, 5004770);
            if (addRemembered == empty) {
                addRemembered = new StateToggle(showCreateDialog, 18);
                composer.updateRememberedValue(addRemembered);
            }
            ValueProvider onAdd = (ValueProvider) addRemembered;
            composer.endGroup(false);
            // fullDirty & 0x70 passes activeProfileId's bits, since it is slot 1 in both
            // functions. 0xd80000 sets both low bits of the onDeleteRequest and onAdd slots, so
            // profileGrid skips those comparisons. The profiles and onProfileClick slots are left
            // zero and get compared.
            profileGrid(profiles, activeProfileId, managing, canAdd, false, onProfileClick, onDeleteRequest, onAdd, composer, fullDirty & 0x70 | 0xd80000);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c.h(modifier, sectionSpacing));
            composer.startReplaceableGroup(1849434622);
            Object toggleSourceRemembered = composer.rememberedValue();
            InteractionSource toggleSource = (InteractionSource) (toggleSourceRemembered == empty ? ComposerHelpers.newInteractionSource(composer) : toggleSourceRemembered);
            composer.endGroup(false);
            Shape buttonShape = Shapes.rounded(4);
            composer.startReplaceableGroup(5004770);
            Object toggleRemembered = composer.rememberedValue();
            if (toggleRemembered == empty) {
                // The toggle over isManaging is created once; the button text below switches
                // between done and edit by reading the same state.
                toggleRemembered = new StateToggle(isManaging, 19);
                composer.updateRememberedValue(toggleRemembered);
            }
            ValueProvider onToggleManaging = (ValueProvider) toggleRemembered;
            composer.endGroup(false);
            ComposeModifier toggleButton = androidx.compose.foundation.layout.a.k(ClickableModifiers.clickable(modifier, buttonShape, toggleSource, onToggleManaging, null, null, null, null, true, 0L, 3828),
                    24, 10);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy buttonPolicy = BoxComposableKt.boxMeasurePolicy(AlignmentConstants.topEnd, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int buttonKeyHash = composer.compoundKeyHash;
            LocalValueMap buttonLocals = composer.currentLocals();
            ComposableLambdaImpl buttonContent = ComposeModifiers.materializerOf(toggleButton);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdate.set(composer, setMeasurePolicy, buttonPolicy);
            ComposerUpdate.set(composer, setLocalMap, buttonLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                ComposeRuntime.updateKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            ComposeRuntime.invokeMaterialized(0, buttonContent, new ComposeLambda(composer), composer, 2058660585);
            int buttonKey;
            int buttonRes;
            if ((Boolean) isManaging.getValue()) {
                buttonKey = 1368365983;
                buttonRes = R.string.profile_done_btn;
            } else {
                buttonKey = 1368367487;
                buttonRes = R.string.profile_edit_btn;
            }
            TextComposable.text(ComposeRuntime.groupString(composer, buttonKey, buttonRes, composer, false), null, ColorConverterKt.toColor(Color.parseColor("#B3B3B3")), TextUnits.sp(16), null, FontWeight.MEDIUM,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // The first call closes the toggle button's box and the second closes the centered
            // column.
            ComposeRuntime.endNodes(composer, false, true, false, false);
            ComposeRuntime.endNodes(composer, false, true, false, false);
            // The create dialog is composed only while its flag is true; its dismiss handler is
            // remembered once inside the group opened for this branch.
            if ((Boolean) showCreateDialog.getValue()) {
                Object dismissCreateRemembered = ComposerHelpers.startAndRemembered(composer, -1730255960, 5004770);
                if (dismissCreateRemembered == empty) {
                    dismissCreateRemembered = new StateToggle(showCreateDialog, 14);
                    composer.updateRememberedValue(dismissCreateRemembered);
                }
                ValueProvider onDismissCreate = (ValueProvider) dismissCreateRemembered;
                composer.endGroup(false);
                composer.startReplaceableGroup(-1746271574);
                // The create action is rebuilt when the scope instance changes, when
                // profileManager's slot reads 4 (changed), or, with bit 3 set, when
                // changedInstance reports a new manager.
                boolean createChanged = composer.changedInstance(coroutineScope) | ((fullDirty & 0xe) == 4 || (fullDirty & 8) != 0 && composer.changedInstance(profileManager));
                Object createActionRemembered = composer.rememberedValue();
                if (createChanged || createActionRemembered == empty) {
                    createActionRemembered = new CreateProfileAction(coroutineScope, profileManager, showCreateDialog, 0);
                    composer.updateRememberedValue(createActionRemembered);
                }
                SaveHandler onCreate = (SaveHandler) createActionRemembered;
                composer.endGroup(false);
                // Passes null, null and 0 with defaults 7, so all three values come from the
                // dialog's defaults. 3072 sets both bits of onDismiss's slot, so that callback is
                // not compared.
                profileEditDialog(null, null, 0L, onDismissCreate, onCreate, composer, 3072, 7);
            } else {
                composer.startReplaceableGroup(-1741320976);
            }
            composer.endGroup(false);
            // Each dialog block opens a group keyed for its null or non-null case. Switching
            // between the two cases therefore replaces the dialog's slots rather than reusing
            // them.
            ProfileEntity deleteTarget = (ProfileEntity) profileToDelete.getValue();
            if (deleteTarget == null) {
                composer.startReplaceableGroup(-1729870569);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1729870568);
                composer.startReplaceableGroup(-1224400529);
                // Besides the scope and the manager, the remove action is rebuilt when the target
                // profile changes, since it captures that profile.
                boolean removeChanged = composer.changedInstance(coroutineScope) | ((fullDirty & 0xe) == 4 || (fullDirty & 8) != 0 && composer.changedInstance(profileManager)) | composer.changed(deleteTarget);
                Object removeRemembered = composer.rememberedValue();
                if (removeChanged || removeRemembered == empty) {
                    removeRemembered = new ProfileRemoveAction(coroutineScope, profileManager, deleteTarget, profileToDelete, 2);
                    composer.updateRememberedValue(removeRemembered);
                }
                ValueProvider onConfirmRemove = (ValueProvider) removeRemembered;
                Object dismissRemoveRemembered = ComposerHelpers.endAndNextRemembered(composer, false, 5004770);
                if (dismissRemoveRemembered == empty) {
                    dismissRemoveRemembered = new StateToggle(profileToDelete, 15);
                    composer.updateRememberedValue(dismissRemoveRemembered);
                }
                ValueProvider onDismissRemove = (ValueProvider) dismissRemoveRemembered;
                composer.endGroup(false);
                // 384 sets both bits of onDismiss's slot (bits 7 and 8), so profileRemoveCard
                // skips that comparison.
                profileRemoveCard(deleteTarget, onConfirmRemove, onDismissRemove, composer, 384);
                composer.endGroup(false);
            }
            ProfileEntity editTarget = (ProfileEntity) profileToEdit.getValue();
            if (editTarget == null) {
                composer.startReplaceableGroup(-1729495159);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1729495158);
                // The edit dialog is seeded from the target's stored name, emoji and color, with
                // defaults 0. Its remembered fields take these values only when the dialog group
                // is first inserted.
                String displayName = editTarget.getDisplayName();
                String avatarEmoji = editTarget.getAvatarEmoji();
                long avatarColor = editTarget.getAvatarColor();
                composer.startReplaceableGroup(5004770);
                Object dismissEditRemembered = composer.rememberedValue();
                if (dismissEditRemembered == empty) {
                    dismissEditRemembered = new StateToggle(profileToEdit, 16);
                    composer.updateRememberedValue(dismissEditRemembered);
                }
                ValueProvider onDismissEdit = (ValueProvider) dismissEditRemembered;
                composer.endGroup(false);
                composer.startReplaceableGroup(-1224400529);
                // The update action captures the scope, the manager, the target and the edit
                // state, and is rebuilt when any of the first three changes.
                boolean updateChanged = composer.changedInstance(coroutineScope) | ((0xe & fullDirty) == 4 || (fullDirty & 8) != 0 && composer.changedInstance(profileManager)) | composer.changed(editTarget);
                Object updateRemembered = composer.rememberedValue();
                if (updateChanged || updateRemembered == empty) {
                    updateRemembered = new UpdateProfileAction(coroutineScope, profileManager, editTarget, profileToEdit);
                    composer.updateRememberedValue(updateRemembered);
                }
                SaveHandler onUpdate = (SaveHandler) updateRemembered;
                composer.endGroup(false);
                profileEditDialog(displayName, avatarEmoji, avatarColor, onDismissEdit, onUpdate, composer, 3072, 0);
                composer.endGroup(false);
            }
            ProfileEntity optionsTarget = (ProfileEntity) profileForOptions.getValue();
            if (optionsTarget == null) {
                composer.startReplaceableGroup(-1728926557);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1728926556);
                composer.startReplaceableGroup(-1746271574);
                // The options dialog gets two choice actions built over the target and the options
                // state, one also holding the edit state and the other the delete state. Both are
                // rebuilt when the target changes.
                boolean editChoiceChanged = composer.changed(optionsTarget);
                Object editChoiceRemembered = composer.rememberedValue();
                if (editChoiceChanged || editChoiceRemembered == empty) {
                    editChoiceRemembered = new OptionsChoiceAction(optionsTarget, profileForOptions, profileToEdit, 0);
                    composer.updateRememberedValue(editChoiceRemembered);
                }
                ValueProvider onEditChoice = (ValueProvider) editChoiceRemembered;
                composer.endGroup(false);
                composer.startReplaceableGroup(-1746271574);
                boolean deleteChoiceChanged = composer.changed(optionsTarget);
                Object deleteChoiceRemembered = composer.rememberedValue();
                if (deleteChoiceChanged || deleteChoiceRemembered == empty) {
                    deleteChoiceRemembered = new OptionsChoiceAction(optionsTarget, profileForOptions, profileToDelete, 1);
                    composer.updateRememberedValue(deleteChoiceRemembered);
                }
                ValueProvider onDeleteChoice = (ValueProvider) deleteChoiceRemembered;
                Object dismissOptionsRemembered = ComposerHelpers.endAndNextRemembered(composer, false, 5004770);
                if (dismissOptionsRemembered == empty) {
                    dismissOptionsRemembered = new StateToggle(profileForOptions, 17);
                    composer.updateRememberedValue(dismissOptionsRemembered);
                }
                ValueProvider onDismissOptions = (ValueProvider) dismissOptionsRemembered;
                composer.endGroup(false);
                // 3072 marks onDismiss's slot (bits 10 and 11), so profileEntry does not compare
                // it.
                profileEntry(optionsTarget, onEditChoice, onDeleteChoice, onDismissOptions, composer, 3072);
                composer.endGroup(false);
            }
            // Closes the root box. The dialogs above are composed inside it, after the column has
            // been closed.
            ComposeRuntime.endNodes(composer, false, true, false, false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the four arguments and the original changed bits, so a
            // restart repeats the same comparisons.
            scope.updateBlock = new ProfileRestartLambda(profileManager, activeProfileId, onProfileSelected, onExit, changed);
        }
    }
}
