/*
 * An abstract mapper that turns an ArrayList into a MappedList; subclasses supply the mapping.
 */
package app.iptv;

import java.util.ArrayList;

public abstract class ListMapper {
    public abstract MappedList map(ArrayList arrayList);
}
