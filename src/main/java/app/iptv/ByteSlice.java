/*
 * A read-only window onto part of a shared byte array, with indexes taken relative to offset so
 * they run from zero to length minus one.
 */
package app.iptv;

public final class ByteSlice
        extends ByteStringBase {
    public final int offset;
    public final int length;

    /**
     * The range from offset to offset plus length is checked against the array size by
     * Preconditions.checkBounds before any field is set.
     */
    public ByteSlice(byte[] byArray, int n, int n2) {
        super(byArray);
        Preconditions.checkBounds(n, n + n2, byArray.length);
        this.offset = n;
        this.length = n2;
    }

    @Override
    public byte byteAt(int n) {
        int n2 = this.length;
        // A single sign test catches both bad cases: with length 4, index 4 gives 4 | -1, which is
        // negative, and index -1 is negative itself; the sign of n then picks the message.
        if ((n | n2 - (n + 1)) < 0) {
            if (n >= 0) {
                throw new ArrayIndexOutOfBoundsException(Util.formatRange(n, n2, "Index > length: ", ", "));
            }
            throw new ArrayIndexOutOfBoundsException(HashUtils.formatIndex(n, "Index < 0: "));
        }
        return this.bytes[this.offset + n];
    }

    @Override
    public void copyTo(int n, byte[] byArray) {
        // Copies the first n bytes of the slice to the start of the target, relying only on
        // arraycopy's own bounds checks.
        System.arraycopy(this.bytes, this.offset, byArray, 0, n);
    }

    @Override
    public int getOffset() {
        return this.offset;
    }

    @Override
    public byte unsafeByteAt(int n) {
        return this.bytes[this.offset + n];
    }

    @Override
    public int size() {
        return this.length;
    }
}
