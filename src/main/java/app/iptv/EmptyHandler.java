/*
 * Shared handler whose apply passes only the cursor and the empty value to MediaTypes.process,
 * ignoring host and context.
 */
package app.iptv;

public final class EmptyHandler extends WindowSpec {
    public static final EmptyHandler INSTANCE = new EmptyHandler(0, 0, 3);

    @Override
    public final void apply(Host host, ProtoContext context, Cursor cursor, SizedEmpty empty) {
        MediaTypes.process(cursor, empty);
    }

    public EmptyHandler(int first, int second, int third) {
        super(first, second, third);
    }
}
