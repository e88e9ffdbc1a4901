/*
 * Contract for turning a slice of a byte array into a new byte array.
 */
package app.iptv;

public interface ByteTransform {
    byte[] transform(byte[] data, int offset, int length);
}
