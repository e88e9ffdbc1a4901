/*
 * Applier operation that casts the applier's current node to ComposeNodeLifecycleCallback and
 * calls c() on it. The cast throws if the node is of another type.
 */
package app.iptv

internal class ComposeNodeReleaser(first: Int, second: Int, third: Int) : AbstractNodeApplier(first, second, third) {
    companion object {
        @JvmField
        val INSTANCE = ComposeNodeReleaser(0, 0, 3)
    }

    override fun execute(context: OperationContext, applier: TreeApplier, slots: SlotEditor, rememberTracker: RememberTracker) {
        (applier.currentNode() as ComposeNodeLifecycleCallback).c()
    }
}
