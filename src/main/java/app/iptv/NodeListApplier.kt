/*
 * Passes each node of the array in change slot 0 to applier.down, in array order; parameters
 * passing ErrorStateContent.isBitSet(param, 0) are named "nodes".
 */
package app.iptv

object NodeListApplier : AbstractNodeApplier(0, 1, 1) {

    override fun applyChanges(
        changes: ChangeList,
        applier: KeyParams,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        val nodes = changes.get(0) as Array<Any>
        for (node in nodes) {
            applier.down(node)
        }
    }

    override fun slotName(param: Int): String {
        return if (ErrorStateContent.isBitSet(param, 0)) "nodes" else super.slotName(param)
    }

}
