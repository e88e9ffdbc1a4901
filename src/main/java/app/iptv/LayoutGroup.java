/*
 * Mutable layout record. Owner, gravity and fill mode are fixed at construction; it also holds a
 * weight, measured size, state flags and links to neighbouring nodes.
 */
package app.iptv;

import java.util.ArrayList;

public final class LayoutGroup {
    public final LayoutNodeOwner owner;
    public final int gravity;
    public final boolean fillMode;
    public float weight;
    public int measuredWidth;
    public int measuredHeight;
    public boolean changedFlag;
    public boolean attachedFlag;
    public boolean detachedFlag;
    public boolean visibleFlag;
    public LayoutNodeOwner leftChild;
    public LayoutNodeOwner rightChild;
    public LayoutNodeOwner topChild;
    public LayoutNodeOwner bottomChild;
    public LayoutNodeOwner parentChild;
    public LayoutNodeOwner nextSibling;
    public ArrayList children;

    public LayoutGroup(LayoutNodeOwner owner, int gravity, boolean fillMode) {
        this.owner = owner;
        this.gravity = gravity;
        this.fillMode = fillMode;
        // Every other field keeps its Java default of 0, false or null. children stays null until
        // a caller assigns a list.
        this.weight = 0.0f;
    }
}
