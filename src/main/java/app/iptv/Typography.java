/*
 * Wraps the theme's material3 Typography for the live TV screen. body and headline are made once
 * in the constructor and shared on every read. titleMedium, labelSmall and bodyLarge wrap their
 * style again on each call, so two calls give two separate TextStyleSpec objects.
 */
package app.iptv;

/**
 * material3's Typography as the live TV screen holds it: its text styles, each as a TextStyleSpec.
 */
public final class Typography {
    public final androidx.compose.material3.Typography typography;
    // Typography.bodyMedium
    public final TextStyleSpec body;
    // Typography.headlineMedium
    public final TextStyleSpec headline;

    public Typography(androidx.compose.material3.Typography typography) {
        this.typography = typography;
        this.body = new TextStyleSpec(typography.getBodyMedium());
        this.headline = new TextStyleSpec(typography.getHeadlineMedium());
    }

    // Typography.titleMedium
    public TextStyleSpec titleMedium() { return new TextStyleSpec(typography.getTitleMedium()); }

    // Typography.labelSmall
    public TextStyleSpec labelSmall() { return new TextStyleSpec(typography.getLabelSmall()); }

    // Typography.bodyLarge
    public TextStyleSpec bodyLarge() { return new TextStyleSpec(typography.getBodyLarge()); }
}
