/*
 * Holds one static Kj, built once from fixed constructor arguments.
 */
package app.iptv;

public abstract class ComposeConstants {

    public static final Kj CONTENT = new Kj(-1759434350, NodeUpdate.BODY, false);
}
