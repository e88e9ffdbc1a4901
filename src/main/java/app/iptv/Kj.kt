package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

/** The function LayoutKt.modifierMaterializerOf returns: [invoke] forwards to it with a real SkippableUpdater. */
class Kj(private val materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>) {
    fun invoke(updater: ComposeLambda, composer: Composer, changed: Int) =
        materializer.invoke(SkippableUpdater(composer), composer, changed)
}
