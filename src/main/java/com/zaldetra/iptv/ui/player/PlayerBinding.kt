/*
 * Builds both player screens' view tree in code and offers small setters for the spinner, the
 * retry line and the error overlay. The two extension functions at the end map screen start and
 * stop onto the view model's player. All children share one FrameLayout and draw in the order they
 * are added. The Compose overlay, added last, draws above the error overlay, and the error overlay
 * draws above the retry line, the spinner and the video.
 */
package com.zaldetra.iptv.ui.player

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.media3.ui.PlayerView
import app.iptv.PlayerViewModel
import app.iptv.UiState
import red.code.bmc.R

/**
 * The player screens' views, built in code: the video, a loading spinner, a retry line, the error overlay and
 * a Compose layer for the next-episode overlay.
 */
class PlayerBinding(context: Context) {
    val playerView = PlayerView(context)
    val loading = ProgressBar(context)
    val retryText = TextView(context)
    val errorText = TextView(context)
    val errorOverlay = FrameLayout(context)
    val overlay = ComposeView(context)
    val root = FrameLayout(context)

    init {
        root.setBackgroundColor(Color.BLACK)
        // Keeps the display awake while the video view is attached and visible.
        playerView.keepScreenOn = true
        root.addView(playerView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        loading.visibility = View.GONE
        root.addView(loading, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        retryText.setTextColor(Color.WHITE)
        retryText.visibility = View.GONE
        root.addView(retryText, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM))
        errorText.setTextColor(Color.WHITE)
        errorText.gravity = Gravity.CENTER
        // An alpha of 200 out of 255 leaves the video faintly visible behind the error text.
        errorOverlay.setBackgroundColor(Color.argb(200, 0, 0, 0))
        errorOverlay.addView(errorText, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        errorOverlay.visibility = View.GONE
        root.addView(errorOverlay, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        root.addView(overlay, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    /** The retry line: "retrying (attempt n)" while a retry runs, hidden otherwise. */
    fun setRetryState(state: UiState.Retry?) {
        // A null state gives null text and GONE. Example: a Retry whose attempt is 2 puts 2 into
        // the string resource's argument and shows the line.
        retryText.text = state?.let { retryText.context.getString(R.string.player_retrying, it.attempt) }
        retryText.visibility = if (state != null) View.VISIBLE else View.GONE
    }

    fun setLoading(visible: Boolean) {
        loading.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showError(message: String) {
        errorText.text = message
        errorOverlay.visibility = View.VISIBLE
    }
}

/** Both player screens: playback goes on when the screen shows again. */
internal fun PlayerViewModel.onScreenStart() {
    // The safe call makes this a no-op while the manager has no player. Otherwise playback resumes
    // once the player is ready.
    playerManager.player?.playWhenReady = true
}

/** Both player screens: leaving for good saves the position and reports the session; a trip to the background only pauses. */
internal fun PlayerViewModel.onScreenStop(finishing: Boolean) {
    // Example: pressing Home stops the activity with finishing false, which only pauses. Back or
    // finish() passes true, which calls stopPlayback.
    if (finishing) stopPlayback() else playerManager.player?.pause()
}
