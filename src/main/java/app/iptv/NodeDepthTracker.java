/*
 * Keeps per-node layout bookkeeping for the node it is built with: pending flags, constraints,
 * pass counters and an activeCount that propagates up the parent chain through each parent's
 * tracker. The setters for isChildrenDirty and isInLookaheadPass together add one to activeCount
 * while either flag is set. A count crossing zero is forwarded to the parent, so activity bubbles
 * upward only on transitions. updateDelegates refreshes the cached values of the outer and
 * lookahead delegates and notifies the parent when one of them is renewed.
 */
package app.iptv;

public final class NodeDepthTracker {
    public boolean isAttachedFlag;
    public boolean isChildrenDirty;
    public boolean isInLookaheadPass;
    public boolean isInvalid;
    public boolean isLookahead;
    public boolean isPendingLayout;
    public boolean isPendingMeasure;
    public boolean isPendingRemeasure;
    public boolean isPlaced;
    public jL lookaheadDelegate;
    public final OuterDelegate outerDelegate;
    public final androidx.compose.ui.node.a node;
    public final RetryTask retryTask;
    /**
     * As long as changes go through the setters, this counts one while isChildrenDirty or
     * isInLookaheadPass is set, plus one for each child whose count is non-zero.
     */
    public int activeCount = 0;
    public int level = 5;
    public long constraints = ComposeModifiers.createConstraints(0, 0, 15);
    public int measurePass = 0;
    public int layoutPass = 0;

    public NodeDepthTracker(androidx.compose.ui.node.a node) {
        this.node = node;
        this.outerDelegate = new OuterDelegate(this);
        this.retryTask = new RetryTask(21, this);
    }

    public final tZ getCoordinates() {
        return this.node.B.c;
    }

    /**
     * Example: a child going from 0 to 1 raises its parent by one, which reaches the grandparent
     * too if the parent was at 0; a move from 1 to 2 never touches the parent.
     */
    public final void setActiveCount(int i) {
        NodeDepthTracker nodeDepthTracker = null;
        int previous = this.activeCount;
        this.activeCount = i;
        // The parent is only told when the count switches between zero and non-zero.
        if ((previous == 0) != (i == 0)) {
            androidx.compose.ui.node.a parent = this.node.q();
            if (parent != null) {
                nodeDepthTracker = parent.C;
            }
            if (nodeDepthTracker != null) {
                if (i == 0) {
                    nodeDepthTracker.setActiveCount(nodeDepthTracker.activeCount - 1);
                } else {
                    nodeDepthTracker.setActiveCount(nodeDepthTracker.activeCount + 1);
                }
            }
        }
    }

    public final void setChildrenDirty(boolean z) {
        if (this.isChildrenDirty != z) {
            this.isChildrenDirty = z;
            // The count moves only if the other flag is clear, so the pair adds exactly one while
            // either flag is set; with isInLookaheadPass already true, setting this flag changes
            // nothing.
            if (z && !this.isInLookaheadPass) {
                setActiveCount(this.activeCount + 1);
            } else if (!z && !this.isInLookaheadPass) {
                setActiveCount(this.activeCount - 1);
            }
        }
    }

    public final void setInLookaheadPass(boolean z) {
        if (this.isInLookaheadPass != z) {
            this.isInLookaheadPass = z;
            if (z && !this.isChildrenDirty) {
                setActiveCount(this.activeCount + 1);
            } else if (!z && !this.isChildrenDirty) {
                setActiveCount(this.activeCount - 1);
            }
        }
    }

    public final void updateDelegates() {
        OuterDelegate outerDelegate = this.outerDelegate;
        Object obj = outerDelegate.cachedValue;
        androidx.compose.ui.node.a layoutNode = this.node;
        NodeDepthTracker nodeDepthTracker = outerDelegate.tracker;
        // The outer cache is refreshed only when isDirty is set and there is either a cached value
        // or a non-null l(); the parent then gets P(parent, false, 3).
        if ((obj != null || nodeDepthTracker.getCoordinates().l() != null) && outerDelegate.isDirty) {
            outerDelegate.isDirty = false;
            outerDelegate.cachedValue = nodeDepthTracker.getCoordinates().l();
            androidx.compose.ui.node.a parent = layoutNode.q();
            if (parent != null) {
                androidx.compose.ui.node.a.P(parent, false, 3);
            }
        }
        jL lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate == null) {
            return;
        }
        Object obj2 = lookaheadDelegate.y;
        NodeDepthTracker nodeDepthTracker2 = lookaheadDelegate.A;
        // Without a cached y, the method returns early while the lookahead coordinates' l() is
        // still null, leaving x set for a later call.
        if (obj2 == null) {
            PR lookahead = nodeDepthTracker2.getCoordinates().v0();
            lI.l(lookahead);
            if (lookahead.n.l() == null) {
                return;
            }
        }
        if (lookaheadDelegate.x) {
            lookaheadDelegate.x = false;
            PR lookahead2 = nodeDepthTracker2.getCoordinates().v0();
            lI.l(lookahead2);
            lookaheadDelegate.y = lookahead2.n.l();
            // The parent receives P when NodeUtils.isInLookahead is true for this node and N
            // otherwise, both with false and 3.
            if (NodeUtils.isInLookahead(layoutNode)) {
                androidx.compose.ui.node.a parent2 = layoutNode.q();
                if (parent2 != null) {
                    androidx.compose.ui.node.a.P(parent2, false, 3);
                    return;
                }
                return;
            }
            androidx.compose.ui.node.a parent3 = layoutNode.q();
            if (parent3 != null) {
                androidx.compose.ui.node.a.N(parent3, false, 3);
            }
        }
    }
}
