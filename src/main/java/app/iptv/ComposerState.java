/*
 * Adds getters on top of ComposerBase. isInserting and isDefaultsInvalid return getInserting and
 * getDefaultsInvalid, and currentLocalMap and localMap both return n(). currentLocalMap here
 * overrides the same-named, non-final method of ComposerImpl with an identical body and makes it
 * final.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * The runtime's ComposerImpl under the name the live TV screen casts to: each member forwards in one line to the
 * Composer method the screen calls it for (endGroup, consume(LocalKey) and endRestartGroup it shares with the radio
 * screen's, in ComposerImpl). ComposeHost.of makes this one, the last of the chain.
 */
public class ComposerState extends ComposerBase {
    /**
     * Hands the Composer up the chain unchanged.
     */
    public ComposerState(Composer composer) {
        super(composer);
    }

    // Composer.getSkipping: ik.isSkipping, which the cards call on the name ComposerImpl

    // Composer.getInserting
    public final boolean isInserting() { return getInserting(); }

    // Composer.getDefaultsInvalid
    public final boolean isDefaultsInvalid() { return getDefaultsInvalid(); }

    // Composer.getCurrentCompositionLocalMap
    public final LocalMap currentLocalMap() { return n(); }

    // Composer.getCurrentCompositionLocalMap
    public final LocalMap localMap() { return n(); }
}
