/*
 * A Kj subclass whose only member hands the function to Kj's constructor.
 */
package app.iptv;

/**
 * The function LayoutKt.modifierMaterializerOf returns, under the name some screens use.
 */
public final class SlotFunction extends Kj {
    public SlotFunction(Object function) {
        super(function);
    }
}
