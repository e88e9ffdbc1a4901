/*
 * Snapshots three material3 Typography styles into TextStyleValue wrappers so the radio screen can
 * feed them to TextStyleValue.copy.
 */
package app.iptv;

import androidx.compose.material3.Typography;

/**
 * material3's Typography as the radio screen holds it: the text styles it reads, each as a TextStyleValue.
 */
public final class ThemeHolder {
    // Typography.titleMedium
    public final TextStyleValue titleMedium;
    // Typography.labelSmall
    public final TextStyleValue labelSmall;
    // Typography.bodyMedium
    public final TextStyleValue bodyMedium;

    /**
     * Each style is read once, at construction; a later theme change needs a new holder.
     */
    public ThemeHolder(Typography typography) {
        this.titleMedium = new TextStyleValue(typography.getTitleMedium());
        this.labelSmall = new TextStyleValue(typography.getLabelSmall());
        this.bodyMedium = new TextStyleValue(typography.getBodyMedium());
    }
}
