package app.iptv

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.changelist.OperationArgContainer

/**
 * Leaves enclosing groups until the writer is back at the root, moving the applier up
 * past every node group on the way, then ends the current group.
 */
internal object GroupApplier : Operation() {
    override fun OperationArgContainer.execute(
        applier: Applier<*>,
        reader: SlotWriter,
        writer: RememberManager,
    ) {
        while (true) {
            val parent = reader.parent
            // Stops when the writer is at the root, or has no parent but a group still ends ahead,
            // then ends that last group.
            if (parent < 0 && reader.currentGroupEnd > 0 || parent == 0) {
                reader.endGroup()
                return
            }
            reader.skipToGroupEnd()
            // The applier is moved up only when leaving a node group, keeping it in step with the
            // slot tree.
            if (reader.isNode(reader.parent)) {
                applier.up()
            }
            reader.endGroup()
        }
    }
}
