/*
 * IOException for writes that overflow a flat byte array. The first two constructors use a fixed
 * message and keep the IndexOutOfBoundsException as the cause; the third takes a caller message
 * alone and sets no cause.
 */
package app.iptv;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
   public OutOfSpaceException(IndexOutOfBoundsException cause) {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
   }

   public OutOfSpaceException(String message, IndexOutOfBoundsException cause) {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(message), cause);
   }

   public OutOfSpaceException(String message) {
      super(message);
   }
}
