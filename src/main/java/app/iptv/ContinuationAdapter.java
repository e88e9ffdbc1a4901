/*
 * Holds the suspended state of TaskRunner.run between resumptions in label, mode and result, and
 * on resumption stores the value, sets the sign bit of label and passes itself back to that
 * method.
 */
package app.iptv;

public final class ContinuationAdapter extends Continuation2 {
    public int label;
    public int mode;
    public Object result;
    public final TaskRunner this$0;

    public ContinuationAdapter(TaskRunner taskRunner, Continuation2 continuation) {
        super(continuation);
        this.this$0 = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TaskRunner.run(this.this$0, this);
    }
}
