/*
 * Copies three AppColors values into constants: white and dark grey as packed colour longs, and an
 * int that is read before colours are built.
 */
package app.iptv;

/**
 * The app's colours (AppColors) under another short name: the members the chips and cards read.
 */
public final class Pd {
    // AppColors.colorWhite
    public static final long d = AppColors.colorWhite;
    // AppColors.colorDarkGray
    public static final long e = AppColors.colorDarkGray;
    // AppColors.none (read before a colour is built; the value is unused)
    public static final int p = AppColors.none;

    private Pd() {
    }
}
