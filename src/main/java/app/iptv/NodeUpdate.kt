package app.iptv

import androidx.compose.ui.node.ComposeUiNode

/** A node setter (ComposeUiNode.Set*): forwards to [block]. */
@Suppress("UNCHECKED_CAST")
class NodeUpdate(block: Function2<ComposeUiNode, *, Unit>) :
    Function2<ComposeUiNode, Any?, Unit> by (block as Function2<ComposeUiNode, Any?, Unit>)
