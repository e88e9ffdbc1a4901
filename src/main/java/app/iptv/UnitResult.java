/*
 * Gives kotlin.Unit.INSTANCE a second static name; the class has no instances.
 */
package app.iptv;

import kotlin.Unit;

/**
 * kotlin.Unit under another name: INSTANCE is Unit.INSTANCE.
 */
public final class UnitResult {
    private UnitResult() {
    }

    // kotlin.Unit.INSTANCE
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
