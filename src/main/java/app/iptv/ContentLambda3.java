/*
 * Packs many two-argument behaviours into one function object, chosen by the kind given at
 * construction. Kind 0 folds coroutine context elements into a comma-separated string, and kind 22
 * folds them into a combined context. Kinds 1 to 21 are composable bodies that draw a gradient
 * overlay, one text label or one icon; kind 19 draws nothing, and several kinds repeat each other
 * exactly. Kinds 23 to 28 and every other value build keys from an integer and a LiveChannel or
 * MediaItem, or return the item's id.
 */
package app.iptv;

import com.zaldetra.iptv.data.model.MediaItem;
import com.zaldetra.iptv.domain.model.LiveChannel;

import red.code.bmc.R;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContentLambda3 implements SuspendFunction2 {
    /**
     * Fixed at construction. Values 0 to 28 select their own case, and any other value runs the
     * default LiveChannel key case.
     */
    public final int kind;

    public ContentLambda3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Holds the result of kind 22 only; every other kind returns directly.
        CoroutineContext weightElem;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                String acc = (String) obj;
                CoroutineContext.Element elem = (CoroutineContext.Element) obj2;
                lI.o(acc, "acc");
                lI.o(elem, "element");
                // An empty accumulator yields the element's text alone, and later elements are
                // appended after a comma. Folding A then B gives "A" and then "A, B".
                return acc.length() == 0 ? elem.toString() : acc + ", " + elem;
            case 1:
                ComposeHost composer = (ComposeHost) obj;
                // Every composable kind uses the same test. When the mask's low two bits are 2 and
                // E() is true, only R() is called and nothing is drawn; otherwise the content is
                // emitted.
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) composer).E()) {
                    ModifierChain blackfill = androidx.compose.foundation.layout.c.d(ModifierCompanion.INSTANCE, 1.0f);
                    int index = AppColors.defaultIndex;
                    // Three black stops at alpha 0.0, 0.3 and 0.7 feed the gradient brush. The box
                    // is given no content of its own.
                    long clr1 = HexColors.fromHex("#000000", 0.0f);
                    long clr2 = HexColors.fromHex("#000000", 0.3f);
                    long clr3 = HexColors.fromHex("#000000", 0.7f);
                    // vertical gradient from transparent to mostly opaque black
                    BoxComposableKt.box(androidx.compose.foundation.a.a(blackfill, Dl0.w(CollectionBase.listOf(new WindowSize[]{new WindowSize(clr1), new WindowSize(clr2), new WindowSize(clr3)}), 0.0f, 0.0f, 14), null, 6), composer, 0);
                    return unit;
                }
                ((ik) composer).R();
                return unit;
            case 2:
                ComposeHost it = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it).E()) {
                    // Kinds 2, 3 and 4 each draw one login label from resources, with every other
                    // style argument passed as 0, null or false.
                    String str = PermissionUtils.getString(R.string.login_label_provider, it);
                    TextLabel.render(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070);
                    return unit;
                }
                ((ik) it).R();
                return unit;
            case 3:
                ComposeHost it2 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it2).E()) {
                    String str2 = PermissionUtils.getString(R.string.login_label_username, it2);
                    TextLabel.render(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it2, 0, 0, 131070);
                    return unit;
                }
                ((ik) it2).R();
                return unit;
            case 4:
                ComposeHost it3 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it3).E()) {
                    String str3 = PermissionUtils.getString(R.string.login_label_password, it3);
                    TextLabel.render(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it3, 0, 0, 131070);
                    return unit;
                }
                ((ik) it3).R();
                return unit;
            case 5:
                ComposeHost it4 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it4).E()) {
                    String str4 = PermissionUtils.getString(R.string.search_hint, it4);
                    long j = WindowSize.withAlpha(AppColors.colorWhite, 0.5f);
                    LocalKey filterText = TypographyLocals.LOCAL_TYPOGRAPHY;
                    // The search hint is white at 0.5 alpha, in the hintStyle of the TypeScale
                    // obtained for LOCAL_TYPOGRAPHY. Kind 8 repeats this exactly.
                    AppSettings j2 = ((TypeScale) ((ik) it4).k(filterText)).hintStyle;
                    TextLabel.render(str4, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j2, it4, 384, 0, 65530);
                    return unit;
                }
                ((ik) it4).R();
                return unit;
            case 6:
                ComposeHost it5 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it5).E()) {
                    // Icon from G10.A(), tinted white at 0.6 alpha. Kinds 9, 13 and 16 draw the
                    // same thing.
                    VectorIcon vector = G10.A();
                    long j3 = WindowSize.withAlpha(AppColors.colorWhite, 0.6f);
                    IconGlyph.render(vector, null, null, j3, it5, 3120, 4);
                    return unit;
                }
                ((ik) it5).R();
                return unit;
            case 7:
                ComposeHost it6 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it6).E()) {
                    // Icon from FlowOperators.secondaryIcon() at 0.7 white alpha. Kind 14 repeats
                    // it, and kind 21 uses the same icon at 0.5 with a modifier.
                    VectorIcon vector2 = FlowOperators.secondaryIcon();
                    long j4 = WindowSize.withAlpha(AppColors.colorWhite, 0.7f);
                    IconGlyph.render(vector2, null, null, j4, it6, 3120, 4);
                    return unit;
                }
                ((ik) it6).R();
                return unit;
            case 8:
                ComposeHost it7 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it7).E()) {
                    String str5 = PermissionUtils.getString(R.string.search_hint, it7);
                    long j5 = WindowSize.withAlpha(AppColors.colorWhite, 0.5f);
                    LocalKey filterText2 = TypographyLocals.LOCAL_TYPOGRAPHY;
                    AppSettings j6 = ((TypeScale) ((ik) it7).k(filterText2)).hintStyle;
                    TextLabel.render(str5, null, j5, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j6, it7, 384, 0, 65530);
                    return unit;
                }
                ((ik) it7).R();
                return unit;
            case 9:
                ComposeHost it8 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it8).E()) {
                    VectorIcon vector3 = G10.A();
                    long j7 = WindowSize.withAlpha(AppColors.colorWhite, 0.6f);
                    IconGlyph.render(vector3, null, null, j7, it8, 3120, 4);
                    return unit;
                }
                ((ik) it8).R();
                return unit;
            case 10:
                ComposeHost it9 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it9).E()) {
                    // Primary icon in plain white; kind 17 is identical.
                    VectorIcon vector4 = StateFlows.primaryIcon();
                    IconGlyph.render(vector4, null, null, AppColors.colorWhite, it9, 3120, 4);
                    return unit;
                }
                ((ik) it9).R();
                return unit;
            case 11:
                ComposeHost it10 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it10).E()) {
                    // The continue-watching header is drawn in white with the headerStyle from the
                    // same TypeScale. Kind 18 is identical.
                    String str6 = PermissionUtils.getString(R.string.continue_watching, it10);
                    LocalKey filterText3 = TypographyLocals.LOCAL_TYPOGRAPHY;
                    AppSettings textSize = ((TypeScale) ((ik) it10).k(filterText3)).headerStyle;
                    TextLabel.render(str6, null, AppColors.colorWhite, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textSize, it10, 384, 0, 65530);
                    return unit;
                }
                ((ik) it10).R();
                return unit;
            case 12:
                ComposeHost it11 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it11).E()) {
                    // Styled like kind 5 but with the search_series string; kind 15 repeats it.
                    String str7 = PermissionUtils.getString(R.string.search_series, it11);
                    long j8 = WindowSize.withAlpha(AppColors.colorWhite, 0.5f);
                    LocalKey filterText4 = TypographyLocals.LOCAL_TYPOGRAPHY;
                    AppSettings j9 = ((TypeScale) ((ik) it11).k(filterText4)).hintStyle;
                    TextLabel.render(str7, null, j8, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j9, it11, 384, 0, 65530);
                    return unit;
                }
                ((ik) it11).R();
                return unit;
            case 13:
                ComposeHost it12 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it12).E()) {
                    VectorIcon vector5 = G10.A();
                    long j10 = WindowSize.withAlpha(AppColors.colorWhite, 0.6f);
                    IconGlyph.render(vector5, null, null, j10, it12, 3120, 4);
                    return unit;
                }
                ((ik) it12).R();
                return unit;
            case 14:
                ComposeHost it13 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it13).E()) {
                    VectorIcon vector6 = FlowOperators.secondaryIcon();
                    long j11 = WindowSize.withAlpha(AppColors.colorWhite, 0.7f);
                    IconGlyph.render(vector6, null, null, j11, it13, 3120, 4);
                    return unit;
                }
                ((ik) it13).R();
                return unit;
            case 15:
                ComposeHost it14 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it14).E()) {
                    String str8 = PermissionUtils.getString(R.string.search_series, it14);
                    long j12 = WindowSize.withAlpha(AppColors.colorWhite, 0.5f);
                    LocalKey filterText5 = TypographyLocals.LOCAL_TYPOGRAPHY;
                    AppSettings j13 = ((TypeScale) ((ik) it14).k(filterText5)).hintStyle;
                    TextLabel.render(str8, null, j12, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j13, it14, 384, 0, 65530);
                    return unit;
                }
                ((ik) it14).R();
                return unit;
            case 16:
                ComposeHost it15 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it15).E()) {
                    VectorIcon vector7 = G10.A();
                    long j14 = WindowSize.withAlpha(AppColors.colorWhite, 0.6f);
                    IconGlyph.render(vector7, null, null, j14, it15, 3120, 4);
                    return unit;
                }
                ((ik) it15).R();
                return unit;
            case 17:
                ComposeHost it16 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it16).E()) {
                    VectorIcon vector8 = StateFlows.primaryIcon();
                    IconGlyph.render(vector8, null, null, AppColors.colorWhite, it16, 3120, 4);
                    return unit;
                }
                ((ik) it16).R();
                return unit;
            case 18:
                ComposeHost it17 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it17).E()) {
                    String str9 = PermissionUtils.getString(R.string.continue_watching, it17);
                    LocalKey filterText6 = TypographyLocals.LOCAL_TYPOGRAPHY;
                    AppSettings textSize2 = ((TypeScale) ((ik) it17).k(filterText6)).headerStyle;
                    TextLabel.render(str9, null, AppColors.colorWhite, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textSize2, it17, 384, 0, 65530);
                    return unit;
                }
                ((ik) it17).R();
                return unit;
            case 19:
                ComposeHost it18 = (ComposeHost) obj;
                // Draws nothing, yet still calls R() under the same skip condition as the other
                // composable kinds.
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it18).E()) {
                    return unit;
                }
                ((ik) it18).R();
                return unit;
            case 20:
                ComposeHost it19 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it19).E()) {
                    // Episode options header, styled like kind 11.
                    String str10 = PermissionUtils.getString(R.string.episode_options, it19);
                    LocalKey filterText7 = TypographyLocals.LOCAL_TYPOGRAPHY;
                    AppSettings textSize3 = ((TypeScale) ((ik) it19).k(filterText7)).headerStyle;
                    TextLabel.render(str10, null, AppColors.colorWhite, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textSize3, it19, 384, 0, 65530);
                    return unit;
                }
                ((ik) it19).R();
                return unit;
            case 21:
                ComposeHost it20 = (ComposeHost) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ik) it20).E()) {
                    VectorIcon vector9 = FlowOperators.secondaryIcon();
                    long j15 = WindowSize.withAlpha(AppColors.colorWhite, 0.5f);
                    // The modifier is built from Dimens.size(12), resolved through
                    // ComposerUpdate.resolve with the composer. The last render argument is 0,
                    // where the other icon kinds pass 4.
                    ModifierChain padModifier = androidx.compose.foundation.layout.c.k(ModifierCompanion.INSTANCE, ComposerUpdate.resolve(Dimens.size(12), it20));
                    IconGlyph.render(vector9, null, padModifier, j15, it20, 3120, 0);
                    return unit;
                }
                ((ik) it20).R();
                return unit;
            case 22:
                // folds one element into the accumulated context, keeping the interceptor last
                CoroutineContext acc2 = (CoroutineContext) obj;
                CoroutineContext.Element elem2 = (CoroutineContext.Element) obj2;
                lI.o(acc2, "acc");
                lI.o(elem2, "element");
                // The new element's key is removed first, so a later element replaces an earlier
                // one with the same key instead of appearing twice.
                CoroutineContext minusKey = acc2.minusKey(elem2.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // If nothing else is left, the element alone is the result.
                if (minusKey == emptyContext) {
                    return elem2;
                }
                ContinuationInterceptor.Key alignmentConstants = ContinuationInterceptor.Key;
                ContinuationInterceptor weightElem2 = (ContinuationInterceptor) minusKey.get(alignmentConstants);
                // Without an interceptor the element is simply appended. With one, the interceptor
                // is taken out and attached again after the element.
                if (weightElem2 == null) {
                    weightElem = new CombinedContext(minusKey, elem2);
                } else {
                    CoroutineContext context1 = minusKey.minusKey(alignmentConstants);
                    if (context1 == emptyContext) {
                        weightElem = new CombinedContext(elem2, weightElem2);
                    } else {
                        weightElem = new CombinedContext(new CombinedContext(context1, elem2), weightElem2);
                    }
                }
                return weightElem;
            case 23:
                int catId = ((Integer) obj).intValue();
                LiveChannel it21 = (LiveChannel) obj2;
                lI.o(it21, "it");
                // Kinds 23, 24 and 27 and the default build the same key: the integer and the
                // stream id joined by an underscore. For example, 5 and stream 42 give "5_42".
                return catId + "_" + it21.getStreamId();
            case 24:
                int id = ((Integer) obj).intValue();
                LiveChannel it22 = (LiveChannel) obj2;
                lI.o(it22, "it");
                return id + "_" + it22.getStreamId();
            case 25:
                // The Integer is unboxed with intValue(), so a null category throws
                // NullPointerException. For example, 3 and item id 7 give "3_7".
                Integer catId2 = (Integer) obj;
                MediaItem item = (MediaItem) obj2;
                lI.o(item, "item");
                return catId2.intValue() + "_" + item.getId();
            case 26:
                Integer num = (Integer) obj;
                num.intValue();
                MediaItem m10 = (MediaItem) obj2;
                lI.o(m10, "item");
                // Kinds 26 and 28 return only the item's id, not a combined key.
                return m10.getId();
            case 27:
                int catId3 = ((Integer) obj).intValue();
                LiveChannel it23 = (LiveChannel) obj2;
                lI.o(it23, "it");
                return catId3 + "_" + it23.getStreamId();
            case 28:
                Integer num2 = (Integer) obj;
                num2.intValue();
                MediaItem m11 = (MediaItem) obj2;
                lI.o(m11, "item");
                return m11.getId();
            default:
                // Any kind below 0 or above 28 lands here.
                int id2 = ((Integer) obj).intValue();
                LiveChannel it24 = (LiveChannel) obj2;
                lI.o(it24, "it");
                return id2 + "_" + it24.getStreamId();
        }
    }
}
