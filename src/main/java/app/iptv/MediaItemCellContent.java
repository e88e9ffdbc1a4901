/*
 * Draws the cell for the item at a given index of $items: a column holding a media card and, when
 * $showTitle is true, the item's display title below it. invoke first checks the flags in its
 * fourth argument and may return early. It then builds one CombinedCallback from $onClick and
 * $onLongClick and passes it, with the other captured fields, to MediaItemCards.mediaItemCard.
 * Every cell shares the same subtitle, artwork, selection state and callbacks; only the item and
 * the badge depend on the index.
 */
package app.iptv;

import com.zaldetra.iptv.data.model.MediaItem;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class MediaItemCellContent extends LambdaBase implements Function4<Object, Object, Object, Object, Object> {
    public final gA $leadingBadge;
    public final List $items;
    public final String $itemSubtitle;
    public final Artwork $artwork;
    public final boolean $isSelected;
    public final ValueProvider $onClick;
    public final ValueProvider $onLongClick;
    public final Function1<Object, Object> $onFocus;
    public final Function1<Object, Object> $onItemClick;
    public final boolean $showTitle;
    public final float $titlePadding;
    public final float $titleSize;
    public final Zs0 $titleStyle;

    public MediaItemCellContent(List list, ValueProvider onClick, ValueProvider onLongClick, boolean showTitle, gA leadingBadge, String itemSubtitle, Artwork artwork, boolean isSelected, Function1<Object, Object> onFocus, Function1<Object, Object> onItemClick, float titlePadding, float titleSize, Zs0 titleStyle) {
        // 4 is the number of arguments invoke accepts.
        super(4);
        this.$items = list;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$showTitle = showTitle;
        this.$leadingBadge = leadingBadge;
        this.$itemSubtitle = itemSubtitle;
        this.$artwork = artwork;
        this.$isSelected = isSelected;
        this.$onFocus = onFocus;
        this.$onItemClick = onItemClick;
        this.$titlePadding = titlePadding;
        this.$titleSize = titleSize;
        this.$titleStyle = titleStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        jM scope = (jM) obj;
        int intValue = ((Number) obj2).intValue();
        dk host = (dk) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When none of the bits in 14 are set, this adds 4 or 2 from host.f(scope). The bits in
        // 112 get 32 or 16 from host.d(index) in the same way.
        if ((intValue2 & 14) == 0) {
            intValue2 |= ((ik) host).f(scope) ? 4 : 2;
        }
        if ((intValue2 & 112) == 0) {
            intValue2 |= ((ik) host).d(intValue) ? 32 : 16;
        }
        // The cell skips drawing only when the masked flags equal 146 and E() is true; it then
        // calls R() and returns.
        if ((intValue2 & 731) == 146) {
            ik skipComposer = (ik) host;
            if (skipComposer.E()) {
                skipComposer.R();
                return Unit.INSTANCE;
            }
        }
        MediaItem item = (MediaItem) this.$items.get(intValue);
        ik composer = (ik) host;
        composer.X(-2007786771);
        composer.X(-1633490746);
        // The value from M() is reused unless f reports a change in either click callback or M()
        // returns ck.a. In either of those cases a new CombinedCallback is built and passed to i0.
        boolean changed = composer.f(this.$onClick) | composer.f(this.$onLongClick);
        Object rememberedValue = composer.M();
        if (changed || rememberedValue == ck.a) {
            rememberedValue = new CombinedCallback(this.$onClick, this.$onLongClick, 1);
            composer.i0(rememberedValue);
        }
        Function1<Object, Object> combinedClick = (Function1<Object, Object>) rememberedValue;
        composer.r(false);
        Rc horizontalAlignment = Hu.s;
        composer.X(-483455358);
        lV modifierCompanion = lV.a;
        zT measurePolicy = Ki.a(ja.c, horizontalAlignment, composer);
        composer.X(-1323940314);
        int keyHash = composer.P;
        u40 localScope = composer.n();
        Yj.c.getClass();
        rk factory = Xj.b;
        Kj content = N10.L(modifierCompanion);
        composer.a0();
        if (composer.O) {
            composer.m(factory);
        } else {
            composer.l0();
        }
        b10.n(composer, Xj.e, measurePolicy);
        b10.n(composer, Xj.d, localScope);
        t5 setKeyHash = Xj.f;
        if (composer.O || !lI.g(composer.M(), keyHash)) {
            d8.r(keyHash, composer, keyHash, setKeyHash);
        }
        d8.q(0, content, new Ll0(composer), composer, 2058660585);
        boolean showTitle = this.$showTitle;
        // mediaItemCard receives the inverse of $showTitle, while the text below is drawn only
        // when $showTitle is true.
        boolean hideTitle = !showTitle;
        // Only the first item receives the leading badge
        gA badge = intValue == 0 ? this.$leadingBadge : null;
        // MediaItem.$stable shifted left by 3 is passed as a flag argument to mediaItemCard.
        int stableFlags = MediaItem.$stable << 3;
        MediaItemCards.mediaItemCard(null, item, this.$itemSubtitle, null, this.$artwork, null, null, this.$isSelected, hideTitle, false, false, 0L, this.$onFocus, null, null, this.$onItemClick, combinedClick, badge, composer, stableFlags, 0, 28265);
        if (showTitle) {
            composer.X(980796408);
            // P00.c is called with $titlePadding before the title text, which is drawn with
            // $titleSize and $titleStyle.
            P00.c(composer, androidx.compose.foundation.layout.c.h(modifierCompanion, this.$titlePadding));
            String displayTitle = item.getDisplayTitle();
            long j = Pd.d;
            Ks0.a(displayTitle, androidx.compose.foundation.layout.c.n(modifierCompanion, this.$titleSize), j, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, this.$titleStyle, composer, 384, 3120, 55288);
        } else {
            // A different key is passed to X here, and both paths then reach r(false).
            composer.X(975183641);
        }
        composer.r(false);
        d8.t(composer, false, true, false, false);
        composer.r(false);
        return Unit.INSTANCE;
    }
}
