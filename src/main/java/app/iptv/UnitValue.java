/*
 * Gives kotlin.Unit.INSTANCE two more static names, INSTANCE and a, which are the same object; the
 * class has no instances.
 */
package app.iptv;

import kotlin.Unit;

/**
 * kotlin.Unit under another name: INSTANCE (and its obfuscated name a) is Unit.INSTANCE.
 */
public final class UnitValue {
    private UnitValue() {
    }

    // kotlin.Unit.INSTANCE
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    // kotlin.Unit.INSTANCE
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
