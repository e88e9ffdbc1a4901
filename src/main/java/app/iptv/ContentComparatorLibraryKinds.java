/*
 * One class carries ten orderings, chosen by the kind number set at construction. compare switches
 * on that number and casts both arguments to the type the kind expects, so an argument of the
 * wrong type throws ClassCastException. Only kinds 0 to 4 have named constants; kinds 5 to 9 need
 * the constructor called with that number. Kinds 0 to 2 order by edges of Bounds, 3 orders focus
 * targets by layout-node ancestry, 4 and 8 order layout nodes by depth, and 5 orders by SortItem
 * value. Kind 6 orders strings past their first four characters, 7 orders by View elevation and 9
 * orders by list position.
 */
package app.iptv;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

/**
 * ContentComparator's kinds 0 to 9, moved here unchanged: copies of library orderings (Compose's semantics, focus and
 * layout-node orders, View elevation, RecyclerView's item positions) that the real libraries serve; left out of the
 * build.
 */
public final class ContentComparatorLibraryKinds {
    /**
     * Each constant fixes only the kind number; compare's switch alone decides the order. So
     * FOCUS_ORDER (2) compares status values by top edge, while NODE_ORDER (3) is the one that
     * compares focus targets.
     */
    public static final ContentComparatorLibraryKinds BOUNDS_ASCENDING = new ContentComparatorLibraryKinds(0);
    public static final ContentComparatorLibraryKinds BOUNDS_DESCENDING = new ContentComparatorLibraryKinds(1);
    public static final ContentComparatorLibraryKinds FOCUS_ORDER = new ContentComparatorLibraryKinds(2);
    public static final ContentComparatorLibraryKinds NODE_ORDER = new ContentComparatorLibraryKinds(3);
    public static final ContentComparatorLibraryKinds NODE_HASH_ORDER = new ContentComparatorLibraryKinds(4);
    /**
     * Set once in the constructor and never changed, so one instance always applies one ordering.
     */
    public final int kind;

    /**
     * No range check here: an out-of-range kind is accepted and fails only when compare runs.
     */
    public ContentComparatorLibraryKinds(int i) {
        this.kind = i;
    }

    /**
     * Returns a negative number when first sorts before second, zero when they tie and a positive
     * number otherwise.
     */
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            // Ascending by left edge, then by top, then by bottom, then by right.
            case 0: {
                // For a at left 10, top 5 and b at left 10, top 8, the left edges tie and
                // Float.compare(5, 8) gives -1. So a sorts first, and bottom and right are never
                // read.
                int compare;
                SemanticsTreeNode a = (SemanticsTreeNode) first;
                SemanticsTreeNode b = (SemanticsTreeNode) second;
                Bounds bounds = a.getBoundsInWindow();
                Bounds boundsA = b.getBoundsInWindow();
                int compare2 = Float.compare(bounds.left, boundsA.left);
                if (compare2 == 0) {
                    int compare3 = Float.compare(bounds.top, boundsA.top);
                    if (compare3 == 0) {
                        int compare4 = Float.compare(bounds.bottom, boundsA.bottom);
                        compare = compare4 == 0 ? Float.compare(bounds.right, boundsA.right) : compare4;
                    } else {
                        compare = compare3;
                    }
                } else {
                    compare = compare2;
                }
                return compare;
            }
            // Mirror of kind 0: right edge descending, then top and bottom ascending, then left
            // edge descending.
            case 1: {
                int compare;
                SemanticsTreeNode nodeA = (SemanticsTreeNode) first;
                SemanticsTreeNode nodeB = (SemanticsTreeNode) second;
                Bounds bounds2 = nodeA.getBoundsInWindow();
                Bounds boundsB = nodeB.getBoundsInWindow();
                // The arguments are swapped to reverse the order. With right edges of 100 for
                // nodeA and 80 for nodeB, Float.compare(80, 100) gives -1, so nodeA, whose right
                // edge lies further out, sorts first.
                int compare5 = Float.compare(boundsB.right, bounds2.right);
                if (compare5 == 0) {
                    int compare6 = Float.compare(bounds2.top, boundsB.top);
                    if (compare6 == 0) {
                        int compare7 = Float.compare(bounds2.bottom, boundsB.bottom);
                        compare = compare7 == 0 ? Float.compare(boundsB.left, bounds2.left) : compare7;
                    } else {
                        compare = compare6;
                    }
                } else {
                    compare = compare5;
                }
                return compare;
            }
            // The status value must be Bounds; ordered by top, then by bottom.
            case 2: {
                int compare;
                SubscriptionStatus statusA = (SubscriptionStatus) first;
                SubscriptionStatus statusB = (SubscriptionStatus) second;
                // A status whose value is not a Bounds throws ClassCastException. Equal tops of 20
                // with bottoms of 50 and 40 give Float.compare(50, 40) = 1, so statusB sorts
                // first.
                Bounds bounds3 = (Bounds) statusA.value;
                Bounds boundsC = (Bounds) statusB.value;
                int compare8 = Float.compare(bounds3.top, boundsC.top);
                compare = compare8 == 0 ? Float.compare(bounds3.bottom, boundsC.bottom) : compare8;
                return compare;
            }
            case 3: {
                FocusTarget focusA = (FocusTarget) first;
                FocusTarget focusB = (FocusTarget) second;
                // Both targets must be non-null; a null one throws IllegalArgumentException.
                if (focusA == null) {
                    throw new IllegalArgumentException("compare requires non-null focus targets".toString());
                }
                if (focusB == null) {
                    throw new IllegalArgumentException("compare requires non-null focus targets".toString());
                }
                // The tree is walked only when both targets are attached; the cases after this
                // block need no layout node.
                if (FocusTargetUtils.isAttached(focusA) && FocusTargetUtils.isAttached(focusB)) {
                    LayoutNode uiNodeA = StateFlows.nodeOf(focusA);
                    LayoutNode uiNodeB = StateFlows.nodeOf(focusB);
                    // Two targets on the same layout node have no relative order.
                    if (Intrinsics.areEqual(uiNodeA, uiNodeB)) {
                        return 0;
                    }
                    // Ancestor chains, ordered from the root down to the node itself.
                    Object[] ancestorsA = new LayoutNode[16];
                    int sizeA = 0;
                    LayoutNode nodeA = uiNodeA;
                    while (nodeA != null) {
                        int newSize = sizeA + 1;
                        // Capacity starts at 16 and at least doubles when full, so deep trees
                        // still fit.
                        if (ancestorsA.length < newSize) {
                            ancestorsA = Arrays.copyOf(ancestorsA, Math.max(newSize, ancestorsA.length * 2));
                        }
                        // Each parent is shifted in at index 0, so the finished array runs root to
                        // node. For node C under B under root A, the array is [A, B, C].
                        if (sizeA != 0) {
                            ArrayUtils.copyInto(1, 0, sizeA, ancestorsA, ancestorsA);
                        }
                        ancestorsA[0] = nodeA;
                        sizeA++;
                        // Each pass steps to the parent, so the loop runs once per level and stops
                        // at the root, whose parent is null.
                        nodeA = nodeA.getParent$ui_release();
                    }
                    // The same walk for the second target, kept in its own array so the two chains
                    // can be read index by index.
                    Object[] ancestorsB = new LayoutNode[16];
                    int sizeB = 0;
                    LayoutNode nodeB = uiNodeB;
                    while (nodeB != null) {
                        int newSize = sizeB + 1;
                        if (ancestorsB.length < newSize) {
                            ancestorsB = Arrays.copyOf(ancestorsB, Math.max(newSize, ancestorsB.length * 2));
                        }
                        if (sizeB != 0) {
                            ArrayUtils.copyInto(1, 0, sizeB, ancestorsB, ancestorsB);
                        }
                        ancestorsB[0] = nodeB;
                        sizeB++;
                        nodeB = nodeB.getParent$ui_release();
                    }
                    // Both chains run root first, so index min is the deepest level both have. The
                    // first level where they differ holds two siblings under a shared parent, and
                    // their place order decides.
                    int min = Math.min(sizeA - 1, sizeB - 1);
                    // With chains [R, P, X] and [R, Q, Y, Z], min is 2. Index 0 matches, and index
                    // 1 holds P and Q, so their place orders decide the result.
                    if (min >= 0) {
                        int i = 0;
                        while (true) {
                            if (!Intrinsics.areEqual(ancestorsA[i], ancestorsB[i])) {
                                return Intrinsics.compare(((LayoutNode) ancestorsA[i]).getPlaceOrder$ui_release(),
                                        ((LayoutNode) ancestorsB[i]).getPlaceOrder$ui_release());
                            }
                            // Stopping at min keeps the walk inside the filled entries of the
                            // shorter chain.
                            if (i == min) {
                                break;
                            }
                            i++;
                        }
                    }
                    // Reached only when one chain is a prefix of the other, meaning one node is an
                    // ancestor of the other node; that case throws.
                    throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.".toString());
                }
                // If only one target is attached, the attached one sorts first; two detached
                // targets compare equal.
                if (FocusTargetUtils.isAttached(focusA)) {
                    return -1;
                }
                if (!FocusTargetUtils.isAttached(focusB)) {
                    return 0;
                }
                return 1;
            }
            // Deepest nodes first; within one depth, hashCode gives a fixed order.
            case 4: {
                // Depths 5 and 3 give Intrinsics.compare(3, 5) = -1, so the depth-5 node sorts
                // first. Equal depths fall back to hashCode, which has nothing to do with the
                // tree.
                LayoutNode layoutNode = (LayoutNode) first;
                LayoutNode layoutNode2 = (LayoutNode) second;
                int compare9 = Intrinsics.compare(layoutNode2.depth, layoutNode.depth);
                return compare9 == 0 ? Intrinsics.compare(layoutNode.hashCode(), layoutNode2.hashCode()) : compare9;
            }
            case 5: {
                // The two SortItem values are handed to Comparisons.compareValues, so the values'
                // own order decides.
                return Comparisons.compareValues(((SortItem) first).value, ((SortItem) second).value);
            }
            case 6: {
                String str = (String) first;
                String str2 = (String) second;
                // With "ab12X" and "cd34Y", indices 0 to 3 are ignored and 'X' < 'Y' gives -1.
                // "abcdX" and "zzzzX" compare as 0. Strings of four characters or fewer skip the
                // loop and are ordered by length alone, so "abc" sorts before "abcd".
                int min2 = Math.min(str.length(), str2.length());
                // The comparison starts at index 4, skipping the first four characters.
                int i2 = 4;
                while (i2 < min2) {
                    int charAt = str.charAt(i2);
                    int charAt2 = str2.charAt(i2);
                    if (charAt != charAt2) {
                        if (Intrinsics.compare(charAt, charAt2) < 0) {
                            return -1;
                        }
                        return 1;
                    }
                    i2++;
                }
                int length = str.length();
                int length2 = str2.length();
                // When the compared part matches, the shorter string sorts first.
                if (length != length2) {
                    if (length < length2) {
                        return -1;
                    }
                } else {
                    return 0;
                }
                return 1;
            }
            // Higher elevation sorts first; equal elevations compare as 0.
            case 7: {
                View viewA = (View) first;
                View viewB = (View) second;
                WeakHashMap weakHashMap = ViewCompatCache.tagMap;
                // Elevations of 8 and 4 give -1, so the view at elevation 8 sorts first.
                float elevation = ViewElevation.getElevation(viewA);
                float elevation2 = ViewElevation.getElevation(viewB);
                return elevation > elevation2 ? -1 : (elevation < elevation2 ? 1 : 0);
            }
            // Shallowest nodes first; within one depth, hashCode gives a fixed order.
            case 8: {
                LayoutNode layoutNode3 = (LayoutNode) first;
                LayoutNode layoutNode4 = (LayoutNode) second;
                // This is kind 4 with the depth arguments swapped. Depths 2 and 6 give -1, so the
                // shallower node sorts first, while the hashCode tie-break keeps the same
                // direction as in kind 4.
                int compare10 = Intrinsics.compare(layoutNode3.depth, layoutNode4.depth);
                return compare10 == 0 ? Intrinsics.compare(layoutNode3.hashCode(), layoutNode4.hashCode()) : compare10;
            }
            // Items with a RecyclerView come before items without one, then headers before
            // non-headers, then higher sections first, then lower index first.
            case 9: {
                ItemPosition itemPosition1 = (ItemPosition) first;
                ItemPosition itemPosition2 = (ItemPosition) second;
                RecyclerView recyclerView1 = itemPosition1.recyclerView;
                // The test is true only when exactly one item has a RecyclerView, and that item
                // sorts first.
                if ((recyclerView1 == null) != (itemPosition2.recyclerView == null)) {
                    return recyclerView1 == null ? 1 : -1;
                }
                boolean header1 = itemPosition1.header;
                boolean header2 = itemPosition2.header;
                if (header1 != header2) {
                    return header1 ? -1 : 1;
                }
                // Sections 3 and 5 give 5 - 3 = 2, so the section-5 item sorts first. With equal
                // sections, indexes 2 and 7 give -5, so index 2 sorts first.
                int i3 = itemPosition2.section - itemPosition1.section;
                return i3 != 0 ? i3 : itemPosition1.index - itemPosition2.index;
            }
            // Any kind outside 0 to 9 ends here, and the exception carries no message.
            default:
                throw new IllegalArgumentException();
        }
    }
}
