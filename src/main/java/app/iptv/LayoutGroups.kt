package app.iptv

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** The steps of the inlined Layout composable, and a scrolling modifier, under the names the side rail uses. */
object LayoutGroups {
    /** Updater.set's body for the composite key hash (ComposeRuntime.updateHash) */
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: NodeUpdate) = ComposeRuntime.updateHash(hash, composer, value, block)

    /** the materializer's call, then the content group (ComposeRuntime.startContent) */
    @JvmStatic fun startContent(changed: Int, content: Kj, updater: ComposeLambda, composer: Composer, key: Int) =
        ComposeRuntime.startContent(changed, content, updater, composer, key)

    /** closes the groups and node of an inlined Layout (ComposeRuntime.endNode) */
    @JvmStatic fun endGroups(composer: ik, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        ComposeRuntime.endNode(composer, first, second, third, fourth)

    /** Modifier.verticalScroll(rememberScrollState()) */
    @JvmStatic fun scrollable(modifier: Modifier) = ComposeModifier(modifier.composed { verticalScroll(rememberScrollState()) })
}
