/*
 * A no-argument callback returning Object, usable both as a BaseCallback and as a Kotlin
 * Function0.
 */
package app.iptv;

public interface ValueProvider extends BaseCallback, kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
