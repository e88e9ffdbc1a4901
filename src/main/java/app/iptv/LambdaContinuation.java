/*
 * Base for suspend lambdas that records how many parameters the lambda takes and reports that
 * number through getArity.
 */
package app.iptv;

import kotlin.coroutines.Continuation;

public abstract class LambdaContinuation extends ContinuationBase implements ArityFunction {
    private final int arity;

    public LambdaContinuation(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public String toString() {
        // Once a completion is attached, the inherited description is used; otherwise
        // LambdaRenderer renders the lambda's signature.
        if (getCompletion() != null) {
            return super.toString();
        }
        String renderLambdaToString = LambdaRenderer.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
        return renderLambdaToString;
    }
}
