/*
 * Fills the removal confirmation with ProfileDialogCards.removeCard, passing along the colours,
 * the profile, both interaction sources and both callbacks it was built with. invoke first checks
 * whether Compose may skip this content; otherwise it draws the card with changed flags 0.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.entity.ProfileEntity;

/** The removal confirmation's content: ProfileDialogCards.removeCard with the dialog's colours and callbacks. */
public final class RemoveDialogContent implements BinaryFunction {
    public final long cardColor;
    public final ProfileEntity profile;
    public final long secondaryTextColor;
    public final long borderColor;
    public final InteractionSource cancelSource;
    public final ValueProvider onDismiss;
    public final long dangerColor;
    public final InteractionSource confirmSource;
    public final ValueProvider onConfirm;

    public RemoveDialogContent(long cardColor, ProfileEntity profile, long secondaryTextColor, long borderColor, InteractionSource cancelSource, ValueProvider onDismiss, long dangerColor, InteractionSource confirmSource, ValueProvider onConfirm) {
        this.cardColor = cardColor;
        this.profile = profile;
        this.secondaryTextColor = secondaryTextColor;
        this.borderColor = borderColor;
        this.cancelSource = cancelSource;
        this.onDismiss = onDismiss;
        this.dangerColor = dangerColor;
        this.confirmSource = confirmSource;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        // The composer argument must be a ComposerImpl, otherwise the cast throws
        // ClassCastException.
        ComposerImpl composer = (ComposerImpl) composerArg;
        // The content is left as it was only when the low two bits of changed are exactly 2 and
        // the composer is skipping. A changed of 2 skips, while 3 or 0 always draws the card.
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        ProfileDialogCards.removeCard(cardColor, profile, secondaryTextColor, borderColor, cancelSource, onDismiss, dangerColor, confirmSource, onConfirm, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
