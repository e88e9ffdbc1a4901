package app.iptv

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.util.fastForEach

/**
 * A [SemanticsTreeNode] wraps a [LayoutNode] as well as the corresponding tree structure from a
 * semantics perspective, i.e. has a reference to the parent which might not be the parent of the
 * [LayoutNode]. Merging nodes may also get synthetic children that the [LayoutNode] does not have.
 *
 * @param outerNode the semantics modifier node of this node.
 * @param mergingEnabled if `true`, nodes which emit a merging semantics will merge the semantics of
 *     all their descendants. If `false`, all nodes will be emitted as-is.
 * @param layoutNode the [LayoutNode] this node belongs to.
 * @param unmergedConfig The semantics configuration of this node alone, without the semantics of
 *   any merged descendants.
 */
class SemanticsTreeNode(
    val outerNode: ModifierNode,
    val mergingEnabled: Boolean,
    val layoutNode: LayoutNode,
    val unmergedConfig: SemanticsConfiguration
) {
    /** Identifies the corresponding [LayoutNode], which serves as a filter boundary for traversals. */
    val layoutNodeId = layoutNode.semanticsId

    /** Whether or not this node has been added artificially. */
    var synthetic = false

    /** The parent of this node. This is only non-null for synthetic child nodes. */
    @JvmField
    var parent: SemanticsTreeNode? = null

    /** Creates a synthetic child of this node whose configuration is filled in by [block]. */
    fun withFakeChild(role: Role?, block: (SemanticsConfiguration) -> Unit): SemanticsTreeNode {
        val fakeConfig = SemanticsConfiguration()
        // Set the flags before block runs, so that block can still override them. By default the
        // synthetic node neither merges nor clears.
        fakeConfig.isMergingSemanticsOfDescendants = false
        fakeConfig.isClearingSemantics = false
        block(fakeConfig)

        // Synthetic nodes get ids offset from this node's id.
        val fakeNode = SemanticsTreeNode(
            FakeSemanticsModifierNode(block),
            false,
            LayoutNode(true, layoutNodeId + if (role != null) 1000000000 else 2000000000),
            fakeConfig
        )
        // Marking it synthetic makes getChildrenList return nothing and makes coordinator use the
        // parent's.
        fakeNode.synthetic = true
        // getParent returns this field directly and does not walk the layout tree.
        fakeNode.parent = this
        return fakeNode
    }

    /**
     * The coordinator used for the bounds of this node. Synthetic nodes use the coordinator of
     * their parent.
     */
    val coordinator: NodeCoordinator?
        get() {
            // A synthetic node's LayoutNode is freshly constructed and never placed, so its bounds
            // come from the parent.
            if (synthetic) {
                return getParent()?.coordinator
            }

            val innermostNode = findOuterCoordinator(layoutNode) ?: outerNode

            return getOuterCoordinator(innermostNode, Nodes.Semantics)
        }

    /**
     * Appends the merging descendants of this node to [mutableChildren], skipping the subtrees of
     * nodes that clear semantics.
     */
    fun collectUnmergedChildren(mutableChildren: MutableList<SemanticsTreeNode>) {
        val unmergedChildren = getChildrenList(false)

        unmergedChildren.fastForEach { child ->
            if (child.isMergingSemantics) {
                mutableChildren.add(child)
            } else if (!child.unmergedConfig.isClearingSemantics) {
                // Non-merging children are flattened away and their descendants are searched. A
                // clearing child drops its whole subtree.
                child.collectUnmergedChildren(mutableChildren)
            }
        }
    }

    /** The child [SemanticsTreeNode] of this [SemanticsTreeNode]. */
    fun getChildren(mergingEnabled: Boolean, includeFakeNodes: Boolean): List<SemanticsTreeNode> {
        if (!mergingEnabled) {
            // Without merging, a clearing node exposes no children at all.
            if (unmergedConfig.isClearingSemantics) return emptyList()
        }

        // A merging node's children are its nearest merging descendants. Fake nodes are never
        // included, because getChildrenList(false) is used.
        return if (isMergingSemantics) {
            val mergedChildList = mutableListOf<SemanticsTreeNode>()

            this.collectUnmergedChildren(mergedChildList)

            mergedChildList
        } else {
            getChildrenList(includeFakeNodes)
        }
    }

    /**
     * The [SemanticsConfiguration] associated to this node:
     * * a copy of [unmergedConfig] with the semantics of the merged descendants added, if this
     *     node merges semantics, or
     * * [unmergedConfig] otherwise.
     */
    val config: SemanticsConfiguration
        get() {
            // When merging, a new configuration is built on every read, so repeated reads do not
            // return the same object.
            if (isMergingSemantics) {
                // copy the configuration so that unmergedConfig is not mutated
                val result = SemanticsConfiguration()

                result.isMergingSemanticsOfDescendants =
                    unmergedConfig.isMergingSemanticsOfDescendants

                result.isClearingSemantics = unmergedConfig.isClearingSemantics

                result.props.putAll(unmergedConfig.props)

                // The node's own props are copied first, so each key's merge sees this node's
                // value as the current value.
                mergeConfigInto(result)

                return result
            } else {
                return unmergedConfig
            }
        }

    fun getChildrenList(includeFakeNodes: Boolean): List<SemanticsTreeNode> {
        // Synthetic nodes are always leaves in the child structure.
        if (this.synthetic) return emptyList()

        val children = mutableListOf<SemanticsTreeNode>()

        this.collectSemanticsNodes(layoutNode, children)

        if (includeFakeNodes) {
            val role = unmergedConfig.props[SemanticsProperties.Role] as Role?

            if (role != null) {
                // The role child is added only when this node merges its descendants and has at
                // least one real child.
                if (!(!unmergedConfig.isMergingSemanticsOfDescendants || children.isEmpty())) {
                    children.add(
                        // The fake child node carries the role of this node.
                        withFakeChild(role) { it.props[SemanticsProperties.Role] = role }
                    )
                }
            }

            // A merging node with a test tag gets a fake child that holds the first test tag.
            if (unmergedConfig.props.containsKey(SemanticsProperties.TestTag) &&
                children.isNotEmpty() &&
                unmergedConfig.isMergingSemanticsOfDescendants
            ) {
                @Suppress("UNCHECKED_CAST")
                val testTag = unmergedConfig.props[SemanticsProperties.TestTag] as List<String>?

                val firstTag = testTag?.firstOrNull()

                // The test-tag child is inserted at index 0, ahead of the real children and the
                // role child, which is appended last.
                if (firstTag != null) {
                    children.add(
                        0, // Add it to the front of the list.
                        withFakeChild(null) { it.props[SemanticsProperties.TestTag] = listOf(firstTag) }
                    )
                }
            }
        }

        return children
    }

    /**
     * Returns whether merging semantics is enabled for this node, i.e. when [mergingEnabled] is
     * set and [unmergedConfig] merges the semantics of its descendants.
     */
    val isMergingSemantics: Boolean
        get() = mergingEnabled && unmergedConfig.isMergingSemanticsOfDescendants

    /** Parent of this [SemanticsTreeNode]. Can be null if this is the root of the tree. */
    fun getParent(): SemanticsTreeNode? {
        // Only synthetic nodes have this field set. Real nodes compute their parent on every call.
        parent?.let {
            // If we are a fake node we return the pre-configured parent
            return it
        }

        var parent: LayoutNode? = null

        // With merging, the nearest merging ancestor wins, even over closer ancestors that only
        // have semantics.
        if (mergingEnabled) {
            val isMergingRoot: (LayoutNode) -> Boolean = {
                it.collapsedSemantics?.isMergingSemanticsOfDescendants == true
            }

            var parentNode = layoutNode.parent

            while (parentNode != null) {
                if (isMergingRoot(parentNode)) {
                    parent = parentNode

                    break
                }

                parentNode = parentNode.parent
            }
        }

        // Otherwise fall back to the nearest ancestor that has any semantics modifier.
        if (parent == null) {
            var parentNode = layoutNode.parent

            while (parentNode != null) {
                if (parentNode.nodes.has(Nodes.Semantics)) {
                    parent = parentNode

                    break
                }

                parentNode = parentNode.parent
            }
        }

        // A new instance is created on each call, so parent identity is not stable between calls.
        return parent?.let { createInstance(it, mergingEnabled) }
    }

    val boundsInRoot: Rect
        get() = this.coordinator?.let {
            // A detached coordinator yields Rect.Zero rather than stale bounds.
            if (!it.isAttached) {
                Rect.Zero
            } else {
                it.boundsInRoot()
            }
        } ?: Rect.Zero

    fun getBoundsInWindow(): Rect {
        val node = coordinator

        if (node == null) {
            return Rect.Zero
        } else {
            if (!node.isAttached) {
                return Rect.Zero
            } else {
                return boundsInWindow(node)
            }
        }
    }

    /**
     * Whether this node is a leaf.
     *
     * Always false for synthetic nodes. For real nodes, this is true if there are no unmerged
     * children and no ancestor merges the semantics of its descendants.
     */
    val isLeaf: Boolean
        get() {
            // Fake children are counted here. They only exist when real children do, so they do
            // not change the result.
            if (synthetic || !this.getChildren(false, true).isEmpty()) return false

            // Any merging ancestor absorbs this node's semantics, so the node is not a leaf.
            var parentNode = layoutNode.parent

            while (parentNode != null) {
                val parentConfig = parentNode.collapsedSemantics

                if (parentConfig != null && parentConfig.isMergingSemanticsOfDescendants) {
                    return false
                }

                parentNode = parentNode.parent
            }

            return true
        }

    /**
     * Merge the [semantics configuration][SemanticsConfiguration] of the non-merging descendants
     * of this node on top of an accumulator configuration. Nothing is merged if this node clears
     * semantics.
     */
    fun mergeConfigInto(
        config: SemanticsConfiguration
    ) {
        // A clearing node contributes nothing from its descendants.
        if (!unmergedConfig.isClearingSemantics) {
            val childrenList = getChildrenList(false)

            run {
                var index = 0
                val _size = childrenList.size

                while (index < _size) {
                    val c = childrenList[index]

                    // Merging children form their own merged node, so they and their subtrees are
                    // skipped.
                    if (!c.isMergingSemantics) {
                        // Children are visited in z-order, so earlier children are merged first.
                        c.unmergedConfig.props.entries.forEach {
                            val key = it.key

                            val nextValue = it.value

                            val currentValue = config.props[key]

                            @Suppress("UNCHECKED_CAST")
                            val mergedValue = (key as SemanticsPropertyKey<Any?>).merge(currentValue, nextValue)

                            // A null merge result leaves the existing value in place and never
                            // removes the key.
                            if (mergedValue != null) {
                                config.props[key] = mergedValue
                            }
                        }

                        // Visit the child's descendants after accumulating the child.
                        c.mergeConfigInto(config)
                    }

                    index++
                }
            }
        }
    }

    /** Emits [semantics-nodes][SemanticsTreeNode] corresponding to [layoutNode]'s children. */
    fun collectSemanticsNodes(
        layoutNode: LayoutNode,
        semanticsNodes: MutableList<SemanticsTreeNode>
    ) {
        // Children are walked in z-order, which fixes the order of children and of merging.
        val zSortedChildren = layoutNode.zSortedChildren

        val size = zSortedChildren.size

        // The loop below reads index 0 before it checks the bound, so an empty list must return
        // here.
        if (size <= 0) return

        val content = zSortedChildren.content

        var index = 0

        while (true) {
            val child = content[index] as LayoutNode

            // Unplaced children are skipped together with their whole subtree.
            if (child.isPlaced) {
                if (child.nodes.has(Nodes.Semantics)) {
                    semanticsNodes.add(createInstance(child, mergingEnabled))
                } else {
                    // Nodes without semantics are transparent, and their descendants are promoted
                    // in their place.
                    collectSemanticsNodes(child, semanticsNodes)
                }
            }

            index++

            if (index < size) {
                continue
            } else {
                break
            }
        }
    }
}
