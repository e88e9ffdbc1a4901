/*
 * Animates the receiver's alpha to 1 over 225 ms with AnimationEasing.easing.
 */
package app.iptv

import androidx.compose.animation.core.tween

private suspend fun fadeAlpha(receiver: SuspendAction) {
    receiver.alpha.animateTo(1f, tween(225, easing = AnimationEasing.easing))
}
