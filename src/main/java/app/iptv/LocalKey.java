/*
 * Wraps a function that reads one composition value from a Composer. Callers can hold the local as
 * an object and read it later, through read, with the current composer.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * A composition local (or a theme value read like one) as the screens hold it: ComposerImpl.consume and
 * ComposerState.consume read it through read, which hands the value out as the screen holds it.
 */
public class LocalKey {
    private final Function1<Composer, Object> reader;

    public LocalKey(Function1<Composer, Object> reader) {
        this.reader = reader;
    }

    // Composer.consume of the local, wrapped as the screen holds it
    public Object read(Composer composer) { return reader.invoke(composer); }
}
