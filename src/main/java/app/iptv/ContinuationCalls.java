package app.iptv;

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao;
import kotlin.coroutines.Continuation;

/**
 * Suspend functions called with an explicit continuation, as the compiled state machines call them: Kotlin source
 * can't pass one, so its state machines call these (through the extensions in ContinuationCallExtensions.kt).
 */
public final class ContinuationCalls {
    private ContinuationCalls() {
    }

    // PlaybackProgressDao.getProgress(id, profileKey)
    @SuppressWarnings("unchecked")
    public static Object getProgress(PlaybackProgressDao dao, String id, String profileKey, Continuation<?> continuation) {
        return dao.getProgress(id, profileKey, (Continuation<Object>) continuation);
    }
}
