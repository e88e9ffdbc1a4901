/*
 * A continuation frame that, on resume, keeps the result, sets resumeLabel's sign bit and
 * re-enters TimedCalls.call with itself.
 */
package app.iptv;

public final class ResumeContinuation2 extends Continuation2 {

    public Request request;
    public ResultHolder owner;
    public Object result;
    public int resumeLabel;

    public ResumeContinuation2(SuspendFrame frame) {
        super(frame);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return TimedCalls.call(null, 0L, this);
    }
}
