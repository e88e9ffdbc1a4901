/*
 * Composes one category tile in a lazy list from the shared category list, the selected index and
 * a select callback, using the item index it is given. The tile keeps a remembered focus flag that
 * drives its border width and colour. Its background shows whether it is selected, and a
 * remembered click action is rebuilt when the index, the callback or the category changes.
 * Recomposition is skipped when the change flags show nothing relevant has changed.
 */
package app.iptv;

import android.graphics.Color;

import com.zaldetra.iptv.domain.model.LiveCategory;

import java.util.List;
import kotlin.Unit;

public final class CategoryListItem implements ItemContent {

    public final List categories;
    public final int selectedIndex;
    /**
     * Goes into each tile's click action along with the tile's index and category.
     */
    public final SuspendFunction2 onSelect;

    public CategoryListItem(final List list, final int n, final SuspendFunction2 functionBytecode) {
        this.categories = list;
        this.selectedIndex = n;
        this.onSelect = functionBytecode;
    }

    @Override
    public final Object invoke(Object instance, Object idx, Object composerObj, Object changedObj) {
        final ItemScope lazyItemScopeImpl = (ItemScope)instance;
        // The lazy list supplies this index, and it must be a valid position in categories, or the
        // get below throws.
        final int intValue = (Integer)idx;
        final ComposeHost content = (ComposeHost)composerObj;
        int intValue2 = (Integer)changedObj;
        Intrinsics.checkNotNullParameter(lazyItemScopeImpl, "$this$items");
        // When the caller gave no flag for the index, the composer is asked whether it changed: 32
        // means changed and 16 means unchanged. The result is merged into the flags.
        if ((intValue2 & 0x30) == 0) {
            byte changedBits;
            if (((ComposerImpl)content).changed(intValue)) {
                changedBits = 32;
            } else {
                changedBits = 16;
            }

            intValue2 |= changedBits;
        }

        // The mask 145 keeps the bits 1, 16 and 128, and skipping needs exactly 16 and 128. For
        // example, flags of 144 with the composer skipping reuse the previous output, and any
        // flags with 32 set recompose.
        if ((intValue2 & 145) == 144 && ((ComposerImpl)content).getSkipping()) {
            ((ComposerImpl)content).skipToGroupEnd();
        } else {
            final LiveCategory cat = (LiveCategory) this.categories.get(intValue);
            // The selection compares the raw index directly, with no offset.
            final boolean selected = intValue == this.selectedIndex;
            ((ComposerImpl)content).startReplaceableGroup(1849434622);
            Object remembered = ((ComposerImpl)content).rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            if (remembered == empty) {
                // Each tile gets its own focus flag, which starts false and lives as long as the
                // tile's slot in the composition.
                remembered = Objects2.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.DEFAULT);
                ((ComposerImpl)content).updateRememberedValue(remembered);
            }

            final MutableState2 isFocused = (MutableState2)remembered;
            ((ComposerImpl)content).endGroup(false);
            final ComposeModifier clipped = ModifierClip.clip(ModifierCompanion.INSTANCE,
                    Shapes.rounded(ComposerUpdate.toDp(Dimens.scaled(8), (ComposerImpl)content)));
            long c;
            // A selected tile uses the accent fill and all other tiles use the dark fill.
            if (selected) {
                int none = AppColors.none;
                c = ColorConverterKt.toColor(Color.parseColor("#5454AC"));
            } else {
                int none = AppColors.none;
                c = ColorConverterKt.toColor(Color.parseColor("#1E1E1E"));
            }

            final ContentAlignment center = ComposeModifiers.center;
            // The border is 2 wide while the tile is focused and 1 otherwise. It takes the accent
            // colour when the tile is focused or selected, and dark gray only when it is neither.
            final ComposeModifier bordered = FlowOperators.border(androidx.compose.foundation.a.b(clipped, c, center), ((Boolean)isFocused.getValue()).booleanValue() ? (float) 2 : 1, !((Boolean)isFocused.getValue()).booleanValue() && !selected ? AppColors.colorDarkGray : ColorConverterKt.toColor(Color.parseColor("#5454AC")), Shapes.rounded(ComposerUpdate.toDp(Dimens.scaled(8), (ComposerImpl)content)));
            ((ComposerImpl)content).startReplaceableGroup(5004770);
            Object focusHandler = ((ComposerImpl)content).rememberedValue();
            if (focusHandler == empty) {
                // Built once with the tile's focus state, the same state that the border reads
                // above.
                focusHandler = new LiveDataSetter(isFocused, 13);
                ((ComposerImpl)content).updateRememberedValue(focusHandler);
            }

            final ClickHandler onFocusChanged = (ClickHandler)focusHandler;
            ((ComposerImpl)content).endGroup(false);
            // The focus-change handler is attached first, and the following call on the result is
            // passed true.
            final ComposeModifier then = androidx.compose.foundation.b.a(androidx.compose.ui.focus.a.c(bordered, onFocusChanged), true, null);
            ((ComposerImpl)content).startReplaceableGroup(-1746271574);
            final SuspendFunction2 fobj = this.onSelect;
            // The action is rebuilt when the index flag says changed (bits 112 equal to 32), when
            // onSelect is a different reference, or when the category instance changes.
            final boolean invalid = (intValue2 & 112) == 32 | ((ComposerImpl)content).changedRef(fobj) | ((ComposerImpl)content).changedInstance(cat);
            Object hqObj = ((ComposerImpl)content).rememberedValue();
            if (invalid || hqObj == empty) {
                // The click action captures this tile's index and category, so a click reports the
                // tile that was tapped.
                hqObj = new IndexedClickAction(intValue, 0, fobj, cat);
                ((ComposerImpl)content).updateRememberedValue(hqObj);
            }

            final ValueProvider onClick = (ValueProvider)hqObj;
            ((ComposerImpl)content).endGroup(false);
            // Wraps the clickable modifier with a padding of 10 scaled units, converted to dp,
            // before the box measure policy is made.
            final ComposeModifier modifier = LayoutHelpers.paddedGroup(4, (ComposerImpl)content, androidx.compose.foundation.a.f(then, false, onClick, 7), ComposerUpdate.toDp(Dimens.scaled(10), (ComposerImpl)content), 733328855);
            final MeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentConstants.boxAlign, false, (ComposerImpl)content);
            ((ComposerImpl)content).startReplaceableGroup(-1323940314);
            final int key = ((ComposerImpl)content).compoundKeyHash;
            final LocalMap map = ((ComposerImpl)content).currentLocalMap();
            ComposeNodeCompanion.companion.getClass();
            final NodeCreator factory = ComposeNodeSetters.constructor;
            final ComposableLambdaImpl core = ComposeModifiers.materialize(modifier);
            ((ComposerImpl)content).startNode();
            // The first composition creates the box node, and later passes reuse it.
            if (((ComposerImpl)content).inserting) {
                ((ComposerImpl)content).createNode(factory);
            } else {
                ((ComposerImpl)content).useNode();
            }

            ComposerUpdate.set((ComposerImpl)content, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
            ComposerUpdate.set((ComposerImpl)content, ComposeNodeSetters.setLocalMap, map);
            NodeUpdate setBlock = ComposeNodeSetters.setCompositeKeyHash;
            if (((ComposerImpl)content).inserting || !Intrinsics.areEqual(((ComposerImpl)content).rememberedValue(), key)) {
                ComposeRuntime.applyKeyHash(key, (ComposerImpl)content, key, setBlock);
            }

            ComposeRuntime.invokeContent(0, core, new ComposeLambda((ComposerImpl)content), (ComposerImpl)content, 2058660585);
            final String categoryName = cat.getCategoryName();
            // Copies the body style from the local typography with only the size changed to 10 sp.
            // The bold weight is passed to the text call separately.
            final AppSettings style = AppSettings.copy(((TextType)((ComposerImpl)content).consume(TextStyleKt.localTypography)).body, 0L, TextUnits.sp(10), null, null, 0L, null, 0L, null, null, 16777213);
            final FontWeight bold = FontWeight.Bold;
            Texts.text(categoryName, null, AppColors.colorWhite, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, (ComposerImpl)content, 196992, 0, 65498);
            // Closes the box node and groups opened for this tile, in the same order as the start
            // calls above.
            ComposeRuntime.endGroups((ComposerImpl)content, false, true, false, false);
        }

        return Unit.INSTANCE;
    }
}
