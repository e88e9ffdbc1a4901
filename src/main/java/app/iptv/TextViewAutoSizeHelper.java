/*
 * Static wrappers that forward straight to TextView's auto-size and font variation methods, with
 * no checks or conversions of their own.
 */
package app.iptv;

import android.widget.TextView;

public abstract class TextViewAutoSizeHelper {
    public static int getAutoSizeStepGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    /**
     * The unit is a TypedValue dimension unit applied to the min, max and step values.
     */
    public static void setAutoSizeUniform(TextView textView, int minSize, int maxSize, int stepGranularity, int unit) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, stepGranularity, unit);
    }

    public static void setAutoSizePresetSizes(TextView textView, int[] presetSizes, int unit) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
    }

    public static boolean setFontVariation(TextView textView, String str) {
        // The TextView's boolean result is returned unchanged.
        return textView.setFontVariationSettings(str);
    }
}
