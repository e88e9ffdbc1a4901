/*
 * Builds and starts an AnimationFrame when invoked with a frame time. It takes the size and start
 * value from a ValueSource and publishes the frame through a ResultHolder.
 */
package app.iptv;

public final class AnimatedTransitionAction extends LambdaBase implements ClickHandler {
    public final ResultHolder result;
    public final Object input;
    public final ValueSource source;
    public final FloatTrack combiner;
    public final MotionSpec spec;
    public final float threshold;
    public final ClickHandler callback;

    public AnimatedTransitionAction(ResultHolder result, Object input, ValueSource source,
                                    FloatTrack combiner, MotionSpec spec, float threshold,
                                    ClickHandler callback) {
        super(1);
        this.result = result;
        this.input = input;
        this.source = source;
        this.combiner = combiner;
        this.spec = spec;
        this.threshold = threshold;
        this.callback = callback;
    }

    /**
     * @param time frame time in nanoseconds
     */
    @Override
    public final Object invoke(Object time) {
        // Throws ClassCastException unless time is a Number. The same long is then passed as both
        // time arguments of the frame.
        long time_ = ((Number) time).longValue();
        ValueSource source = this.source;
        SizeHolder size = source.getSize();
        Object from = source.getValue();
        MotionSpec spec = this.spec;
        // The end action is built from the same spec that animate later receives.
        SwitchLambda endAction = new SwitchLambda(1, spec);
        FloatTrack combiner = this.combiner;
        Object input = this.input;

        AnimationFrame animation = new AnimationFrame(input, size, combiner, time_, from, time_, endAction);
        // Runs before result.value is assigned, so anything that reads the holder during this call
        // still sees its previous value.
        ChangedFlagsUtil.animate(animation, time_, threshold, this.source, this.spec, this.callback);
        result.value = animation;

        return UnitValue.INSTANCE;
    }
}
