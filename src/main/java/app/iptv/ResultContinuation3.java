/*
 * Holds the suspended state of VodMovieRepository.ensureStreams; on resume it stores the result
 * and calls ensureStreams again with itself.
 */
package app.iptv;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
    public int label;
    public final VodMovieRepository repository;
    public Object result;

    public ResultContinuation3(VodMovieRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.repository.ensureStreams(this);
    }
}
