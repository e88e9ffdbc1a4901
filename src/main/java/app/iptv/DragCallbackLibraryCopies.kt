/*
 * Holds standalone helpers: a play icon built once and cached, an edge reorder on a packed Long, a
 * scroll animation that reports how far it went, and walkers over modifier node chains. The
 * walkers share one scheme. Each chain is scanned for a kind bit, 0x40000 in the hover-icon visits
 * and 8 in the input lookups. aggregateChildKindSet lets a chain, or the rest of one, be skipped
 * when nothing there carries the bit. A DelegatingNode is opened into its delegates: a lone match
 * is followed in place, and several are pushed onto a stack that is only made when needed. Every
 * walker needs an attached node or a non-null chain head.
 */
package app.iptv

/**
 * The parts of DragCallbackUtils.kt that are copies of library internals, moved here unchanged: material-icons'
 * Icons.Filled.PlayArrow (getPlayArrow), an edge rotation over packed edges (rotateCorners), foundation's
 * animateScrollBy, and Compose UI's modifier-node visitors (visitAncestors, visitChildren, visitSubtreeIf over the
 * pointer hover icon) and its semantics lookups (findPointerInputNode, findFocusTarget). They read internal node
 * members (kindSet, aggregateChildKindSet, a LayoutNode's chain) and stay out of the build.
 */
object DragCallbackLibraryCopies {
        /**
         * Cache filled by getPlayArrow. It stays null until the first call.
         */
        @JvmField
        var playArrowIcon: ImageVector? = null

        /**
         * Built once on a 24 by 24 viewport and kept in playArrowIcon. Later calls return that
         * same instance.
         */
        @JvmStatic
        fun getPlayArrow(): ImageVector {
            // Reads the cache once into a local, so the null check and the return see the same
            // value.
            val cached = playArrowIcon
            if (cached != null) {
                return cached
            }
            // Size and viewport are both 24, so path coordinates map one to one onto dp.
            val builder = VectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = PathDefaults.fillType
            val fill = SolidFill(ColorOps.black)
            val path = ArrayList<Any?>(32)
            // The path starts at (8,5), drops to y 19, runs to (19,12) and closes back to (8,5),
            // which makes a triangle pointing right.
            path.add(MoveToNode(8.0f, 5.0f))
            path.add(VerticalLineNode(19.0f))
            path.add(LineToNode(19.0f, 12.0f))
            path.add(CloseNode.INSTANCE)
            VectorBuilder.addPath(builder, path, fill)
            val icon = builder.build()
            // Stored before returning, so every later call takes the early return above.
            playArrowIcon = icon
            return icon
        }

        @JvmStatic
        fun rotateCorners(
            rotation: Int,
            packed: Long,
        ): Long {
            // Rotation 1 keeps the edges in left, top, right, bottom order. Any other value shifts
            // them to right, bottom, left, top.
            return if (rotation == 1) {
                ComposeHelpers.packEdges(
                    PackedEdges.left(packed),
                    PackedEdges.top(packed),
                    PackedEdges.right(packed),
                    PackedEdges.bottom(packed)
                )
            } else {
                // For example, with rotation 2 and edges left 1, top 2, right 3, bottom 4, the
                // result packs 3, 4, 1, 2; with rotation 1 it packs 1, 2, 3, 4.
                ComposeHelpers.packEdges(
                    PackedEdges.right(packed),
                    PackedEdges.bottom(packed),
                    PackedEdges.left(packed),
                    PackedEdges.top(packed)
                )
            }
        }


        /**
         * Runs the scroll to completion, then returns the total recorded in the holder passed to
         * the scroll block.
         */
        @JvmStatic
        suspend fun animateFloatWithSpec(
            state: ScrollableState,
            target: Float,
            spec: AnimationSpec,
        ): Float {
            // consumed is shared with ScrollAnimationBlock, which records into it while the scroll
            // runs. Reading element after scroll returns gives the final total.
            val consumed = FloatRefHolder()
            // scroll suspends until the block finishes; if the scroll is cancelled it throws
            // instead, and the total is never read.
            state.scroll(ScrollPriority.Default, ScrollAnimationBlock(target, spec, consumed, null))
            return consumed.element
        }

        /**
         * Fixes the spec to whatever AnimationSpecs.spring returns for these arguments and returns
         * the same consumed total as animateFloatWithSpec.
         */
        @JvmStatic
        suspend fun animateFloat(
            state: ScrollableState,
            target: Float,
        ): Float {
            return animateFloatWithSpec(state, target, AnimationSpecs.spring(0.0f, null, 7))
        }

        /**
         * Calls clickHandler for each traversable node that has the hover-icon key and the same
         * type as node, walking outward from node. Returning false stops the walk. The node must
         * be attached, or this throws IllegalStateException.
         */
        @JvmStatic
        fun visitAncestors(node: HoverIconNode, clickHandler: ClickHandler) {
            val self = node.node
            // The exception comes before any clickHandler call, so nothing is visited when the
            // node is unattached.
            if (!self.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            // The walk starts at self's parent, so node itself is never passed to clickHandler.
            var current: ModifierNode? = self.parent
            var layoutNode: androidx.compose.ui.node.a? = NodeUtils.requireLayoutNode(node)
            // The outer loop runs once per layout node, starting with the one
            // NodeUtils.requireLayoutNode returns and moving to layoutNode.q() each pass until
            // that is null.
            while (layoutNode != null) {
                // A layout node whose chain holds no node of this kind is passed over without
                // visiting its nodes.
                if ((layoutNode.B.head.aggregateChildKindSet and 0x40000) != 0) {
                    // Follows parent links through the current chain; the chain is done when
                    // current becomes null.
                    while (current != null) {
                        // Only a node whose own kindSet has the bit is opened; the others are
                        // passed by the parent step below.
                        if ((current.kindSet and 0x40000) != 0) {
                            var candidate: ModifierNode? = current
                            var stack: NodeVector? = null
                            while (candidate != null) {
                                // A traversable candidate is either handed to clickHandler or
                                // passed over when its key or type differ. Either way the walk
                                // then takes the next stacked delegate.
                                if (candidate is TraversableNode) {
                                    var proceed = true
                                    if ("androidx.compose.ui.input.pointer.PointerHoverIcon" == candidate.traverseKey() &&
                                        NodeChecks.isSameType(node, candidate)
                                    ) {
                                        // The cast requires clickHandler to return a Boolean; any
                                        // other result throws ClassCastException.
                                        proceed = clickHandler.invoke(candidate) as Boolean
                                    }
                                    if (!proceed) {
                                        // Returns from the whole walk, not just this chain, so no
                                        // further ancestors or layout nodes are visited.
                                        return
                                    }
                                } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                    var delegate: ModifierNode? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            // The first match replaces candidate; from the second
                                            // on, the held candidate and each further match go
                                            // onto the stack. Delegates A, B and C all with the
                                            // bit give count 3 and a stack holding all three,
                                            // taken one by one through popOrNull.
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        // Re-examines the single matching delegate in place of its
                                        // parent, with no stack needed.
                                        continue
                                    }
                                }
                                // Takes the next pending delegate; the inner loop ends once this
                                // yields null.
                                candidate = NodeUtils.popOrNull(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                // Moves to layoutNode.q() and resumes from the tail of its chain; once the layout
                // node is null, current is null and the outer loop ends.
                layoutNode = layoutNode.q()
                current = if (layoutNode != null) layoutNode.B?.tail else null
            }
        }

        /**
         * Visits the nearest matching descendants. In each branch the walk stops at the first node
         * carrying the kind bit, so matches nested below it are not reached. A false result from
         * clickHandler ends the whole walk.
         */
        @JvmStatic
        fun visitChildren(
            parentNode: HoverIconParentNode,
            clickHandler: ClickHandler,
        ) {
            val self = parentNode.node
            if (!self.isAttached) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            val queue = NodeVector(arrayOfNulls<ModifierNode>(16))
            val firstChild = self.child
            // With no child in self's own chain, the walk starts from the nodes
            // NodeUtils.addChildren queues; otherwise it starts from the next node in self's
            // chain, so self is never visited.
            if (firstChild == null) {
                NodeUtils.addChildren(queue, self)
            } else {
                queue.add(firstChild)
            }
            while (queue.isNotEmpty()) {
                // Taking entries from the end makes the queue a stack, so the walk is depth first.
                var entry: ModifierNode? = queue.removeAt(queue.size - 1) as ModifierNode
                // Nothing from this entry down its chain has the kind bit, so the walk goes
                // straight to its children.
                if ((entry!!.aggregateChildKindSet and 0x40000) == 0) {
                    NodeUtils.addChildren(queue, entry)
                    continue
                }
                // A chain that holds the bit never has its children queued here, so nodes below
                // the first match in a branch are not reached.
                while (entry != null) {
                    if ((entry.kindSet and 0x40000) != 0) {
                        var candidate: ModifierNode? = entry
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            if (candidate is TraversableNode) {
                                // True only when a matching node gets false from clickHandler. A
                                // non-matching node gives false and the walk goes on. The cast
                                // requires a Boolean result.
                                if (if (UiDefaults.hoverIconKey == candidate.traverseKey() &&
                                        NodeChecks.isSameType(parentNode, candidate)
                                    ) !(clickHandler.invoke(candidate) as Boolean) else false
                                ) {
                                    return
                                }
                            } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                // Same delegate expansion as in visitAncestors: a single match is
                                // followed in place, and several are stacked.
                                var delegate: ModifierNode? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Takes the next stacked delegate, and finishes this chain's match
                            // once that yields null.
                            candidate = NodeUtils.popOrNull(stack)
                        }
                        // Stops this chain after its first node of this kind, which limits the
                        // visit to the nearest level.
                        break
                    }
                    // Only reached while the current node lacks the bit, since the break above
                    // ends the chain at the first match.
                    entry = entry.child
                }
            }
        }

        /**
         * Visits every matching node in the subtree. clickHandler returns a TraversalAction:
         * CancelTraversal stops everything, SkipSubtreeAndContinueTraversal drops the children of
         * the current entry, and ContinueTraversal goes on.
         */
        @JvmStatic
        fun visitSubtreeIf(
            node: HoverIconNode,
            clickHandler: ClickHandler,
        ) {
            val self = node.node
            if (!self.isAttached) {
                throw IllegalStateException("visitSubtreeIf called on an unattached node")
            }
            val queue = NodeVector(arrayOfNulls<ModifierNode>(16))
            val firstChild = self.child
            // Starts like visitChildren, from self's next chain node or from the children
            // addChildren queues, so self is never visited.
            if (firstChild == null) {
                NodeUtils.addChildren(queue, self)
            } else {
                queue.add(firstChild)
            }
            // The label lets a skip leave the chain scan and the delegate stack in one step.
            outer@ while (queue.isNotEmpty()) {
                val entry = queue.removeAt(queue.size - 1) as ModifierNode
                // A chain without the bit is not scanned, but unlike in visitChildren it still
                // falls through to queue its children.
                if ((entry.aggregateChildKindSet and 0x40000) != 0) {
                    var link: ModifierNode? = entry
                    while (link != null) {
                        if ((link.kindSet and 0x40000) != 0) {
                            var candidate: ModifierNode? = link
                            var stack: NodeVector? = null
                            while (candidate != null) {
                                if (candidate is TraversableNode) {
                                    val action: TraversalAction
                                    if ("androidx.compose.ui.input.pointer.PointerHoverIcon" == candidate.traverseKey() &&
                                        NodeChecks.isSameType(node, candidate)
                                    ) {
                                        // The cast requires a TraversalAction; a Boolean result
                                        // throws ClassCastException.
                                        action = clickHandler.invoke(candidate) as TraversalAction
                                    } else {
                                        // Non-matching traversable nodes count as
                                        // ContinueTraversal, so they never stop or prune the walk.
                                        action = TraversalAction.ContinueTraversal
                                    }
                                    if (action == TraversalAction.CancelTraversal) {
                                        // Returns at once, and entries still in the queue are
                                        // never visited.
                                        return
                                    }
                                    // A skip also abandons the delegates still on the stack and
                                    // the rest of this entry's chain, not only its children.
                                    if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                        // Jumps to the next queued entry before addChildren runs,
                                        // so the children of the skipped entry are never queued.
                                        continue@outer
                                    }
                                } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                    // Same delegate expansion as the other walkers: one match is
                                    // followed in place, and several go onto a stack.
                                    var delegate: ModifierNode? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x40000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeUtils.popOrNull(stack)
                            }
                        }
                        // Steps down the chain and opens every node with the bit, so deeper
                        // matches in the same chain are all visited.
                        link = link.child
                    }
                }
                // Children are queued only after the whole chain of entry has been checked.
                NodeUtils.addChildren(queue, entry)
            }
        }

        /**
         * Returns the first input node in the chain that merges descendants, or null if there is
         * none. The chain head must be non-null.
         */
        @JvmStatic
        fun findPointerInputNode(layoutNode: androidx.compose.ui.node.a): InputModifierNode? {
            var head: ModifierNode? = layoutNode.B.head
            var found: ModifierNode? = null
            // When the head's aggregate set lacks bit 8, the loop is skipped and null is returned.
            if ((head!!.aggregateChildKindSet and 8) != 0) {
                outer@ while (head != null) {
                    if ((head.kindSet and 8) != 0) {
                        var candidate: ModifierNode? = head
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            // An input node that does not merge descendants is passed over, and
                            // the search goes on with the stacked delegates and the rest of the
                            // chain.
                            if (candidate is InputModifierNode) {
                                if (candidate.shouldMergeDescendants()) {
                                    found = candidate
                                    // Leaves both loops at the first merging node, so later nodes
                                    // in the chain are never checked.
                                    break@outer
                                }
                            } else if ((candidate.kindSet and 8) != 0 && candidate is DelegatingNode) {
                                // Delegates are expanded as in the hover walkers, here filtered on
                                // bit 8.
                                var delegate: ModifierNode? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeUtils.popOrNull(stack)
                        }
                    }
                    // Stops early once no node from here to the end of the chain carries kind bit
                    // 8.
                    if ((head.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    // Moves to the next node in the chain; after the last one head is null and the
                    // outer loop ends.
                    head = head.child
                }
            }
            // The cast is to a nullable type, so no match returns null rather than throwing.
            return found as InputModifierNode?
        }

        /**
         * Takes the first InputModifierNode, whether or not it merges. The layout node must carry
         * one, or found!! throws NullPointerException.
         */
        @JvmStatic
        fun findFocusTarget(
            layoutNode: androidx.compose.ui.node.a,
            mergingEnabled: Boolean,
        ): InputTargetNode {
            var head: ModifierNode? = layoutNode.B.head
            var found: ModifierNode? = null
            if ((head!!.aggregateChildKindSet and 8) != 0) {
                outer@ while (head != null) {
                    if ((head.kindSet and 8) != 0) {
                        var candidate: ModifierNode? = head
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            // An input node is taken before the delegate check runs, so a node
                            // that is both input and delegating is never opened.
                            if (candidate is InputModifierNode) {
                                found = candidate
                                break@outer
                            }
                            // Not an else branch, but it only runs for candidates that are not
                            // input nodes, since an input node has already left both loops.
                            if ((candidate.kindSet and 8) != 0 && candidate is DelegatingNode) {
                                var delegate: ModifierNode? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeUtils.popOrNull(stack)
                        }
                    }
                    // With no bit 8 from here to the end of the chain the search stops with found
                    // still null, and the !! below then throws.
                    if ((head.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    head = head.child
                }
            }
            // layoutNode.n() must also be non-null, or this line throws NullPointerException.
            val outerNode = found!!.node
            val configuration = layoutNode.n()!!
            // The result pairs the found node with its layout node and passes the caller's
            // mergingEnabled flag through unchanged.
            return InputTargetNode(outerNode, mergingEnabled, layoutNode, configuration)
        }
}
