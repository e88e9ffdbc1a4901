/*
 * Continuation frame for SuspendMachine.run; its fields keep that call's locals and partial
 * results across suspensions.
 */
package app.iptv;

public final class SuspendCallState extends Continuation2 {
    public Object first;
    public Frame frame;
    public ResultHolder fourthResult;
    public int label;
    public Object result;
    public final SuspendMachine owner;
    public ResultHolder thirdResult;
    public SuspendMachine machine;
    public Object second;
    public ResultHolder firstResult;
    public ResultHolder secondResult;

    public SuspendCallState(SuspendMachine suspendMachine, Continuation2 continuation2) {
        super(continuation2);
        this.owner = suspendMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label, per the usual coroutine state-machine convention, marks
        // this as a resumed call that continues from this frame.
        this.label |= Integer.MIN_VALUE;
        return SuspendMachine.run(this.owner, null, null, null, null, this);
    }
}
