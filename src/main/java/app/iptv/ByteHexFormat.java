/*
 * Formats one byte per call for joinToString. Masking with 0xff first maps a negative byte into 0
 * to 255, so (byte) -1 gives "ff" and 10 gives "0a".
 */
package app.iptv;

import kotlin.jvm.functions.Function1;

/**
 * One byte as two lower-case hex digits, for joinToString over the device id bytes (kind 1: the
 * DRM unique id, kind 2: the build-info hash).
 */
public final class ByteHexFormat implements Function1<Byte, CharSequence> {
    public final int kind;

    public ByteHexFormat(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Byte value) {
        return String.format("%02x", value & 0xff);
    }
}
