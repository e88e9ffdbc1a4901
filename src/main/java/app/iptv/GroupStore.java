/*
 * Abstract API of three operations, each keyed by a long offset and a target object, with one
 * shared primary and one secondary implementation held as static singletons.
 */
package app.iptv;

import java.util.List;

public abstract class GroupStore {
   public static final PrimaryGroupStore primaryAccessor = new PrimaryGroupStore();
   public static final SecondaryGroupStore secondaryAccessor = new SecondaryGroupStore();

   public abstract void putValue(long offset, Object target);

   public abstract void putPair(long offset, Object target, Object source);

   public abstract List getValues(long offset, Object target);
}
