package app.iptv

import kotlinx.coroutines.delay

class PulseAnimator(
    private val animating: Boolean,
    private val speed: Int,
    private val value: androidx.compose.runtime.MutableState<Float>,
) {
    suspend operator fun invoke() {
        if (!animating) {
            value.value = 0.2f
        } else {
            delay((speed * 80).toLong())
            while (animating) {
                value.value = 0.2f + RandomAngleBase.randomSource.generator().nextFloat() * 0.7f
                delay(RandomAngleBase.randomSource.nextDelay())
            }
        }
    }
}
