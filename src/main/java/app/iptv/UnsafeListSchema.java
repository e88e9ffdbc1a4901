/*
 * Works on a ProtoList field that UnsafeAccess reads at a given offset within a message object.
 * putValue marks the list frozen. putPair merges the other message's list into this one. getValues
 * swaps a frozen list for a mutable copy before returning it.
 */
package app.iptv;

import java.util.List;

public final class UnsafeListSchema extends GroupStore {
	@Override
	public final void putValue(long offset, Object message) {
		((AbstractMutableList) ((ProtoList) UnsafeAccess.memory.getObject(offset, message))).mutable = false;
	}

	@Override
	public final void putPair(long offset, Object message, Object other) {
		UnsafeMemory unsafeMemory = UnsafeAccess.memory;
		ProtoList list = (ProtoList) unsafeMemory.getObject(offset, message);
		ProtoList otherList = (ProtoList) unsafeMemory.getObject(offset, other);
		int size = list.size();
		int otherSize = otherList.size();
		// A frozen list is copied with room for both lists before appending. When the message's
		// list is empty, the other message's list object is stored as is, so sizes 0 and 3 leave
		// both messages holding one list.
		if (size > 0 && otherSize > 0) {
			if (!((AbstractMutableList) list).mutable) {
				list = list.mutableCopyWithCapacity(otherSize + size);
			}
			list.addAll(otherList);
		}
		if (size > 0) {
			otherList = list;
		}
		UnsafeAccess.putObject(offset, message, otherList);
	}

	@Override
	public final List getValues(long offset, Object message) {
		ProtoList list = (ProtoList) UnsafeAccess.memory.getObject(offset, message);
		if (!((AbstractMutableList) list).mutable) {
			int size = list.size();
			// An empty list gets capacity 10; otherwise the size is doubled, so 4 elements give 8.
			list = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
			UnsafeAccess.putObject(offset, message, list);
		}
		return list;
	}
}
