/*
 * Contract for something dismissible, exposing visibility and an Anchor.
 */
package app.iptv;
import androidx.compose.runtime.Anchor;

public interface Dismissible {

    void dismiss();

    Anchor getAnchor();

    boolean isVisible();

    void onDismissed();
}
