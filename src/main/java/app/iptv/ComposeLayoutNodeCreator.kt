/*
 * Builds a layout node on demand by wrapping the captured values in a LayoutNodeHolder and
 * returning that holder's layoutNode.
 */
package app.iptv

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner

class ComposeLayoutNodeCreator(
    val context: Context,
    val composition: ClickHandler,
    val compositionContext: CompositionParent,
    val factory: NodeFactory,
    val updateToken: Int,
    val owner: View?
) : LambdaBase(0), ValueProvider {

    override fun invoke(): Any {
        // A null owner, or a view that is not an Owner, makes this cast throw.
        val typedOwner = owner as Owner
        val result = LayoutNodeHolder(context, composition, compositionContext, factory, updateToken, typedOwner)
        return result.layoutNode
    }
}
