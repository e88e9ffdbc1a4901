/*
 * Shared mutable fields serve three roles. As a view-tag accessor, applyDelegate writes through
 * setTagValue on new enough SDKs; otherwise it compares the stored tag with the new value and may
 * install an accessibility delegate. As an IndexedMap iterator, cursor moves past negative hash
 * slots, lastRet marks the entry remove() deletes, and modCount detects outside changes. As a
 * buffer reader, readShort reads from offset lastRet.
 */
package app.iptv;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

/**
 * Shared base whose fields take different roles per subclass: an iterator over an
 * {@link IndexedMap}, a reader over a {@link ByteBuffer}, or an accessor for a view tag.
 */
public abstract class ViewTagIterator {
    public int cursor;
    public int lastRet;
    public Object source;
    public int modCount;

    public ViewTagIterator() {
        // The shared ViewTagCache is created on the first construction through this constructor
        // and reused after that.
        if (ViewTagCache.instance == null) {
            ViewTagCache.instance = new ViewTagCache(0);
        }
    }

    /**
     * Reads a short at byte offset lastRet + index. Any index at or past modCount gives 0 without
     * touching the buffer; for example, lastRet 10 and index 2 read the short at byte 12.
     */
    public int readShort(final int index) {
        if (index < this.modCount) {
            return ((ByteBuffer)this.source).getShort(this.lastRet + index);
        }
        return 0;
    }

    public abstract Object getTagValue(final View view);

    public void checkModCount() {
        // A mismatch means the map changed by a route other than this iterator since the last
        // snapshot.
        if (((IndexedMap)this.source).modCount != this.modCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void advanceToValid() {
        // Stops at the first slot whose hashArray entry is not negative, or at length when none is
        // left.
        while (this.cursor < ((IndexedMap)this.source).length && ((IndexedMap)this.source).hashArray[this.cursor] < 0) {
            ++this.cursor;
        }
    }

    public abstract void setTagValue(final View view, final Object value);

    public abstract boolean isEquivalent(final Object oldValue, final Object newValue);

    public void applyDelegate(final View view, final Object value) {
        // Here lastRet is the minimum SDK level, cursor the tag key and source the value class.
        if (Build.VERSION.SDK_INT >= lastRet) {
            setTagValue(view, value);
            return;
        }
        final Object none = null;
        Object tagValue;
        if (Build.VERSION.SDK_INT >= lastRet) {
            tagValue = this.getTagValue(view);
        }
        else {
            final Object tag = view.getTag(this.cursor);
            tagValue = (Object)(tag);
            if (!((Class)source).isInstance(tag)) {
                tagValue = none;
            }
        }
        // The delegate and the tag are written only when isEquivalent(tagValue, value) returns
        // true.
        if (isEquivalent(tagValue, value)) {
            final View.AccessibilityDelegate delegate = ViewCompatCache.getAccessibilityDelegate(view);
            DelegateCompat compat;
            // An existing DelegateWrapper gives back its own compat, and any other delegate is
            // wrapped in a new DelegateCompat. When there is no delegate, or the wrapper's compat
            // is null, a fresh empty DelegateCompat is used instead.
            if (delegate == null) {
                compat = null;
            }
            else if (delegate instanceof DelegateWrapper) {
                compat = ((DelegateWrapper)delegate).compat;
            }
            else {
                compat = new DelegateCompat(delegate);
            }
            if (compat == null) {
                compat = new DelegateCompat();
            }
            ViewCompatCache.setAccessibilityDelegate(view, compat);
            view.setTag(this.cursor, value);
            // modCount is passed through to notifyAccessibilityChange along with the view.
            ViewCompatCache.notifyAccessibilityChange(this.modCount, view);
        }
    }

    public boolean hasNext() {
        return this.cursor < ((IndexedMap)this.source).length;
    }

    public void remove() {
        this.checkModCount();
        // lastRet is -1 until next() sets it and again after each remove, so a second remove in a
        // row throws.
        if (this.lastRet != -1) {
            final IndexedMap map = (IndexedMap)this.source;
            map.checkIsMutable();
            map.removeEntryAt(this.lastRet);
            this.lastRet = -1;
            // The snapshot is refreshed after this iterator's own removal, so the next
            // checkModCount does not throw.
            this.modCount = map.modCount;
            return;
        }
        throw new IllegalStateException("Call next() before removing element from the iterator.");
    }

    /**
     * Skips the ViewTagCache setup that the no-argument constructor does.
     */
    public ViewTagIterator(int ignored) {}
}
