/*
 * Reacts to the platform's show, hide and clear translation requests by setting U on the view's r.
 * It then walks every value of the map from y() and invokes the action stored under fh0.j or fh0.k
 * on each matching node. Each handler returns true whatever those actions return.
 */
package app.iptv

import android.view.View
import android.view.translation.ViewTranslationCallback

class ComposeViewTranslationCallback : ViewTranslationCallback {
    override fun onShowTranslation(v: View): Boolean {
        // The cast throws ClassCastException if this callback is set on a view that is not an f5.
        val owner = (v as f5).r
        owner.U = 2
        val tree = owner.y()
        for (bounds in tree.values) {
            val node = bounds.a
            // Comparing with false skips nodes whose flag is true or absent; hide does the mirror
            // check with true.
            if (node.d.f[oh0.w] == false) {
                val actions = node.d.f[fh0.j] as b1<*>?
                if (actions != null) {
                    (actions.b as ((Boolean) -> Boolean)?)?.invoke(true)
                }
            }
        }
        return true
    }

    override fun onHideTranslation(v: View): Boolean {
        val owner = (v as f5).r
        owner.U = 1
        val tree = owner.y()
        for (bounds in tree.values) {
            val node = bounds.a
            if (node.d.f[oh0.w] == true) {
                val actions = node.d.f[fh0.j] as b1<*>?
                if (actions != null) {
                    (actions.b as ((Boolean) -> Boolean)?)?.invoke(false)
                }
            }
        }
        return true
    }

    override fun onClearTranslation(v: View): Boolean {
        val owner = (v as f5).r
        owner.U = 1
        val tree = owner.y()
        for (bounds in tree.values) {
            val node = bounds.a
            // Clear reaches nodes in either flag state but skips any node with no entry.
            if (node.d.f[oh0.w] != null) {
                val actions = node.d.f[fh0.k] as b1<*>?
                if (actions != null) {
                    (actions.b as (() -> Boolean)?)?.invoke()
                }
            }
        }
        return true
    }
}
