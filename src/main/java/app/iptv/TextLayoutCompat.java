/*
 * Passes a StaticLayout builder's fallback line spacing choice through to LayoutBuilderUtils.
 */
package app.iptv;

import android.text.StaticLayout;

public abstract class TextLayoutCompat {
    public static final void setLineSpacingFallback(StaticLayout.Builder builder, boolean isToUseLineSpacing) {
        LayoutBuilderUtils.setFallbackLineSpacing(builder, isToUseLineSpacing);
    }
}
