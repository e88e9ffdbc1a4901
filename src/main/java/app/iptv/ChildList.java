/*
 * Extends List with copying, adding ByteData, a plain List view and indexed item lookup.
 */
package app.iptv;

import java.util.List;

public interface ChildList extends List {
   ChildList copy();

   void add2(ByteData bytes);

   List asList();

   Object getItem(int index);
}
