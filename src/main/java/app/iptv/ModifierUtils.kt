@file:JvmName("ModifierUtils")

package app.iptv

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Modifier.background(color, RoundedCornerShape(radius.dp)) */
@JvmName("roundedBackground")
fun modifierRoundedBackground(radius: Int, composer: Composer, modifier: Modifier, color: Color) =
    ComposeModifier(modifier.background(color, RoundedCornerShape(radius.dp)))

/** Modifier.size(size.dp) */
@JvmName("size")
fun modifierSize(size: Int, composer: Composer, modifier: Modifier) = ComposeModifier(modifier.size(size.dp))

/** RowScope.weight(modifier, weight) (LayoutHelpers.G) */
@JvmName("weight")
fun modifierWeight(modifier: Modifier, weight: Float) = LayoutHelpers.G(modifier, weight)

/**
 * Modifier.padding(horizontal, vertical.dp), then the inlined Box's first group (Composer.startReplaceableGroup(key)),
 * which the decompiler folded into one call.
 */
@JvmName("paddedBox")
fun modifierPaddedBox(vertical: Int, composer: Composer, modifier: Modifier, horizontal: Dp, key: Int): ComposeModifier {
    val padded = ComposeModifier(modifier.padding(horizontal, vertical.dp))
    composer.startReplaceableGroup(key)
    return padded
}

/**
 * The end of an inlined Box inside a branch group: the content group, the node, the Layout's and the Box's groups,
 * then the branch's group (Composer.endReplaceableGroup, endNode, endReplaceableGroup three times).
 */
@JvmName("endBox")
fun modifierEndBox(composer: Composer) {
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
}

/**
 * Updater.set of the measure policy and the composition locals (ComposerUpdate.set), then the composite key hash's
 * setter for the caller to set.
 */
@JvmName("applyPolicy")
fun modifierApplyPolicy(composer: Composer, policy: LayoutPolicy, sameComposer: Composer, locals: LocalMap): NodeUpdate {
    ComposerUpdate.set(composer, ComposeNodeSetters.SET_POLICY, policy)
    ComposerUpdate.set(sameComposer, ComposeNodeSetters.SET_LOCALS, locals)
    return ComposeNodeSetters.SET_HASH
}

/** The next remember block: Composer.endReplaceableGroup, startReplaceableGroup(key), then rememberedValue. */
@JvmName("nextRemembered")
fun modifierNextRemembered(composer: Composer, key: Int): Any? {
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(key)
    return composer.rememberedValue()
}
