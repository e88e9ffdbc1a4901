/*
 * Wraps a byte source and checks that exactly expectedLength bytes come through, counting them in
 * bytesRead. In strict mode each read is clamped to the bytes still expected, and end of stream is
 * reported once all have been read. Any shortfall at end of stream, or any excess, throws an
 * IOException.
 */
package app.iptv;

import java.io.IOException;

public final class ExactLengthSource extends ForwardingSource {
    public final long expectedLength;
    public long bytesRead;
    public final boolean strict;

    public ExactLengthSource(Source delegate, long expectedLength, boolean strict) {
        super(delegate);
        this.expectedLength = expectedLength;
        this.strict = strict;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            long readSoFar = this.bytesRead;
            long expected = this.expectedLength;
            if (readSoFar > expected) {
                byteCount = 0;
            } else if (this.strict) {
                long remaining = expected - readSoFar;
                if (remaining == 0) {
                    return -1L;
                }
                // For example, expected 100, bytesRead 90 and byteCount 8192 give a read of at
                // most 10 bytes.
                byteCount = Math.min(byteCount, remaining);
            }
            long read = super.read(sink, byteCount);
            if (read != -1) {
                this.bytesRead += read;
            }
            long total = this.bytesRead;
            if ((total < expected && read == -1) || total > expected) {
                // For example, expected 100 with bytesRead 110 after a 20-byte read: the sink is
                // rebuilt without its last 10 bytes before throwing, so no byte past the limit
                // stays in it.
                if (read > 0 && total > expected) {
                    // Cut the bytes beyond the expected length off the end of the sink.
                    long size = sink.size - (total - expected);
                    Buffer buffer = new Buffer();
                    buffer.writeAll(sink);
                    sink.write(buffer, size);
                    buffer.clear();
                }
                throw new IOException("expected " + expected + " bytes but got " + this.bytesRead);
            }
            return read;
        } catch (Throwable throwable) {
            // Any throwable, including the IOException above, is rethrown as it is, without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
