/*
 * Lets Kotlin code pass a continuation by hand to four suspend calls. Each static method casts the
 * wildcard continuation to the type its target expects and forwards it. The result is either the
 * call's value or the suspension marker, and the calling state machine must return the marker
 * unchanged so that it is resumed later.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.FlowCollector;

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
        // The cast is unchecked and the continuation's real type is never tested, so a wrong type
        // fails only where the value is used.
        return dao.getProgress(id, profileKey, (Continuation<Object>) continuation);
    }

    // FlowCollector.emit(value)
    @SuppressWarnings("unchecked")
    public static <T> Object emit(FlowCollector<T> collector, T value, Continuation<?> continuation) {
        return collector.emit(value, (Continuation<kotlin.Unit>) continuation);
    }

    // Deferred.await()
    @SuppressWarnings("unchecked")
    public static <T> Object await(Deferred<T> deferred, Continuation<?> continuation) {
        return deferred.await((Continuation<T>) continuation);
    }

    // ApiService.request(server, username, password, action)
    @SuppressWarnings("unchecked")
    public static Object request(ApiService api, String server, String username, String password, String action,
            Continuation<?> continuation) {
        return api.request(server, username, password, action, (Continuation<kotlinx.serialization.json.JsonElement>) continuation);
    }
}
