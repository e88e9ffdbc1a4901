package app.iptv

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode.Companion's node constructor and setters under the names the screens use. */
object ComposeNodeSetters {
    /** ComposeUiNode.Constructor */
    @JvmField val CONSTRUCTOR = NodeCreator(ComposeUiNode.Constructor)

    /** ComposeUiNode.SetMeasurePolicy */
    @JvmField val SET_POLICY = NodeUpdate(ComposeUiNode.SetMeasurePolicy)

    /** ComposeUiNode.SetResolvedCompositionLocals */
    @JvmField val SET_LOCALS = NodeUpdate(ComposeUiNode.SetResolvedCompositionLocals)

    /** ComposeUiNode.SetCompositeKeyHash */
    @JvmField val SET_HASH = NodeUpdate(ComposeUiNode.SetCompositeKeyHash)
}
