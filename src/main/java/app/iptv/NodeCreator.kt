package app.iptv

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode.Constructor as the screens hold it: forwards to [factory]. */
class NodeCreator(factory: () -> ComposeUiNode) : () -> ComposeUiNode by factory
