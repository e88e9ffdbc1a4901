/*
 * Holds Arrangement values as static fields that the screens read by several names; TOP, top,
 * columnArrangement and columnTop are all the same Arrangement.Top object. Static fields
 * initialise in textual order, so every alias of TOP must stay below it or it would read null.
 */
package app.iptv;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangement under the name the screens use.
 */
public final class Arrangements {
    // Arrangement.Top
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    // held (unused) by the screens under the merged name Dl0
    public static final Dl0 INSTANCE = Dl0.i;
    // Arrangement.Top, under the name the profile screens use
    public static final Arrangement.Vertical top = TOP;
    // Arrangement.Top, under the name the profile options card uses
    public static final Arrangement.Vertical columnArrangement = TOP;
    // Arrangement.Center, as the profile screen holds it
    public static final CenterArrangement center = new CenterArrangement();
    // Arrangement.Start, as the profile screens hold it
    public static final SnapshotStateKt start = SnapshotStateKt.start;

    // Arrangement.Start
    public static final StartArrangement START = new StartArrangement(Arrangement.INSTANCE.getStart());

    // Arrangement.spacedBy(space)
    public static SpacedArrangement spacedBy(float space) { return new SpacedArrangement(space); }

    /**
     * Private, so the class serves only as a holder of static fields.
     */
    private Arrangements() {
    }
    // Arrangement.Top, Arrangement.Center and Arrangement.Start, under the side rail's names
    public static final Arrangement.Vertical columnTop = TOP;
    /**
     * Read straight from Arrangement, so unlike the aliases of TOP it does not depend on field
     * order.
     */
    public static final Arrangement.Vertical columnCentered = Arrangement.INSTANCE.getCenter();
    /**
     * Holds the bare Arrangement.Start, while START wraps the same value in a StartArrangement.
     */
    public static final Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
}
