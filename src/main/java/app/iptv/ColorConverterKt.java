/*
 * Converts between ARGB values and Compose's packed colour long, and every Color call here gives
 * the same result for the same 32 bits whatever the method's name. toArgb goes back the other way
 * by taking the top 32 bits: Color(0xFF112233) packs to 0xFF11223300000000, and toArgb returns
 * 0xFF112233. seriesButtonContent is built once when the class loads and is shared by every
 * caller.
 */
package app.iptv;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Color(...) from an ARGB value, as a packed long.
 */
public final class ColorConverterKt {
    /**
     * No instances; every member is static.
     */
    private ColorConverterKt() {
    }

    // ColorKt.Color(Long)
    public static long fromArgb(long argb) { return ColorKt.Color(argb); }

    // ColorKt.Color(Long), under the name other screens use
    public static long fromLong(long argb) { return ColorKt.Color(argb); }

    // ColorKt.Color(Int)
    public static long toColorLong(int argb) { return ColorKt.Color(argb); }
    // ColorKt.Color(Int), under the name the profile screens use
    public static long toColor(int argb) { return ColorKt.Color(argb); }

    // ColorKt.Color(Int), under the name other screens use
    public static long fromColorInt(int argb) { return ColorKt.Color(argb); }


    // ColorKt.Color(Long), under the name ScreenContentLambda uses
    public static long fromArgbLong(long argb) { return ColorKt.Color(argb); }

    /** The series search's clear button icon (ContentLambda3 kind 14). */
    public static final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> seriesButtonContent = ComposeHost.content(new ContentLambda3(14));
    // ColorKt.Color(Int), under the name the side rail uses
    public static long fromArgb(int argb) { return ColorKt.Color(argb); }

    // Color.toArgb, for an sRGB colour (its ARGB bits are the top 32 of the packed long)
    public static int toArgb(long color) { return (int) (color >>> 32); }
}
