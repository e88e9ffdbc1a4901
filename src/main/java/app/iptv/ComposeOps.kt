package app.iptv

import androidx.compose.runtime.Composer

/** Node setters, painters and scaled sizes under the names the side rail uses. */
object ComposeOps {
    /** Updater.set (ComposerUpdate.set) */
    @JvmStatic fun applySetter(composer: Composer, block: NodeUpdate, value: Any?) = ComposerUpdate.set(composer, block, value)

    /** painterResource(id) (ComposerUpdate.m) */
    @JvmStatic fun painterFor(id: Int, composer: Composer): ImagePainter = ComposerUpdate.m(id, composer)

    /** a size in dp scaled for the screen: the value itself (as ComposerUpdate.scaledDp) */
    @JvmStatic fun scaledDp(value: Float, composer: Composer) = ComposerUpdate.scaledDp(value, composer)

    /** a text size scaled for the screen: value.sp as its packed long (ComposerUpdate.scaledSp) */
    @JvmStatic fun scaledSp(value: Int, composer: Composer, changed: Int) = ComposerUpdate.scaledSp(value.toFloat(), composer, changed)
}
