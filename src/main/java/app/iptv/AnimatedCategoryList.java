/*
 * Renders an animated column of navigation entries as the content of an AnimatedVisibility block,
 * with each entry drawn as a clickable row holding a tinted icon and a label. The constructor
 * fixes the items, selection, colours and click targets, and invoke emits the whole tree each time
 * it is called. Selection is tested per row, and the result picks the row background, the icon
 * tint, the label colour and the font weight. Each row's click action is remembered per row and
 * rebuilt only when the focus requester or the row's position value changes. Every start of a
 * group or node is closed before invoke returns, so the composer's slot table stays balanced.
 */
package app.iptv;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.Alignment;

public final class AnimatedCategoryList implements TripleFunction {

    public final List items;
    /**
     * Compared against each row's position value, which is the list index plus 4, not the plain
     * index.
     */
    public final int selectedIndex;
    /**
     * Passed into each row's click action together with the focus state. A change to this
     * reference makes the remembered action be rebuilt.
     */
    public final ClickHandler focusRequester;
    public final long selectedColor;
    public final MutableState2 focusState;
    /**
     * Used for both the icon tint and the label colour of the selected row; inactiveTint below is
     * used for every other row.
     */
    public final long activeTint;
    public final long inactiveTint;

    /**
     * The leading int becomes selectedIndex, so the argument order here is not the same as the
     * field order.
     */
    public AnimatedCategoryList(final int n, final long selectedColor, final long activeTint, final long inactiveTint, final ClickHandler focusRequester, final MutableState2 focusState, final List items) {
        this.items = items;
        this.selectedIndex = n;
        this.focusRequester = focusRequester;
        this.selectedColor = selectedColor;
        this.focusState = focusState;
        this.activeTint = activeTint;
        this.inactiveTint = inactiveTint;
    }

    @Override
    public final Object invoke(Object visibilityObj, Object composerObj, Object changedObj) {
        final AnimatedVisibilityScope visibility = (AnimatedVisibilityScope)visibilityObj;
        final ComposeHost content = (ComposeHost)composerObj;
        ((Integer)changedObj).intValue();
        // Throws if the AnimatedVisibility scope receiver is null, before any composer group is
        // opened.
        Intrinsics.checkNotNullParameter(visibility, "$this$AnimatedVisibility");
        final ModifierCompanion companion = ModifierCompanion.INSTANCE;
        final float spacing = 12;
        // Clipping comes before the background in the chain, so the dark fill is drawn inside the
        // rounded 14 shape and not as a square behind it.
        final ComposeModifier clipped = ModifierClip.clip(androidx.compose.foundation.layout.c.s(androidx.compose.foundation.layout.a.n(companion, 0F, 0F, spacing, 74, 3)), Shapes.rounded(14));
        int none = AppColors.none;
        final long background = ColorConverterKt.toColor(Color.parseColor("#121212"));
        final ContentAlignment center = ComposeModifiers.center;
        final ComposeModifier withBackground = androidx.compose.foundation.a.b(clipped, background, center);
        ((ComposerImpl)content).startReplaceableGroup(1849434622);
        Object remembered = ((ComposerImpl)content).rememberedValue();
        Object empty = ComposerEmpty.VALUE;
        // The slot is empty only on the first composition. The StreamFlow is created then, and
        // later compositions get the same instance back.
        if (remembered == empty) {
            remembered = new StreamFlow();
            ((ComposerImpl)content).updateRememberedValue(remembered);
        }

        final StreamFlow flow = (StreamFlow)remembered;
        // The returned slot value is tested against the empty marker in the same way, so the
        // SimpleAction is built once and reused after that.
        remembered = ComposerSteps.endAndRemember((ComposerImpl)content, false, 1849434622);
        if (remembered == empty) {
            remembered = new SimpleAction(5);
            ((ComposerImpl)content).updateRememberedValue(remembered);
        }

        final ValueProvider onClick = (ValueProvider)remembered;
        ((ComposerImpl)content).endGroup(false);
        // The whole panel is clickable with the remembered flow and action, and the panel itself
        // is separate from the per-row click targets.
        final ComposeModifier modifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.e(withBackground, flow, null, false, null, onClick, 28), 0F, 6, 1);
        ((ComposerImpl)content).startReplaceableGroup(-483455358);
        final MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(ArrangementsStart.vertical, AlignmentConstants.columnAlign, (ComposerImpl)content);
        ((ComposerImpl)content).startReplaceableGroup(-1323940314);
        final int key = ((ComposerImpl)content).compoundKeyHash;
        final LocalMap map = ((ComposerImpl)content).currentCompositionLocalMap();
        ComposeNodeCompanion.companion.getClass();
        final NodeCreator factory = ComposeNodeSetters.constructor;
        final Kj core = ComposeModifiers.materialize(modifier);
        ((ComposerImpl)content).startNode();
        // The first composition creates a fresh layout node. Recompositions reuse the existing
        // node, so only the setters below update it.
        if (((ComposerImpl)content).inserting) {
            ((ComposerImpl)content).createNode(factory);
        } else {
            ((ComposerImpl)content).useNode();
        }

        ComposerUpdate.set((ComposerImpl)content, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
        ComposerUpdate.set((ComposerImpl)content, ComposeNodeSetters.setLocalMap, map);
        NodeUpdate setBlock = ComposeNodeSetters.setCompositeKeyHash;
        // The key hash is written only when the node is new or the stored hash differs, which
        // avoids rewriting it on every recomposition.
        if (((ComposerImpl)content).inserting || !Intrinsics.areEqual(((ComposerImpl)content).rememberedValue(), key)) {
            ComposeRuntime.applyKeyHash(key, (ComposerImpl)content, key, setBlock);
        }

        ComposeRuntime.invokeContent(0, core, new ComposeLambda((ComposerImpl)content), (ComposerImpl)content, 2058660585);
        ((ComposerImpl)content).startReplaceableGroup(-58659731);
        final Iterator iterator = this.items.iterator();
        int n = 0;

        while (iterator.hasNext()) {
            final Object next = iterator.next();
            // The next plain index is saved before n is shifted below, and it is put back at the
            // end of the loop body.
            final int n2 = n + 1;
            // A negative index can only come from int overflow after more than Integer.MAX_VALUE
            // items; in that case the call throws instead of going on.
            if (n < 0) {
                CollectionBase.throwIndexOverflow();
                throw null;
            }
            final NavigationItemData item = (NavigationItemData)next;
            // entries are matched against the selection with an offset of 4
            n += 4;
            // For example, the first item has n 0 shifted to 4, so it is selected only when
            // selectedIndex is 4, and the second item is compared with 5.
            final boolean selected = this.selectedIndex == n;

            final ComposeModifier fillWidth = androidx.compose.foundation.layout.c.s(companion);
            ((ComposerImpl)content).startReplaceableGroup(-1746271574);
            final ClickHandler fobj = this.focusRequester;
            // The shifted n, not the plain index, is both the key for this check and the value
            // stored in the click action.
            final boolean invalid = ((ComposerImpl)content).changedRef(fobj) | ((ComposerImpl)content).changed(n);
            Object clickObj = ((ComposerImpl)content).rememberedValue();
            if (invalid || clickObj == empty) {
                final MutableState2 state = this.focusState;
                clickObj = new IndexedClickAction(n, 1, fobj, state);
                ((ComposerImpl)content).updateRememberedValue(clickObj);
            }

            final ValueProvider onItemClick = (ValueProvider)clickObj;
            ((ComposerImpl)content).endGroup(false);
            // The background is selectedColor for the selected row and the neutral default for the
            // others. It is applied over the full-width clickable area, and the padding of 20 and
            // 12 comes after.
            final ComposeModifier rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(androidx.compose.foundation.a.f(fillWidth, false, onItemClick, 7), selected ? this.selectedColor : ColorDefaults.neutral, center), 20, spacing);
            final Alignment.Vertical rowAlign = AlignmentConstants.rowAlign;
            // Puts 12 units of space between the icon and the label inside the row.
            final SpacedArrangement rowSpacing = new SpacedArrangement(spacing);
            ((ComposerImpl)content).startReplaceableGroup(693286680);
            final MeasurePolicy rowMeasurePolicy = RowKt.measurePolicy(rowSpacing, rowAlign, (ComposerImpl)content);
            ((ComposerImpl)content).startReplaceableGroup(-1323940314);
            final int rowKey = ((ComposerImpl)content).compoundKeyHash;
            final LocalMap rowMap = ((ComposerImpl)content).currentCompositionLocalMap();
            ComposeNodeCompanion.companion.getClass();
            final NodeCreator rowFactory = ComposeNodeSetters.constructor;
            final Kj rowCore = ComposeModifiers.materialize(rowModifier);
            ((ComposerImpl)content).startNode();
            if (((ComposerImpl)content).inserting) {
                ((ComposerImpl)content).createNode(rowFactory);
            } else {
                ((ComposerImpl)content).useNode();
            }

            ComposerUpdate.set((ComposerImpl)content, ComposeNodeSetters.setMeasurePolicy, rowMeasurePolicy);
            ComposerUpdate.set((ComposerImpl)content, ComposeNodeSetters.setLocalMap, rowMap);
            NodeUpdate rowSetBlock = ComposeNodeSetters.setCompositeKeyHash;
            if (((ComposerImpl)content).inserting || !Intrinsics.areEqual(((ComposerImpl)content).rememberedValue(), rowKey)) {
                ComposeRuntime.applyKeyHash(rowKey, (ComposerImpl)content, rowKey, rowSetBlock);
            }

            ComposeRuntime.invokeContent(0, rowCore, new ComposeLambda((ComposerImpl)content), (ComposerImpl)content, 2058660585);
            ((ComposerImpl)content).startReplaceableGroup(436442323);
            final ImagePainter icon = ComposerUpdate.painter(item.iconRes, (ComposerImpl)content);
            final int labelRes = item.titleRes;
            // This label is passed to the image as its content description. The text below looks
            // up the same resource again.
            final String label = PermissionUtils.stringResource(labelRes, (ComposerImpl)content);
            final ComposeModifier iconModifier = androidx.compose.foundation.layout.c.k(companion, 22);
            final long activeTint = this.activeTint;
            final long inactiveTint = this.inactiveTint;
            long tint;
            if (selected) {
                tint = activeTint;
            } else {
                tint = inactiveTint;
            }

            ColorFilter filter;
            // On API 29 and above the filter comes from the blend-mode helper. Older releases get
            // a PorterDuffColorFilter built from the ARGB form of the same tint, using the
            // matching PorterDuff mode.
            if (Build.VERSION.SDK_INT >= 29) {
                filter = BlendFilterApi29.INSTANCE.create(tint, 5);
            } else {
                final int argb = ColorConverterKt.toArgb(tint);
                final PorterDuff.Mode mode = BlendModes.toPorterDuff(5);
                filter = new PorterDuffColorFilter(argb, mode);
            }

            // TintFilter carries the tint, the mode code and the platform filter together, so both
            // API paths end in the same wrapper.
            ImageComposables.image(icon, label, iconModifier, null, null, 0.0f, new TintFilter(tint, 5, filter), (ComposerImpl)content, 384, 56);
            ((ComposerImpl)content).endGroup(false);
            // The label is 13 sp and is SemiBold only on the selected row.
            Texts.text(PermissionUtils.stringResource(labelRes, (ComposerImpl)content), null, selected ? activeTint : inactiveTint, TextUnits.sp(13), null, selected ? FontWeight.SemiBold : FontWeight.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl)content, 3072, 0, 131026);
            // Closes the row's node and its groups. This must stay paired with the row's start
            // calls above, or later rows would land in the wrong slots.
            ComposeRuntime.endGroups((ComposerImpl)content, false, true, false, false);
            // Puts the plain counter back, so the offset of 4 added above does not build up from
            // one item to the next.
            n = n2;
        }

        // Closes the column that was opened before the loop. The endGroup after it closes the
        // group that holds the remembered panel action.
        ComposeRuntime.endGroups((ComposerImpl)content, false, false, true, false);
        ((ComposerImpl)content).endGroup(false);
        return Unit.INSTANCE;
    }
}
