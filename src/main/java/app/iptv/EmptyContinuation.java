/*
 * Provides two shared continuation objects that differ by kind. COMPLETED (kind 0) throws
 * IllegalStateException on getContext and resumeWith, and its toString returns the same message.
 * DEFAULT_CONTEXT (kind 1) returns rv.f as its context and accepts resumes without acting on them.
 */
package app.iptv;

public final class EmptyContinuation implements hn {
    public static final EmptyContinuation COMPLETED;
    public static final EmptyContinuation DEFAULT_CONTEXT;
    public final int kind;

    static {
        EmptyContinuation emptyContinuation = new EmptyContinuation(0);
        COMPLETED = emptyContinuation;
        EmptyContinuation emptyContinuation2 = new EmptyContinuation(1);
        DEFAULT_CONTEXT = emptyContinuation2;
    }

    public EmptyContinuation(int kind) {
        this.kind = kind;
    }

    private final void ignore(Object obj) {
    }

    @Override
    public final PlayerState getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return rv.f;
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                // A kind-1 continuation discards whatever result it is resumed with.
                break;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                // Kind 1 falls back to the default Object string form.
                return super.toString();
        }
    }
}
