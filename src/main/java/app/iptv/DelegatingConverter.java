/*
 * Forwards reads and writes to a ValueAdapter held in a public field that is set after
 * construction. Either call throws IllegalStateException while delegate is still null.
 */
package app.iptv;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class DelegatingConverter extends ValueAdapter {
   public ValueAdapter delegate;

   @Override
   public final Object read(ValueReader reader) throws ReadFailureException, MalformedURLException, UnknownHostException {
      // Copies the field into a local once, so the null check and the call use the same adapter.
      ValueAdapter delegate = this.delegate;
      if (delegate != null) {
         return delegate.read(reader);
      } else {
         throw new IllegalStateException();
      }
   }

   @Override
   public final void write(ValueWriter writer, Object value) throws IOException {
      ValueAdapter delegate = this.delegate;
      if (delegate != null) {
         delegate.write(writer, value);
      } else {
         throw new IllegalStateException();
      }
   }
}
