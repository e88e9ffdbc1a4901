/*
 * Builds one list row per call from a scope, a row index, a composer and a flags int. Kinds 0 and
 * 1 draw a season row from XtreamSeriesSeason items, and kind 2 draws a LiveChannel row. Each
 * branch first folds checks on the scope and the index into the flags, then either builds the row
 * or only calls R() on the composer. Click lambdas are read back through M() and rebuilt, then
 * passed to i0, only when a checked input reports true.
 */
package app.iptv;

import com.zaldetra.iptv.data.model.XtreamSeriesSeason;
import com.zaldetra.iptv.domain.model.LiveChannel;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ComposeItemLambda extends LambdaBase implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final List items;
    public final ClickHandler onClick;
    public final Object payload;
    public final Object callback;

    /**
     * Kind should be 0 or 1 here, since only those cases read payload as a String and callback as
     * a Map.
     */
    public ComposeItemLambda(List list, String str, Map map, ClickHandler clickHandler, int i) {
        super(4);
        this.kind = i;
        this.items = list;
        this.payload = str;
        this.callback = map;
        this.onClick = clickHandler;
    }

    /**
     * Kind is fixed at 2, which invoke reaches through its default branch, with payload holding an
     * InteractionSource and callback a ValueProvider.
     */
    public ComposeItemLambda(List list, ClickHandler clickHandler, InteractionSource interactionSource, ValueProvider valueProvider) {
        super(4);
        this.kind = 2;
        this.items = list;
        this.onClick = clickHandler;
        this.payload = interactionSource;
        this.callback = valueProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                ComposeHost composeHost = (ComposeHost) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits 1 to 3 of the flags are filled only when the caller left them zero: 4 if
                // f(itemScope) is true, else 2; bits 4 to 6 likewise get 32 or 16 from
                // d(intValue).
                if ((intValue2 & 14) == 0) {
                    intValue2 |= ((ComposerImpl) composeHost).f(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 112) == 0) {
                    intValue2 |= ((ComposerImpl) composeHost).d(intValue) ? 32 : 16;
                }
                // Worked example: flags 128 with f and d both false become 128|2|16 = 146, and 146
                // & 731 = 146, so E() decides between R() and building; flags 0 give 18, so the
                // row is built and E() is never called.
                if ((intValue2 & 731) != 146 || !((ComposerImpl) composeHost).E()) {
                    // items.get throws IndexOutOfBoundsException for an index outside the list, so
                    // items must cover every index the caller passes.
                    XtreamSeriesSeason xtreamSeriesSeason = (XtreamSeriesSeason) this.items.get(intValue);
                    ComposerImpl composerImpl = (ComposerImpl) composeHost;
                    composerImpl.X(591424091);
                    Integer seasonNumber = xtreamSeriesSeason.getSeasonNumber();
                    String valueOf = seasonNumber != null ? String.valueOf(seasonNumber.intValue()) : null;
                    String str = (String) this.payload;
                    // selected is the OR of two Intrinsics.g checks against payload, first with
                    // the number as text, then with the season name; the second runs only when the
                    // first is false.
                    boolean selected = Intrinsics.g(valueOf, str) || Intrinsics.g(xtreamSeriesSeason.getName(), str);
                    composerImpl.X(-1746271574);
                    Map map = (Map) this.callback;
                    // The non-short-circuit | makes all three checks run on every call, even after
                    // one has returned true.
                    boolean changed = composerImpl.f(xtreamSeriesSeason) | composerImpl.h(map) | composerImpl.f(this.onClick);
                    Object remembered = composerImpl.M();
                    // A new SeasonLambda is made only when a check reported true or M() returned
                    // ComposerEmpty.EMPTY; otherwise the value from M() is reused and i0 is not
                    // called.
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new SeasonLambda(xtreamSeriesSeason, map, this.onClick, 0);
                        composerImpl.i0(remembered);
                    }
                    composerImpl.r(false);
                    ViewModelKt.seasonItem(xtreamSeriesSeason, selected, true, (ValueProvider) remembered, composerImpl, 384, 0);
                    composerImpl.r(false);
                    break;
                } else {
                    ((ComposerImpl) composeHost).R();
                    break;
                }
            case 1:
                ItemScope itemScope2 = (ItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                ComposeHost composeHost2 = (ComposeHost) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 14) == 0) {
                    intValue4 |= ((ComposerImpl) composeHost2).f(itemScope2) ? 4 : 2;
                }
                if ((intValue4 & 112) == 0) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composeHost2;
                    intValue4 |= composerImpl2.d(intValue3) ? 32 : 16;
                }
                if ((intValue4 & 731) != 146 || !((ComposerImpl) composeHost2).E()) {
                    XtreamSeriesSeason xtreamSeriesSeason2 = (XtreamSeriesSeason) this.items.get(intValue3);
                    ComposerImpl composerImpl3 = (ComposerImpl) composeHost2;
                    composerImpl3.X(-1933187932);
                    Integer seasonNumber2 = xtreamSeriesSeason2.getSeasonNumber();
                    String valueOf2 = seasonNumber2 != null ? String.valueOf(seasonNumber2.intValue()) : null;
                    String str = (String) this.payload;
                    boolean selected2 = Intrinsics.g(valueOf2, str) || Intrinsics.g(xtreamSeriesSeason2.getName(), str);
                    composerImpl3.X(-1746271574);
                    Map map2 = (Map) this.callback;
                    boolean changed2 = composerImpl3.f(xtreamSeriesSeason2) | composerImpl3.h(map2) | composerImpl3.f(this.onClick);
                    Object remembered2 = composerImpl3.M();
                    if (changed2 || remembered2 == ComposerEmpty.EMPTY) {
                        remembered2 = new SeasonLambda(xtreamSeriesSeason2, map2, this.onClick, 1);
                        composerImpl3.i0(remembered2);
                    }
                    composerImpl3.r(false);
                    // Unlike case 0, this row passes false with 0 and 4 to seasonItem and builds
                    // its SeasonLambda with kind 1; the rest of the branch matches case 0.
                    ViewModelKt.seasonItem(xtreamSeriesSeason2, selected2, false, (ValueProvider) remembered2, composerImpl3, 0, 4);
                    composerImpl3.r(false);
                    break;
                } else {
                    ((ComposerImpl) composeHost2).R();
                    break;
                }
            // Any kind other than 0 or 1 lands here and reads items as LiveChannel values, payload
            // as an InteractionSource and callback as a ValueProvider.
            default:
                ItemScope itemScope3 = (ItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                ComposeHost composeHost3 = (ComposeHost) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 14) == 0) {
                    intValue6 |= ((ComposerImpl) composeHost3).f(itemScope3) ? 4 : 2;
                }
                if ((intValue6 & 112) == 0) {
                    intValue6 |= ((ComposerImpl) composeHost3).d(intValue5) ? 32 : 16;
                }
                if ((intValue6 & 731) != 146 || !((ComposerImpl) composeHost3).E()) {
                    LiveChannel liveChannel = (LiveChannel) this.items.get(intValue5);
                    ComposerImpl composerImpl4 = (ComposerImpl) composeHost3;
                    composerImpl4.X(-2101024290);
                    composerImpl4.X(-1633490746);
                    // Here the click lambda depends only on onClick and the channel, checked with
                    // the same non-short-circuit |.
                    boolean changed3 = composerImpl4.f(this.onClick) | composerImpl4.f(liveChannel);
                    Object remembered3 = composerImpl4.M();
                    if (changed3 || remembered3 == ComposerEmpty.EMPTY) {
                        remembered3 = new ChannelClickLambda(this.onClick, liveChannel, 2);
                        composerImpl4.i0(remembered3);
                    }
                    ValueProvider valueProvider = (ValueProvider) remembered3;
                    composerImpl4.r(false);
                    // Only row 0 receives the InteractionSource; every other row gets null.
                    StateFlows.channelItem(liveChannel, valueProvider, intValue5 == 0 ? (InteractionSource) this.payload : null, (ValueProvider) this.callback, composerImpl4, 0);
                    composerImpl4.r(false);
                    break;
                } else {
                    ((ComposerImpl) composeHost3).R();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
