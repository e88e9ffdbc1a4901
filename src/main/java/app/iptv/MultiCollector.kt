/*
 * A single FlowCollector whose kind number, fixed at construction, decides what each emitted value
 * does with target. Depending on kind, it tracks Compose interactions in a list, forwards values
 * into a producer channel, requests a browsable preview channel, drives the live or VOD player
 * screen from playback states, runs a sync push, or passes floats to a FloatForwarder. emit casts
 * target and value to the types its kind expects, so a mismatched pair throws ClassCastException
 * on the first value. Every kind other than 0 through 5 falls to the float branch.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.iptv

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.lifecycle.lifecycleScope
import com.zaldetra.iptv.ui.main.MainActivity
import com.zaldetra.iptv.ui.player.PlayerActivity
import com.zaldetra.iptv.ui.player.VodPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.launch
import app.iptv.UiState as PlaybackState
import app.iptv.UiState.Ready as PlaybackReady
import app.iptv.UiState.Retry as PlaybackRetrying
import app.iptv.UiState.Loading as PlaybackLoading
import app.iptv.UiState.Error as PlaybackError
import app.iptv.UiState.Ended as PlaybackEnded

class MultiCollector(
    private val kind: Int,
    private val target: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds a kind-2 collector with the context as target; the scope argument is neither stored
     * nor used.
     */
    constructor(context: Context, scope: CoroutineScope) : this(2, context)

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Tracks the currently active interactions.
            0 -> {
                // Enter, Focus and Press add an entry, and the matching Exit, Unfocus, Release or
                // Cancel removes the original start object, so the list holds only interactions
                // still in progress. Other interaction types are ignored.
                val interactions = target as MutableList<Interaction>
                when (val interaction = value as Interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
            }

            // Forwards values to the producer's channel, null values as the NULL marker.
            1 -> {
                (target as ProducerScope<Any>).send(value ?: NULL)
            }

            // Asks the system to make a preview channel browsable if it isn't yet.
            2 -> {
                // The value must be a Number and is widened to Long, so Int 7 becomes 7L before it
                // goes into the channel ID extra.
                val channelId = (value as Number).toLong()
                val activity = target as? Activity
                // Nothing happens unless the target is a MainActivity with a non-null preview
                // channel helper and the channel is not yet browsable.
                if (activity != null) {
                    val mainActivity = activity as? MainActivity
                    if (mainActivity != null) {
                        val previewChannelHelper = mainActivity.previewChannelHelper
                        if (previewChannelHelper != null && !previewChannelHelper.isChannelBrowsable(channelId)) {
                            // runCatching swallows any exception from startActivity, such as no
                            // activity handling the action, so one failed request does not end
                            // collection.
                            runCatching {
                                val intent = Intent("android.media.tv.action.REQUEST_CHANNEL_BROWSABLE")
                                intent.putExtra("android.media.tv.extra.CHANNEL_ID", channelId)
                                activity.startActivity(intent)
                            }
                        }
                    }
                }
            }

            // Live player: Ended and any other unlisted state change nothing here.
            3 -> {
                val activity = target as PlayerActivity
                when (val state = value as PlaybackState) {
                    is PlaybackReady -> {
                        // setRetryState gets null in every branch except Retrying, so only a
                        // Retrying state passes its details on.
                        activity.setRetryState(null)
                        val player = activity.viewModel.playerManager.player
                        // The player is attached only when the view holds a different instance, so
                        // repeated Ready states do not reassign the same player.
                        if (activity.binding.playerView.player != player) {
                            activity.binding.playerView.player = player
                        }
                        activity.hideLoading()
                    }

                    is PlaybackRetrying -> {
                        activity.setRetryState(state)
                        activity.showLoading()
                    }

                    is PlaybackLoading -> {
                        activity.setRetryState(null)
                        activity.showLoading()
                    }

                    is PlaybackError -> {
                        // Loading is hidden before the error message from the state is shown.
                        activity.setRetryState(null)
                        activity.hideLoading()
                        activity.showError(state.message)
                    }

                    else -> Unit
                }
            }

            // emit suspends until the push returns, so pushes run one at a time and the next
            // request is taken only after the current push ends.
            4 -> {
                (target as SyncManager).runBackgroundPush()
            }

            // VOD player: Retrying, Loading and Error are handled as in kind 3, and Ready and
            // Ended gain extra steps.
            5 -> {
                val activity = target as VodPlayerActivity
                when (val state = value as PlaybackState) {
                    is PlaybackReady -> {
                        activity.setRetryState(null)
                        val player = activity.viewModel.playerManager.player
                        if (activity.binding.playerView.player != player) {
                            activity.binding.playerView.player = player
                        }
                        // The overlay is cleared only while it is visible; a null overlay is
                        // skipped.
                        val errorOverlay = activity.errorOverlay
                        if (errorOverlay != null && errorOverlay.visibility == View.VISIBLE) {
                            activity.setErrorMessage(null)
                            activity.errorOverlay?.visibility = View.GONE
                        }
                        // Catch-up streams seek to their start position once.
                        if (activity.mediaType == "catchup" && !activity.catchupSeekDone && activity.catchupStartPositionMs > 0L) {
                            // The flag is set before seeking, so any later Ready state skips this
                            // block; a start position of 0 never triggers a seek.
                            activity.catchupSeekDone = true
                            val viewModel = activity.viewModel
                            val startPositionMs = activity.catchupStartPositionMs
                            viewModel.playerManager.player?.seekTo(startPositionMs)
                        }
                        activity.hideLoading()
                        // For series with no next stream ID yet, vodPlayerLoadCoroutine runs in
                        // lifecycleScope, which cancels it when the activity is destroyed;
                        // otherwise position polling starts.
                        if (activity.mediaType == "series") {
                            if (activity.nextStreamId == null) {
                                activity.lifecycleScope.launch { vodPlayerLoadCoroutine(activity) }
                            } else {
                                activity.startPositionPolling()
                            }
                        }
                    }

                    is PlaybackRetrying -> {
                        activity.setRetryState(state)
                        activity.showLoading()
                    }

                    is PlaybackLoading -> {
                        activity.setRetryState(null)
                        activity.showLoading()
                    }

                    is PlaybackError -> {
                        activity.setRetryState(null)
                        activity.hideLoading()
                        activity.showError(state.message)
                    }

                    is PlaybackEnded -> {
                        // The end of the stream closes the player screen through finishAndGoToApp.
                        activity.finishAndGoToApp()
                    }

                    else -> Unit
                }
            }

            else -> {
                (target as FloatForwarder).receiver.update((value as Number).toFloat())
            }
        }
    }
}
