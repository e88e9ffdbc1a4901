/*
 * Static helpers for three jobs: folding field hashes into a running hash, joining text for
 * messages, and wrapping Compose modifiers in ComposeModifier. Every hash step computes (result +
 * field.hashCode()) * multiplier. Chaining the steps over a type's fields, with 31 passed as the
 * multiplier, gives the running hash. For example, result 1 with field "a" (hash 97) gives (1 +
 * 97) * 31 = 3038, and larger values wrap around as int arithmetic does. A null field throws
 * NullPointerException at hashCode. paddedBackground leaves a replaceable group open, and the
 * caller has to end it. dpValue opens and closes its group before returning.
 */
package app.iptv;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The steps the Kotlin compiler writes out for data-class hashCode and for string templates, under other names.
 */
public final class HashUtils {
    /**
     * The private constructor stops instances, so every member is reached statically.
     */
    private HashUtils() {
    }

    // data-class hashCode step: (result + field.hashCode()) * 31
    public static int mix(int result, int multiplier, String field) { return (result + field.hashCode()) * multiplier; }

    // data-class hashCode step: (result + field.hashCode()) * 31
    public static int mixStringHash(int result, int multiplier, String field) { return (result + field.hashCode()) * multiplier; }

    // data-class hashCode step: (result + field.hashCode()) * 31
    public static int addStringHash(int result, int multiplier, String field) { return (result + field.hashCode()) * multiplier; }

    // data-class hashCode step: (result + field.hashCode()) * 31
    public static int mixHash(Object field, int result, int multiplier) { return (result + field.hashCode()) * multiplier; }

    // data-class hashCode step: (result + field.hashCode()) * 31
    public static int addHash(Object field, int result, int multiplier) { return (result + field.hashCode()) * multiplier; }

    // data-class hashCode step: (result + field.hashCode()) * 31
    public static int hashList(Object field, int result, int multiplier) { return (result + field.hashCode()) * multiplier; }

    // string template: a StringBuilder holding the parts so far
    public static StringBuilder concatBuilder(String... parts) {
        // Each call gets a fresh builder, so the caller may keep appending to the one returned; no
        // parts gives an empty builder.
        StringBuilder builder = new StringBuilder();
        // Parts go in array order, and a null String part appends the text null, as
        // StringBuilder.append does.
        for (String part : parts) builder.append(part);
        return builder;
    }

    // string template: a StringBuilder holding the parts so far (numbers among them)
    public static StringBuilder concatBuilder(Object... parts) {
        // When every argument is a String, Java picks the String... overload above, so this one
        // serves calls that mix in numbers or other objects.
        StringBuilder builder = new StringBuilder();
        // Each part goes through String.valueOf, so an Integer 3 appends "3" and a null part
        // appends null.
        for (Object part : parts) builder.append(part);
        return builder;
    }

    // string template: prefix + value
    public static String concat(int value, String prefix) { return prefix + value; }

    // string template: prefix + value + suffix
    public static String concat(String prefix, int value, String suffix) { return prefix + value + suffix; }

    // string template: prefix + value
    public static String concatInt(int value, String prefix) { return prefix + value; }

    // string template: prefix + value
    public static String formatIndex(int value, String prefix) { return prefix + value; }

    // RowScope.weight(weight, fill = true)
    public static ComposeModifier weight(Modifier modifier, float weight) { return new ComposeModifier(RowScopeInstance.INSTANCE.weight(modifier, weight, true)); }

    // RowScope.weight(weight, fill = true): the button fills its share of the row's width
    public static ComposeModifier fillWidth(Modifier modifier, float weight) { return weight(modifier, weight); }

    // Modifier.background(color, RoundedCornerShape(radius.dp)), the radius in dp as the screens ask for it
    public static ComposeModifier background(int radius, Composer composer, Modifier modifier, long color) { return androidx.compose.foundation.a.b(modifier, color, Shapes.roundedCorner(radius)); }

    // Modifier.padding(horizontal, vertical), then the inlined Box's first group: startReplaceableGroup(key)
    public static ComposeModifier paddedBackground(int vertical, Composer composer, Modifier modifier, float horizontal, int key) { ComposeModifier padded = androidx.compose.foundation.layout.a.k(modifier, horizontal, vertical); composer.startReplaceableGroup(key); return padded; }

    // a size in dp chosen in a branch of the side rail: the branch's group (key) around the value itself
    public static float dpValue(androidx.compose.runtime.Composer composer, int key, int value, androidx.compose.runtime.Composer sameComposer, boolean isNode) { composer.startReplaceGroup(key); composer.endReplaceGroup(); return value; }
}
