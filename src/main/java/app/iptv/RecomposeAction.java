/*
 * Two-argument callback that redraws one disclaimer card with the stored section and accent. Kind
 * 0 calls CompactSectionCard and any other kind calls SectionCard.
 */
package app.iptv;

import kotlin.Unit;

public final class RecomposeAction implements PB {
    public final int kind;
    public final DisclaimerSection $section;
    public final long $accent;
    public final int $$changed;

    public RecomposeAction(DisclaimerSection disclaimerSection, long j, int i, int i2) {
        this.kind = i2;
        this.$section = disclaimerSection;
        this.$accent = j;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ComposeHost composeHost = (ComposeHost) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 1 is ORed into the stored changed flags before they go through I10.I and on
                // to the card.
                DisclaimerScreenKt.CompactSectionCard(this.$section, this.$accent, composeHost, I10.I(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                DisclaimerScreenKt.SectionCard(this.$section, this.$accent, composeHost, I10.I(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
