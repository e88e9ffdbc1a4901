/*
 * A list of strings whose backing ArrayList may hold each element as a String, a ByteSequence or a
 * raw byte array. Reads decode byte forms as UTF-8 when asked. get also writes the decoded String
 * back over the bytes once they validate, so later reads skip decoding. Every mutator calls
 * ensureMutable before touching the backing list and bumps modCount afterwards, except set. copy
 * and mutableCopyWithCapacity derive new lists from the same backing elements.
 */
package app.iptv;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractMutableList implements ChildList, RandomAccess {
	/**
	 * Raw storage; getItem and asList expose these elements without any decoding.
	 */
	public final ArrayList list;

	public LazyStringArrayList(ArrayList arrayList) {
		this.list = arrayList;
	}

	@Override
	public final void add(int i, Object obj) {
		// The cast runs before the mutability check, so a non-String value fails with
		// ClassCastException even on a mutable list.
		String str = (String) obj;
		ensureMutable();
		this.list.add(i, str);
		modCount++;
	}

	@Override
	public final boolean addAll(Collection collection) {
		// Appends by delegating to the indexed addAll, so ChildList unwrapping happens in one
		// place.
		return addAll(this.list.size(), collection);
	}

	@Override
	public final void add(ByteSequence byteSequence) {
		ensureMutable();
		this.list.add(byteSequence);
		modCount++;
	}

	@Override
	public final void clear() {
		ensureMutable();
		this.list.clear();
		modCount++;
	}

	@Override
	public final ProtoList mutableCopyWithCapacity(int i) {
		ArrayList arrayList = this.list;
		// The capacity must cover the current size: with 5 elements, 10 gives a copy sized for 10,
		// while 3 throws IllegalArgumentException. The copy shares the element references, byte
		// forms included.
		if (i >= arrayList.size()) {
			ArrayList copy = new ArrayList(i);
			copy.addAll(arrayList);
			return new LazyStringArrayList(copy);
		}
		throw new IllegalArgumentException();
	}

	@Override
	public final ChildList copy() {
		// A mutable list is handed out behind an UnmodifiableChildList wrapper; an already frozen
		// list is returned as the same instance.
		return this.mutable ? new UnmodifiableChildList(this) : this;
	}

	@Override
	public final Object getItem(int i) {
		return this.list.get(i);
	}

	@Override
	public final Object get(int i) {
		String str;
		ArrayList arrayList = this.list;
		Object obj = arrayList.get(i);
		if (obj instanceof String) {
			return (String) obj;
		}
		boolean isByteSequence = obj instanceof ByteSequence;
		Charset charset = TextCharsets.UTF8;
		if (isByteSequence) {
			ByteSequence byteSequence = (ByteSequence) obj;
			if (byteSequence.size() == 0) {
				str = "";
			} else {
				ByteSlice byteSlice = (ByteSlice) byteSequence;
				str = new String(byteSlice.bytes, byteSlice.offset(), byteSlice.size(), charset);
			}
			ByteSlice slice = (ByteSlice) byteSequence;
			int offset = slice.offset();
			// This value is passed as an end index, not a length: offset 4 and size 6 validate
			// bytes 4 up to 10.
			int size = slice.size() + offset;
			// Cache the decoded string in place of the bytes only when they are complete UTF-8
			if (Utf8Validator.INSTANCE.isValidUtf8(slice.bytes, offset, size) == 0) {
				arrayList.set(i, str);
			}
		} else {
			// Anything that is neither String nor ByteSequence is treated as byte[], decoded again
			// on each call until a valid decode gets cached.
			byte[] bytes = (byte[]) obj;
			String decoded = new String(bytes, charset);
			if (Utf8Validator.INSTANCE.isValidUtf8(bytes, 0, bytes.length) == 0) {
				arrayList.set(i, decoded);
			}
			return decoded;
		}
		return str;
	}

	@Override
	public final List asList() {
		return Collections.unmodifiableList(this.list);
	}

	@Override
	public final Object remove(int i) {
		String str;
		ensureMutable();
		// The removed element is decoded the same way as in get, but nothing is cached because it
		// has left the list.
		Object removed = this.list.remove(i);
		modCount++;
		boolean isString = removed instanceof String;
		Charset charset = TextCharsets.UTF8;
		if (isString) {
			return (String) removed;
		}
		if (removed instanceof ByteSequence) {
			ByteSequence byteSequence = (ByteSequence) removed;
			if (byteSequence.size() == 0) {
				str = "";
			} else {
				ByteSlice byteSlice = (ByteSlice) byteSequence;
				str = new String(byteSlice.bytes, byteSlice.offset(), byteSlice.size(), charset);
			}
			return str;
		}
		return new String((byte[]) removed, charset);
	}

	@Override
	public final Object set(int i, Object obj) {
		String str;
		String value = (String) obj;
		ensureMutable();
		// set does not bump modCount, since the list size does not change; the previous element
		// comes back decoded.
		Object previous = this.list.set(i, value);
		if (previous instanceof String) {
			return (String) previous;
		}
		boolean isByteSequence = previous instanceof ByteSequence;
		Charset charset = TextCharsets.UTF8;
		if (isByteSequence) {
			ByteSequence byteSequence = (ByteSequence) previous;
			if (byteSequence.size() == 0) {
				str = "";
			} else {
				ByteSlice byteSlice = (ByteSlice) byteSequence;
				str = new String(byteSlice.bytes, byteSlice.offset(), byteSlice.size(), charset);
			}
			return str;
		}
		return new String((byte[]) previous, charset);
	}

	@Override
	public final int size() {
		return this.list.size();
	}

	static {
		LazyStringArrayList lazyStringArrayList = new LazyStringArrayList(10);
		lazyStringArrayList.mutable = false;
	}

	public LazyStringArrayList(int i) {
		this(new ArrayList(i));
	}

	@Override
	public final boolean addAll(int i, Collection collection) {
		ensureMutable();
		// For a ChildList, its asList view is added instead, so stored elements are copied as they
		// are; for this class that means byte forms stay undecoded.
		if (collection instanceof ChildList) {
			collection = ((ChildList) collection).asList();
		}
		boolean addAll = this.list.addAll(i, collection);
		// modCount is bumped even when the collection was empty and addAll returned false.
		modCount++;
		return addAll;
	}
}
