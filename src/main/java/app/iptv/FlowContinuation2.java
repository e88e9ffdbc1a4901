/*
 * Carries DraggableState.drag across a suspension, keeping the drag handle in L$0, the step in
 * label and the resumed value in result. On resumption it calls drag again with 0L and with
 * itself.
 */
package app.iptv;

public final class FlowContinuation2 extends Continuation2 {
    public DragHandle L$0;
    public int label;
    public Object result;
    public final DraggableState this$0;

    public FlowContinuation2(DraggableState draggableState, Continuation2 continuation) {
        super(continuation);
        this.this$0 = draggableState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.drag(0L, this);
    }
}
