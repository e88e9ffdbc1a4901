/*
 * A no-argument callback whose classId picks its action on a shared AnimationSpec: id 0 reads the
 * current packed offset, and every other id clears the running flag.
 */
package app.iptv;

import kotlin.Unit;

public final class SwitchLambda extends LambdaBase implements ValueProvider {
    public final int classId;
    public final AnimationSpec this$0;

    public SwitchLambda(int n, AnimationSpec animationSpec) {
        super(0);
        this.classId = n;
        this.this$0 = animationSpec;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            default: {
                this.this$0.running = false;
                return Unit.INSTANCE;
            }
            case 1: {
                this.this$0.running = false;
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // The packed long is wrapped in a new OffsetValues instead of returning the stored object.
        long l = ((OffsetValues)this.this$0.state.getValue()).packedValue;
        return new OffsetValues(l);
    }
}
