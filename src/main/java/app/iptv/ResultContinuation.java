/*
 * Continuation for SeriesRepository.load: invokeSuspend stores the result, sets label's sign bit
 * and calls load(null, this), passing itself back in.
 */
package app.iptv;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public String tag;
    public final SeriesRepository owner;
    public int label;

    public ResultContinuation(SeriesRepository seriesRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = seriesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
