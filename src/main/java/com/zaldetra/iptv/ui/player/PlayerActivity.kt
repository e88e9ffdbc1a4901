/*
 * Live-channel screen that builds its views with PlayerBinding and passes start and stop on to the
 * shared PlayerViewModel. It collects the view model's uiState only while the activity is at least
 * started, handing each state to a MultiCollector built with this activity. On a fresh launch it
 * reads the channel from the intent and asks the view model to play it as a live item.
 */
package com.zaldetra.iptv.ui.player

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.iptv.MultiCollector
import app.iptv.PlaybackItem
import app.iptv.PlaybackType
import app.iptv.PlayerViewModel
import app.iptv.UiState
import app.iptv.wrapContext
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The live TV player: plays one channel (extras stream_id, title, extension) full screen. */
@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity() {

    val viewModel: PlayerViewModel by viewModels()

    lateinit var binding: PlayerBinding

    companion object {
        /** Leaves the live player (its screen's back action). */
        @JvmStatic
        fun finishActivity(activity: PlayerActivity): Any {
            activity.finish()
            return Unit
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Every base context is wrapped before the activity uses it, so later context and resource
        // lookups go through the wrapped context.
        super.attachBaseContext(newBase.wrapContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlayerBinding(this)
        setContentView(binding.root)
        // Focus starts on the video view, so the first key or remote input goes there.
        binding.playerView.requestFocus()

        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity drops below STARTED and
            // restarts it on the next start, so no UI update runs while the screen is hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(MultiCollector(3, this@PlayerActivity))
            }
        }
        // The view model outlives a rotation and keeps playing; only a fresh start opens the channel.
        if (savedInstanceState == null) {
            // Example: extras with only stream_id "42" play PlaybackItem(LIVE, "42", "ts") with an
            // empty title. A missing stream id also becomes an empty string.
            val streamId = intent.getStringExtra("stream_id").orEmpty()
            val extension = intent.getStringExtra("extension") ?: "ts"
            viewModel.playItem(PlaybackItem(PlaybackType.LIVE, streamId, extension), intent.getStringExtra("title").orEmpty())
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onScreenStart()
    }

    override fun onStop() {
        viewModel.onScreenStop(isFinishing)
        super.onStop()
    }

    fun setRetryState(state: UiState.Retry?) = binding.setRetryState(state)

    fun showLoading() = binding.setLoading(true)

    fun hideLoading() = binding.setLoading(false)

    fun showError(message: String) = binding.showError(message)
}
