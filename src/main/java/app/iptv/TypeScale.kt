package app.iptv

import androidx.compose.material3.Typography

/** The theme's Typography as the side rail holds it: the style its labels start from. */
class TypeScale(typography: Typography) {
    /** Typography.labelMedium */
    @JvmField val labelStyle = TextStyleSpec(typography.labelMedium)

    /** Typography.bodyMedium, the search fields' hints (ContentLambda3) */
    @JvmField val hintStyle = AppSettings(typography.bodyMedium)

    /** Typography.titleLarge, the rows' headers (ContentLambda3) */
    @JvmField val headerStyle = AppSettings(typography.titleLarge)
}
