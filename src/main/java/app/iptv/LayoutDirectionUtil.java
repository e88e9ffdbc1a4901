/*
 * Reads the layout direction from an Android Configuration.
 */
package app.iptv;

import android.content.res.Configuration;

public abstract class LayoutDirectionUtil {
  public static int getLayoutDirection(Configuration configuration) {
    return configuration.getLayoutDirection();
  }
}
