/*
 * Converts the colour to ARGB with ColorConverterKt.toArgb and builds a platform
 * BlendModeColorFilter, a class available from API 29. Only mode 5 gives SRC_IN; every other code,
 * not only 3, falls back to SRC_OVER.
 */
package app.iptv;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

/**
 * Compose's BlendModeColorFilterHelper (API 29 and up) under the name the side rail and AnimatedCategoryList use: a
 * platform BlendModeColorFilter for a colour (a packed long) and a Compose BlendMode value (5 is SrcIn, 3 SrcOver).
 */
public final class BlendFilterApi29 {
    public static final BlendFilterApi29 INSTANCE = new BlendFilterApi29();

    private BlendFilterApi29() {
    }

    // BlendModeColorFilterHelper.BlendModeColorFilter(color, blendMode)
    public ColorFilter create(long color, int mode) { return new BlendModeColorFilter(ColorConverterKt.toArgb(color), mode == 5 ? BlendMode.SRC_IN : BlendMode.SRC_OVER); }
}
