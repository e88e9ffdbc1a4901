/*
 * Holds kotlin.Unit's single instance as a constant for Java code that has to return a Unit.
 */
package app.iptv;

/**
 * kotlin.Unit under another name.
 */
public final class NoValue {
    private NoValue() {
    }

    // kotlin.Unit.INSTANCE
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
