/*
 * A local key whose provider ignores the composer and always hands back the single shared TYPE
 * instance.
 */
package app.iptv;

/** The app's body text style, read like a composition local (no theme provides another). */
public final class TextStyleKt {
    private TextStyleKt() {
    }

    private static final TextType TYPE = new TextType();

    public static final LocalKey localTypography = new LocalKey(composer -> TYPE);
}
