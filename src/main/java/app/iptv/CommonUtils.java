/*
 * Ends a data class's toString: appending 5 and ")" to "Item(id=" gives "Item(id=5)".
 */
package app.iptv;

/**
 * Helpers of the compiled data classes under another name.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    // the end of a data class's toString: sb.append(value).append(suffix).toString()
    public static String appendAndBuild(StringBuilder sb, int value, String suffix) { return sb.append(value).append(suffix).toString(); }
}
