/*
 * Exposes a scale and a value as floats, plus an enabled flag.
 */
package app.iptv;

public interface FloatMetrics {
    float getScale();

    float getValue();

    boolean isEnabled();
}
