/*
 * Loads the stored playback progress for one media item through the DAO. create copies the DAO,
 * media item and progress key into a new instance, ignoring its value argument, and invoke starts
 * it with invokeSuspend. At label 0 it sets label 1 and calls getProgress with the item's id and
 * the key. The DAO's answer is returned at once or, after a suspension, on resume.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend and create: see SuspendLambdaBridge
package app.iptv

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.model.MediaItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class PlaybackProgressLoader(
    @JvmField val dao: PlaybackProgressDao,
    @JvmField val mediaItem: MediaItem,
    @JvmField val progressKey: String,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return PlaybackProgressLoader(
            this.dao,
            this.mediaItem,
            this.progressKey,
            completion
        )
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>?) as PlaybackProgressLoader)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(source: Any?): Any? {
        var result = source
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)

            val mediaItem = this.mediaItem

            val mediaId = mediaItem.id

            this.label = 1
            // The lookup is keyed by both the media id and progressKey, and its result is passed
            // back unchanged as this coroutine's result.
            result = this.dao.getProgress(
                mediaId,
                this.progressKey,
                this
            )
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return result
    }
}
