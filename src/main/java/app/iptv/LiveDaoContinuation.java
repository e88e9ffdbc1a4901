/*
 * Suspension state for a LiveDao query. It keeps the dao, a saved list, a label and the resumed
 * result, and on resume it calls LiveDaoQueries.query again, passing itself in.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.dao.LiveDao;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class LiveDaoContinuation extends Continuation2 {
    public LiveDao L$0;
    public List L$1;
    public int label;
    public Object result;
    public final LiveDao dao;

    public LiveDaoContinuation(LiveDao liveDao, Continuation continuation) {
        super(continuation);
        this.dao = liveDao;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The label's sign bit is set before this continuation is handed back to query.
        this.label |= Integer.MIN_VALUE;
        return LiveDaoQueries.query(this.dao, null, this);
    }
}
