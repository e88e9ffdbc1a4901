/*
 * A mutable holder with six public fields and no methods; callers read and write the fields
 * directly.
 */
package app.iptv;

public final class ComposeSlot2 {
    public Object value;
    public TwoArgFunction content;
    public SlotModifier modifier;
    public boolean isLoading;
    public boolean isActive;
    public TransitionState isVisible;
}
