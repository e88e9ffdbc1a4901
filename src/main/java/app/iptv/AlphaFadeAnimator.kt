package app.iptv

internal class AlphaFadeAnimator(private val archiveLoader: ArchiveLoader) {
    suspend fun fade() {
        val alpha = archiveLoader.alpha
        val target = 0.0f
        val sp = spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
        // Animates the loader's alpha down to 0 with a fairly stiff spring, stopping within 0.5 of
        // the target.
        animate(alpha, target, sp, true, null)
    }
}
