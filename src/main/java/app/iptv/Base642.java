/*
 * Converts between bytes and base-64 text. decode turns a string into bytes, skipping characters
 * the decode table marks as ignored and accepting input with or without trailing padding. It
 * throws IllegalArgumentException on padding in the wrong place, on any other negative table entry
 * and on a quantum cut short. encode produces padded base-64 as a byte array. Both methods read
 * lookup tables from Base64Tables and keep no state between calls.
 */
package app.iptv;

import java.nio.charset.Charset;

public abstract class Base642
{
    public static final Charset UTF_8;

    static {
         UTF_8 = Charset.forName("UTF-8");
    }

    /**
     * The string is first turned into UTF-8 bytes, so a null argument fails at getBytes with
     * NullPointerException, and an empty string gives an empty array.
     */
    public static byte[] decode(final String s) {
        final byte[] bytes = s.getBytes(Base642.UTF_8);
        final int length = bytes.length;
        // Upper bound on the output, since every four digits give at most three bytes; ignored
        // characters and padding only lower the real count, and unpadded tails fit too, e.g. 3
        // characters give capacity 2 and decode to 2 bytes.
        final int capacity = length * 3 / 4;
        byte[] array = new byte[capacity];
        final int[] decodeMap = Base64Tables.DECODE_MAP;
        int pos = 0;
        // 0-3: digits of the current quantum read, 4: one padding character read, 5: padding complete
        int state = 0;
        int value = 0;
        int outPos = 0;
        while (pos < length) {
            if (state == 0) {
                // Whole quanta of valid digits are decoded four at a time
                while (pos + 4 <= length) {
                    // Any negative table entry sets the sign bit of the combined value, so one
                    // test finds an ignored or padding character anywhere in the four. The loop
                    // then stops without advancing pos, and the slow path below handles those
                    // characters one at a time; this fast path resumes whenever the state returns
                    // to 0.
                    value = decodeMap[bytes[pos] & 0xFF] << 18 | decodeMap[bytes[pos + 1] & 0xFF] << 12
                            | decodeMap[bytes[pos + 2] & 0xFF] << 6 | decodeMap[bytes[pos + 3] & 0xFF];
                    if (value < 0) {
                        break;
                    }
                    array[outPos + 2] = (byte) value;
                    array[outPos + 1] = (byte) (value >> 8);
                    array[outPos] = (byte) (value >> 16);
                    outPos += 3;
                    pos += 4;
                }
                if (pos >= length) {
                    break;
                }
            }
            // -1 marks an ignored character, -2 a padding character
            final int digit = decodeMap[bytes[pos++] & 0xFF];
            if (state == 0) {
                if (digit < 0) {
                    if (digit != -1) {
                        throw new IllegalArgumentException("bad base-64");
                    }
                }
                else {
                    ++state;
                    value = digit;
                }
            }
            else if (state == 1) {
                if (digit < 0) {
                    if (digit != -1) {
                        throw new IllegalArgumentException("bad base-64");
                    }
                }
                else {
                    value = digit | value << 6;
                    ++state;
                }
            }
            else if (state == 2) {
                if (digit < 0) {
                    if (digit == -2) {
                        // Two digits hold 12 bits; the top 8 form the single byte, and a second
                        // padding character must then follow (state 4).
                        array[outPos] = (byte) (value >> 4);
                        state = 4;
                        ++outPos;
                    }
                    else if (digit != -1) {
                        throw new IllegalArgumentException("bad base-64");
                    }
                }
                else {
                    value = digit | value << 6;
                    ++state;
                }
            }
            else if (state == 3) {
                if (digit >= 0) {
                    value = digit | value << 6;
                    array[outPos + 2] = (byte) value;
                    array[outPos + 1] = (byte) (value >> 8);
                    array[outPos] = (byte) (value >> 16);
                    outPos += 3;
                    state = 0;
                }
                else if (digit == -2) {
                    // Three digits hold 18 bits: value >> 10 gives the first byte and value >> 2
                    // the second, which drops the 2 spare low bits.
                    array[outPos + 1] = (byte) (value >> 2);
                    array[outPos] = (byte) (value >> 10);
                    outPos += 2;
                    state = 5;
                }
                else if (digit != -1) {
                    throw new IllegalArgumentException("bad base-64");
                }
            }
            else if (state == 4) {
                if (digit == -2) {
                    ++state;
                }
                else if (digit != -1) {
                    throw new IllegalArgumentException("bad base-64");
                }
            }
            else if (state == 5) {
                if (digit != -1) {
                    throw new IllegalArgumentException("bad base-64");
                }
            }
        }
        // Input may end without padding, but a lone digit in a quantum (state 1), or a single
        // padding character where two were needed (state 4), cannot form a byte.
        if (state == 1 || state == 4) {
            throw new IllegalArgumentException("bad base-64");
        }
        if (state == 2) {
            array[outPos] = (byte) (value >> 4);
            ++outPos;
        }
        else if (state == 3) {
            array[outPos] = (byte) (value >> 10);
            array[outPos + 1] = (byte) (value >> 2);
            outPos += 2;
        }
        // Example: a four-character input ending in one padding character has capacity 3 but fills
        // 2 bytes, so it is copied into a 2-byte array; an exact fit returns the working array
        // itself.
        if (outPos != capacity) {
            final byte[] destination = new byte[outPos];
            System.arraycopy(array, 0, destination, 0, outPos);
            array = destination;
        }
        return array;
    }

    /**
     * Output length is four characters for each started group of three bytes, e.g. 5 bytes give 8
     * characters; an empty array gives an empty result.
     */
    public static byte[] encode(final byte[] array) {
        final int length = array.length;
        final byte[] encodeMap = Base64Tables.ENCODE_MAP;
        int outLength = length / 3 * 4;
        if (length % 3 > 0) {
            outLength += 4;
        }
        final byte[] output = new byte[outLength];
        int out = 0;
        int in = 0;
        int lineCounter = -1;
        while (in + 3 <= length) {
            // Each full group of three bytes is packed into 24 bits and split into four 6-bit
            // indices into the encode table.
            final int chunk = (array[in] & 0xFF) << 16 | (array[in + 1] & 0xFF) << 8 | (array[in + 2] & 0xFF);
            output[out] = encodeMap[chunk >> 18 & 0x3F];
            output[out + 1] = encodeMap[chunk >> 12 & 0x3F];
            output[out + 2] = encodeMap[chunk >> 6 & 0x3F];
            output[out + 3] = encodeMap[chunk & 0x3F];
            in += 3;
            out += 4;
            if (--lineCounter == 0) {
                lineCounter = 19;
                output[out] = 10;
                ++out;
            }
        }
        // One leftover byte is shifted left 4 to make 12 bits, which gives two characters followed
        // by two '=' (byte 61).
        if (in == length - 1) {
            final byte single = array[in];
            output[out] = encodeMap[(single & 0xFF) << 4 >> 6 & 0x3F];
            output[out + 1] = encodeMap[(single & 0xFF) << 4 & 0x3F];
            output[out + 2] = 61;
            output[out + 3] = 61;
        }
        else if (in == length - 2) {
            // Two leftover bytes are shifted left 2 to make 18 bits, which gives three characters
            // and one '='.
            final byte first = array[in];
            final byte second = array[in + 1];
            output[out] = encodeMap[((first & 0xFF) << 10 | (second & 0xFF) << 2) >> 12 & 0x3F];
            output[out + 1] = encodeMap[(((first & 0xFF) << 10 | (second & 0xFF) << 2) >> 6 & 0x3F)];
            output[out + 2] = encodeMap[(((first & 0xFF) << 10 | (second & 0xFF) << 2) & 0x3F)];
            output[out + 3] = 61;
        }
        return output;
    }
}
