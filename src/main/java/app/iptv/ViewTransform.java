/*
 * Supplies an android.util.Property and a view's start x and y.
 */
package app.iptv;

import android.util.Property;
import android.view.View;

public interface ViewTransform {

    Property getProperty();

    float getStartX(View view);

    float getStartY(View view);
}
