/*
 * Resume state for ResultOwner.getResult. invokeSuspend stores the resumed value, sets the sign
 * bit of labelState, and calls getResult again with this object in place of a real argument.
 */
package app.iptv;

import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends Continuation2 {

    public Object result;
    public int labelState;
    public final ResultOwner owner;

    public ResultContinuation2(ResultOwner resultOwner, Continuation continuation) {
        super(continuation);
        this.owner = resultOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.getResult(null, this);
    }
}
