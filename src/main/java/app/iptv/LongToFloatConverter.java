/*
 * Converts a long value to a float using the given Compose Density.
 */
package app.iptv;
import androidx.compose.ui.unit.Density;

public interface LongToFloatConverter {
    float convert(long value, Density density);
}
