package app.iptv;

import android.net.Uri;
import android.util.Log;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

/**
 * DataSource wrapper that edits a Matroska stream while it is read. The first Segment ID is
 * passed on unchanged; at a later Segment ID the ID and its size field are replaced by a Void
 * element of the same length, and from then on data is passed through.
 */
public final class MkvFixDataSource implements DataSource {
    public static final MkvFixDataSourceCompanion Companion = new MkvFixDataSourceCompanion();

    private static final String TAG = "MkvFix";

    /**
     * Matched one byte at a time, so an ID split across upstream reads is still found.
     */
    public static final byte[] SEGMENT_ID = {0x18, 0x53, (byte)0x80, 0x67};

    public final DataSource upstream;
    
    // States
    public int markerCount = 0;     // Segment IDs seen
    /**
     * Number of ID bytes matched so far, 0–3. Matched bytes are held back until the match
     * completes or fails.
     */
    public int matchIndex = 0;   // Segment ID detection
    /**
     * Once set, only open clears it; the rest of the stream is no longer scanned.
     */
    public boolean passthrough = false;
    // Buffer for reading upstream bytes (amortizes I/O latency)
    public final byte[] readBuffer = new byte[65536];
    public int readPos = 0;
    public int readLimit = 0;
    public boolean eof = false;
    // Pending uncommitted transformed data (can't fit in caller's buffer)
    public byte[] pending;
    public int pendingOffset;

    public MkvFixDataSource(DataSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public void addTransferListener(TransferListener l) {
        upstream.addTransferListener(l);
    }

    /** Read one byte from upstream using a larger internal buffer for throughput. */
    public final int readByte() throws IOException {
        if (readPos >= readLimit) {
            if (eof) return -1;
            int n = upstream.read(readBuffer, 0, readBuffer.length);
            // A zero or -1 result ends input. eof then stays set until open.
            if (n <= 0) { eof = true; return -1; }
            readLimit = n;
            readPos = 0;
        }
        return readBuffer[readPos++] & 0xFF;
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }

    @Override
    public Map getResponseHeaders() {
        return DataSourceDefaults.emptyResponseHeaders(this);
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Resets the matching state; the Segment ID count is kept when reopened at a later offset.
        if (dataSpec.position == 0) markerCount = 0;
        matchIndex = 0;
        passthrough = false;
        readPos = 0;
        readLimit = 0;
        eof = false;
        pending = null;
        pendingOffset = 0;
        return upstream.open(dataSpec);
    }

    /** Copy what fits into {@code buffer}, buffer the remainder for future reads. */
    public final int copyAndBuffer(byte[] src, int bufOff, int bufAvail, byte[] buffer) {
        int toCopy = Math.min(src.length, bufAvail);
        System.arraycopy(src, 0, buffer, bufOff, toCopy);
        if (toCopy < src.length) {
            // Append remaining bytes to any existing pending data
            byte[] leftover = Arrays.copyOfRange(src, toCopy, src.length);
            if (pending != null && pendingOffset < pending.length) {
                byte[] newPending = new byte[leftover.length + pending.length - pendingOffset];
                System.arraycopy(leftover, 0, newPending, 0, leftover.length);
                System.arraycopy(pending, pendingOffset,
                        newPending, leftover.length, pending.length - pendingOffset);
                leftover = newPending;
            }
            pending = leftover;
            pendingOffset = 0;
        }
        return toCopy;
    }

    @Override
    public int read(byte[] buffer, int offset, int bufAvail) throws IOException {
        // A zero-length request returns 0 without touching upstream.
        if (bufAvail == 0) return 0;

        // Passthrough mode: skip all processing, but hand out bytes already taken from upstream first
        if (passthrough && pending == null) {
            // Bytes already buffered from upstream come first, so the output order is kept.
            if (readPos < readLimit) {
                int count = Math.min(bufAvail, readLimit - readPos);
                System.arraycopy(readBuffer, readPos, buffer, offset, count);
                readPos += count;
                return count;
            }
            return upstream.read(buffer, offset, bufAvail);
        }

        int filled = 0;

        // Drain pending uncommitted data first
        if (pending != null) {
            int toDrain = Math.min(bufAvail, pending.length - pendingOffset);
            System.arraycopy(pending, pendingOffset, buffer, offset + filled, toDrain);
            pendingOffset += toDrain;
            filled += toDrain;
            // Clear pending buffer once fully drained
            if (pendingOffset >= pending.length) {
                pending = null;
                pendingOffset = 0;
            }
            // In passthrough, return here: the next call takes the direct path instead of the
            // matching loop.
            if (filled >= bufAvail || passthrough) return filled;
        }

        while (filled < bufAvail) {
            // Get next byte from upstream (sequential I/O via buffered reads)
            int b = readByte();
            if (b < 0) break;
            byte r = (byte) b;

            // Check Segment ID
            if (r == SEGMENT_ID[matchIndex]) {
                matchIndex++;
                // A partial match emits nothing yet.
                if (matchIndex < 4) continue;
                matchIndex = 0;

                // First Segment ID: emit it unchanged
                markerCount++;
                if (markerCount == 1) {
                    // The matched bytes were never copied, so the ID is emitted again from the
                    // constant.
                    int n = copyAndBuffer(SEGMENT_ID.clone(), offset + filled, bufAvail - filled, buffer);
                    filled += n;
                    continue;
                }

                // Later Segment ID: skip its size field and emit a Void element of the same length
                // The first byte of the size VINT gives its length
                int sig = readByte();
                if (sig < 0) break;
                // The count of leading zeros in the first size byte plus one gives the VINT
                // length: 0x81 → 1, 0x40 → 2, 0x01 → 8. A zero byte gives 33.
                int vintLen = Integer.numberOfLeadingZeros(sig << 24) + 1;
                // Drops the remaining size bytes; stops early at end of stream.
                for (int i = 1; i < vintLen && readByte() >= 0; i++);

                // Build Void placeholder: Void ID (0xEC) + VINT size + padding zeros
                int totalSize = vintLen + 4;
                // Set before emitting, so nothing after this point is scanned.
                passthrough = true;
                byte[] voidBuf = new byte[totalSize];
                voidBuf[0] = (byte) 0xEC;

                int remaining = totalSize - 2;
                if (totalSize >= 2 && remaining <= 126) {
                    // 1-byte VINT
                    voidBuf[1] = (byte) (0x80 | remaining);
                } else if (totalSize >= 3 && vintLen + 1 <= 16382) {
                    // 2-byte VINT
                    int val = vintLen + 1;
                    voidBuf[1] = (byte) (0x40 | (val >> 8));
                    voidBuf[2] = (byte) (val & 0xFF);
                } else if (totalSize >= 4 && vintLen <= 2097150) {
                    // 3-byte VINT
                    voidBuf[1] = (byte) (0x20 | (vintLen >> 16));
                    voidBuf[2] = (byte) ((vintLen >> 8) & 0xFF);
                    voidBuf[3] = (byte) (vintLen & 0xFF);
                } else if (totalSize >= 5) {
                    // 4-byte VINT
                    voidBuf[1] = (byte) (0x10 | ((vintLen - 1) >> 24));
                    voidBuf[2] = (byte) (((vintLen - 1) >> 16) & 0xFF);
                    voidBuf[3] = (byte) (((vintLen - 1) >> 8) & 0xFF);
                    voidBuf[4] = (byte) ((vintLen - 1) & 0xFF);
                } else {
                    Log.e(TAG, "buildVoid: size=" + totalSize + " prea mic!");
                }
                // rest of buffer is zeros (padding)
                int n = copyAndBuffer(voidBuf, offset + filled, bufAvail - filled, buffer);
                filled += n;
                continue;
            } else {
                // Not Segment ID
                if (matchIndex > 0) {
                    // Need to emit pending Segment ID bytes first (up to matchIndex bytes)
                    byte[] pendingId = Arrays.copyOf(SEGMENT_ID, matchIndex);
                    matchIndex = 0;

                    // Emit pending ID bytes (uncommitted until buffer has room)
                    int n = copyAndBuffer(pendingId, offset + filled, bufAvail - filled, buffer);
                    filled += n;
                    if (n < pendingId.length) {
                        // Overflow: queue the current byte after the uncommitted ID bytes
                        byte[] held = {r};
                        if (pending != null && pendingOffset < pending.length) {
                            byte[] joined = new byte[held.length + pending.length - pendingOffset];
                            System.arraycopy(pending, pendingOffset,
                                    joined, 0, pending.length - pendingOffset);
                            System.arraycopy(held, 0, joined, pending.length - pendingOffset, held.length);
                            held = joined;
                        }
                        pending = held;
                        pendingOffset = 0;
                        break;
                    }
                    // Now reprocess byte 'b' against first Segment ID byte
                    if (r == SEGMENT_ID[0]) {
                        matchIndex = 1;
                    }
                    if (matchIndex == 0) {
                        if (filled < bufAvail) {
                            buffer[offset + filled] = r;
                            filled++;
                        } else {
                            pending = new byte[]{r};
                            pendingOffset = 0;
                            break;
                        }
                    } else if (matchIndex == 1 && r != SEGMENT_ID[0]) {
                        matchIndex = 0;
                        if (filled < bufAvail) {
                            buffer[offset + filled] = r;
                            filled++;
                        } else {
                            pending = new byte[]{r};
                            pendingOffset = 0;
                            break;
                        }
                    }
                } else {
                    // The loop condition guarantees room for this byte.
                    buffer[offset + filled] = r;
                    filled++;
                }
            }
        }

        // -1 marks end of input and is returned only when nothing was written.
        return filled > 0 ? filled : -1;
    }
}
