/*
 * Walks a graph of anchor nodes to find the most extreme offset reachable from a starting node.
 * computeMinOffset and computeMaxOffset mirror each other. Each follows dependents that belong to
 * other runs and adds their margin. When the node is its run's end (for min) or start (for max),
 * it also jumps across the run by its wrapped dimension to the opposite anchor. Helper runs stop
 * the walk. The items and root fields are not read by these static methods.
 */
package app.iptv;

import java.util.ArrayList;

public final class SpanCalculator {
    public ArrayList items;
    public LayoutRun root;

    public static long computeMinOffset(AnchorNode node, long minOffset) {
        LayoutRun child = node.run;
        if (child instanceof HelperRun) {
            // A helper run ends the walk and returns the offset unchanged.
            return minOffset;
        }
        ArrayList siblings = node.dependents;
        int index = siblings.size();
        long parentOffset = minOffset;
        for (int i = 0; i < index; i++) {
            NodeLink element = (NodeLink) siblings.get(i);
            // Dependents on the node's own run are skipped; only anchors of other runs are
            // followed, each offset by its own margin.
            if ((element instanceof AnchorNode) && ((AnchorNode) element).run != child) {
                parentOffset = Math.min(parentOffset, computeMinOffset((AnchorNode) element, ((AnchorNode) element).margin + minOffset));
            }
        }
        if (node == child.end) {
            long childFlip = child.wrapDimension();
            AnchorNode lookahead = child.start;
            // Reaching a run's end places its start one dimension earlier. For example, minOffset
            // 100 with wrapDimension 30 gives 70, and the bound also considers 70 minus the
            // start's margin.
            long flipped = minOffset - childFlip;
            parentOffset = Math.min(Math.min(parentOffset, computeMinOffset(lookahead, flipped)), flipped - lookahead.margin);
        }
        return parentOffset;
    }

    public static long computeMaxOffset(AnchorNode node, long maxOffset) {
        LayoutRun child = node.run;
        if (child instanceof HelperRun) {
            // A helper run ends the walk here too, returning maxOffset as is.
            return maxOffset;
        }
        ArrayList siblings = node.dependents;
        int count = siblings.size();
        long parentOffset = maxOffset;
        for (int i = 0; i < count; i++) {
            NodeLink element = (NodeLink) siblings.get(i);
            if ((element instanceof AnchorNode) && ((AnchorNode) element).run != child) {
                parentOffset = Math.max(parentOffset, computeMaxOffset((AnchorNode) element, ((AnchorNode) element).margin + maxOffset));
            }
        }
        if (node == child.start) {
            long childFlip = child.wrapDimension();
            AnchorNode lookahead = child.end;
            // Mirror of the min case: from a start, maxOffset 100 with dimension 30 gives 130 for
            // the end anchor, and 130 minus the end's margin is also compared.
            long flipped = maxOffset + childFlip;
            parentOffset = Math.max(Math.max(parentOffset, computeMaxOffset(lookahead, flipped)), flipped - lookahead.margin);
        }
        return parentOffset;
    }
}
