/*
 * When not animating, the level rests at 0.2; otherwise, after 80 ms per speed step (speed 3 gives
 * 240 ms), a random level in [0.2, 0.9) is drawn repeatedly until cancellation, since animating
 * never changes here.
 */
package app.iptv

import kotlin.random.Random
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
                value.value = 0.2f + Random.nextFloat() * 0.7f
                delay(Random.nextLong(180, 360)) // RandomAngleBase's draw in [180, 360)
            }
        }
    }
}
