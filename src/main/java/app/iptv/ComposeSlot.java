/*
 * Provides four-argument slot lambdas chosen by index: case 0 draws a name as white text with a
 * dark shadow, case 5 draws the loaded image content, case 6 and the default draw a placeholder,
 * and cases 1 to 4 draw nothing. Each case casts its arguments to the types its slot expects, so
 * arguments of other types throw ClassCastException. Every case except 0 tests a flag mask, and
 * when it matches and E() is true it calls only R() on the composer.
 */
package app.iptv;

import androidx.compose.animation.AnimatedContentScope;
import coil.compose.AsyncImagePainter;
import coil.compose.SubcomposeAsyncImageScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ComposeSlot implements Function4 {
    public final int index;

    /**
     * index is fixed per instance and picks the case on each call; any value outside 0 to 6,
     * negatives included, takes the default branch.
     */
    public ComposeSlot(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.index) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                String str = (String) obj2;
                ComposeHost composeHost = (ComposeHost) obj3;
                // obj4 is cast to Integer, not Number, so a Long flag value throws
                // ClassCastException.
                int intValue = ((Integer) obj4).intValue();
                // Each case hands both typed arguments, with their parameter names, to
                // Intrinsics.o before using them.
                Intrinsics.o(animatedContentScope, "$this$AnimatedContent");
                Intrinsics.o(str, "name");
                FontWeight fontWeight = FontWeight.l;
                long j = AppColors.colorWhite;
                TextStyleConfig textStyleConfig = TextStyles.LOCAL;
                // The flags passed on move bits 4 to 6 of intValue down to bits 1 to 3 and add the
                // bits of 196992; for intValue 48 that is 6 | 196992 = 196998.
                TextKt.a(str, null, j, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, true, 2, 0, null, AppSettings.copy(((ThemeValues) ((ComposerImpl) composeHost).k(textStyleConfig)).textStyle, 0L, 0L, null, null, 0L, new Shadow(ColorUtils.withAlpha("#000000", 0.8f), ViewModelKt.offset(2.0f, 2.0f), 8.0f), 0L, null, null, 16769023), composeHost, ((intValue >> 3) & 14) | 196992, 3504, 51162);
                return Unit.INSTANCE;
            case 1:
                SubcomposeAsyncImageScope subcomposeImageScope = (SubcomposeAsyncImageScope) obj;
                AsyncImagePainter.State imageState = (AsyncImagePainter.State) obj2;
                ComposeHost composeHost2 = (ComposeHost) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                Intrinsics.o(subcomposeImageScope, "$this$SubcomposeAsyncImage");
                Intrinsics.o(imageState, "it");
                // Cases 1 to 4 compose nothing: when the flags masked with 129 equal 128 (bit 7
                // set, bit 0 clear) and E() is true they call R(), and in every other case they
                // just return Unit.
                if ((intValue2 & 129) == 128) {
                    ComposerImpl composerImpl = (ComposerImpl) composeHost2;
                    if (composerImpl.E()) {
                        composerImpl.R();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                SubcomposeAsyncImageScope subcomposeImageScope2 = (SubcomposeAsyncImageScope) obj;
                // Case 2 and the default expect an Error state and case 5 a Success state; the
                // other image cases accept any AsyncImagePainter.State.
                AsyncImagePainter.State.Error errorState = (AsyncImagePainter.State.Error) obj2;
                ComposeHost composeHost3 = (ComposeHost) obj3;
                int intValue3 = ((Integer) obj4).intValue();
                Intrinsics.o(subcomposeImageScope2, "$this$SubcomposeAsyncImage");
                Intrinsics.o(errorState, "it");
                if ((intValue3 & 129) == 128) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composeHost3;
                    if (composerImpl2.E()) {
                        composerImpl2.R();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                SubcomposeAsyncImageScope subcomposeImageScope3 = (SubcomposeAsyncImageScope) obj;
                AsyncImagePainter.State imageState2 = (AsyncImagePainter.State) obj2;
                ComposeHost composeHost4 = (ComposeHost) obj3;
                int intValue4 = ((Integer) obj4).intValue();
                Intrinsics.o(subcomposeImageScope3, "$this$SubcomposeAsyncImage");
                Intrinsics.o(imageState2, "it");
                if ((intValue4 & 129) == 128) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composeHost4;
                    if (composerImpl3.E()) {
                        composerImpl3.R();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                SubcomposeAsyncImageScope subcomposeImageScope4 = (SubcomposeAsyncImageScope) obj;
                AsyncImagePainter.State imageState3 = (AsyncImagePainter.State) obj2;
                ComposeHost composeHost5 = (ComposeHost) obj3;
                int intValue5 = ((Integer) obj4).intValue();
                Intrinsics.o(subcomposeImageScope4, "$this$SubcomposeAsyncImage");
                Intrinsics.o(imageState3, "it");
                if ((intValue5 & 129) == 128) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composeHost5;
                    if (composerImpl4.E()) {
                        composerImpl4.R();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                SubcomposeAsyncImageScope subcomposeImageScope5 = (SubcomposeAsyncImageScope) obj;
                AsyncImagePainter.State.Success imageResult = (AsyncImagePainter.State.Success) obj2;
                ComposeHost composeHost6 = (ComposeHost) obj3;
                int intValue6 = ((Integer) obj4).intValue();
                Intrinsics.o(subcomposeImageScope5, "$this$SubcomposeAsyncImage");
                Intrinsics.o(imageResult, "it");
                // Case 5 fills the low bits from f(scope), 4 if true and 2 if false, only when
                // bits 1 and 2 are both clear.
                if ((intValue6 & 6) == 0) {
                    intValue6 |= ((ComposerImpl) composeHost6).f(subcomposeImageScope5) ? 4 : 2;
                }
                // Worked example: flags 128 with f false become 130, and 130 & 131 = 130, so E()
                // decides; flags 0 become 2, and the content is always drawn.
                if ((intValue6 & 131) != 130 || !((ComposerImpl) composeHost6).E()) {
                    // Only the scope's bits (flags & 14) are forwarded; every other option is
                    // passed as null, 0f or false.
                    ViewModelKt.imageContent(subcomposeImageScope5, null, null, null, null, null, 0f, null, false, composeHost6, intValue6 & 14);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composeHost6).R();
                return Unit.INSTANCE;
            case 6:
                SubcomposeAsyncImageScope subcomposeImageScope6 = (SubcomposeAsyncImageScope) obj;
                AsyncImagePainter.State imageState4 = (AsyncImagePainter.State) obj2;
                ComposeHost composeHost7 = (ComposeHost) obj3;
                int intValue7 = ((Integer) obj4).intValue();
                Intrinsics.o(subcomposeImageScope6, "$this$SubcomposeAsyncImage");
                Intrinsics.o(imageState4, "it");
                // Case 6 and the default draw the same placeholder, for any state and for an Error
                // state respectively, unless the mask gives 128 and E() is true.
                if ((intValue7 & 129) != 128 || !((ComposerImpl) composeHost7).E()) {
                    ImageComposables.placeholder(null, composeHost7, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composeHost7).R();
                return Unit.INSTANCE;
            default:
                SubcomposeAsyncImageScope subcomposeImageScope7 = (SubcomposeAsyncImageScope) obj;
                AsyncImagePainter.State.Error errorState2 = (AsyncImagePainter.State.Error) obj2;
                ComposeHost composeHost8 = (ComposeHost) obj3;
                int intValue8 = ((Integer) obj4).intValue();
                Intrinsics.o(subcomposeImageScope7, "$this$SubcomposeAsyncImage");
                Intrinsics.o(errorState2, "it");
                if ((intValue8 & 129) != 128 || !((ComposerImpl) composeHost8).E()) {
                    ImageComposables.placeholder(null, composeHost8, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composeHost8).R();
                return Unit.INSTANCE;
        }
    }
}
