/*
 * Single-method test deciding whether a given View matches.
 */
package app.iptv;

import android.view.View;

public interface ViewPredicate {
    boolean test(View view);
}
