package app.iptv;

/**
 * A two-argument (suspend) lambda as the compiled lambdas implement it: kotlin.jvm.functions.Function2 under its own
 * name, with the type arguments that SuspendLambda's Function<Object> needs.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
