/*
 * Runs, as a suspend lambda, one of two animations chosen by the constructor used: an
 * ArchiveLoader's alpha springs down to 0, otherwise the action's owner tweens to 1 over 75 ms.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope

internal class AlphaFadeAnimator private constructor(
    private val loader: ArchiveLoader?,
    private val action: SuspendAction?,
) : suspend (CoroutineScope) -> Unit {
    constructor(archiveLoader: ArchiveLoader) : this(archiveLoader, null)

    // The form AlphaFadeAnimator.2.kt held: built from the action that invoke reads.
    constructor(viewModel: SuspendAction) : this(null, viewModel)

    /**
     * Non-null assertion, reached only through fade, which invoke calls only when loader is set.
     */
    private val archiveLoader: ArchiveLoader get() = loader!!
    val viewModel: SuspendAction get() = action!!

    suspend fun fade() {
        val alpha = archiveLoader.alpha
        val target = 0.0f
        val sp = spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
        animate(alpha, target, sp, true, null)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (loader != null) return fade()
        val remember = viewModel.owner
        val tween = tween(durationMillis = 75, easing = Easings.FADE)
        remember.animateTo(1.0f, tween)
    }
}
