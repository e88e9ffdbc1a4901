package app.iptv;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

/**
 * A {@link Set} whose contents never change, backed by an open-addressing hash table.
 */
public abstract class ImmutableSet extends BaseImmutableCollection implements Set {
  public static final int NONE = 0;

  public transient ImmutableItemList cachedAsList;

  /**
   * Returns a list view of the elements of this set, created on first use and then cached.
   */
  @Override
  public ImmutableItemList asList() {
    ImmutableItemList result = cachedAsList;
    if (result == null) {
      cachedAsList = result = createAsList();
    }
    return result;
  }

  /**
   * Returns a set containing the given elements. Repeated occurrences of an element (according to
   * {@link Object#equals}) after the first are ignored.
   *
   * <p>If {@code elements} is already such a set and not a view, no copy is made and the given set
   * itself is returned.
   *
   * @throws NullPointerException if any of {@code elements} is null
   */
  public static ImmutableSet copyOf(Collection elements) {
    // Sorted sets are always copied, because the result here is built by hash order and must not
    // keep a comparator ordering.
    if (elements instanceof ImmutableSet && !(elements instanceof SortedSet)) {
      ImmutableSet set = (ImmutableSet) elements;
      if (!set.isView()) {
        return set;
      }
    }
    // Views are copied too, so the returned set never depends on another collection's backing
    // data.
    Object[] array = elements.toArray();
    return create(array, array.length);
  }

  /** Returns a set of the first {@code n} elements of the array, which may be reordered and cleared. */
  public static ImmutableSet create(Object[] elements, int n) {
    switch (n) {
      case 0:
        return HashedImmutableSet.EMPTY;
      case 1:
        Object item = elements[0];
        Objects.requireNonNull(item);
        return new SingleImmutableSet(item);
      default:
        int tableSize = chooseTableSize(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        // Linear probing: start at the smeared hash and step one slot at a time until an empty
        // slot or an equal element is found.
        for (int i = 0; i < n; i++) {
          Object element = elements[i];
          if (element == null) {
            throw new NullPointerException(ErrorMessages.concat(i, "at index "));
          }
          int hash = element.hashCode();
          for (int j = ColorConverterKt.smear(hash); ; j++) {
            int index = j & mask;
            Object value = table[index];
            if (value == null) {
              // Came to an empty slot. Put the element here.
              elements[uniques++] = element;
              table[index] = element;
              // The set hash code is the sum of element hashes, matching the Set contract, so it
              // is computed once here.
              hashCode += hash;
              break;
            } else if (value.equals(element)) {
              break;
            }
          }
        }
        // Nullify out extra elements we didn't use.
        Arrays.fill(elements, uniques, n, null);

        if (uniques == 1) {
          // Collapse to a single-element set.
          Object element = elements[0];
          Objects.requireNonNull(element);
          return new SingleImmutableSet(element);
        } else if (chooseTableSize(uniques) < tableSize / 2) {
          // Resize the table when the array includes too many duplicates.
          return create(elements, uniques);
        } else {
          // The array is trimmed only when under three quarters of it is used; otherwise the slack
          // is kept to avoid a copy.
          Object[] uniqueElements =
              uniques < (elements.length >> 1) + (elements.length >> 2)
                  ? Arrays.copyOf(elements, uniques)
                  : elements;
          return new HashedImmutableSet(hashCode, mask, uniques, uniqueElements, table);
        }
    }
  }

  /**
   * Gives a power of two that keeps the load factor at or under 0.7; for example, 5 gives 8 (5.6
   * is enough) and 6 gives 16.
   */
  public static int chooseTableSize(int setSize) {
    setSize = Math.max(setSize, 2);
    // Correct the size for open addressing to match desired load factor.
    if (setSize < 751619276) {
      // Round up to the next highest power of 2.
      int tableSize = Integer.highestOneBit(setSize - 1) << 1;
      while (tableSize * 0.7 < setSize) {
        tableSize <<= 1;
      }
      return tableSize;
    }

    // The table can't be completely full or we'll get infinite reprobes
    ArgumentChecks.checkArgument(setSize < 1073741824, "collection too large");
    // Largest power of two an int can index; sets of this size run above the 0.7 load factor.
    return 1073741824;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Comparing cached hash codes first gives a fast negative answer only when both sides are
    // hashed sets.
    if (object instanceof ImmutableSet && this instanceof HashedImmutableSet) {
      ImmutableSet other = (ImmutableSet) object;
      // Two hashed sets with different hash codes can't be equal.
      if (other instanceof HashedImmutableSet && hashCode() != object.hashCode()) {
        return false;
      }
    }
    return SetMethods.equalsImpl(this, object);
  }

  @Override
  public int hashCode() {
    return SetMethods.hashCodeImpl(this);
  }

  /**
   * Copies the elements in iteration order, so the list matches this set's order.
   */
  public ImmutableItemList createAsList() {
    Object[] array = toArray(BaseImmutableCollection.EMPTY_ARRAY);
    return ImmutableItemList.fromArray(array, array.length);
  }
}
