package app.iptv

import kotlinx.coroutines.CoroutineScope

class AlphaFadeAnimator(
    val viewModel: SuspendAction
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val remember = viewModel.owner
        val tween = tween(durationMillis = 75, easing = Easings.FADE)
        // Targets full opacity (1.0) with a 75 ms tween.
        remember.animateTo(1.0f, tween)
    }
}
