/*
 * Drives fadeProgress to 0 with a spring of stiffness 400 and visibility threshold 0.5.
 */
package app.iptv

internal suspend fun ArchiveLoader.fadeAnimation() {
    val animationSpec = springSpec(
        stiffness = 400f,
        visibilityThreshold = 0.5f,
    )
    fadeProgress.animateToValue(
        value = 0f,
        spec = animationSpec,
        snap = true,
    )
}
