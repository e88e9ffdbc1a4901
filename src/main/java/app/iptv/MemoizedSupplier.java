/*
 * Supplier that calls its delegate once and afterwards returns the stored value, using
 * double-checked locking with ABSENT as the done marker.
 */
package app.iptv;

public final class MemoizedSupplier implements Supplier {
    public static final DefaultComponentProvider ABSENT = new DefaultComponentProvider(3);
    public final Object lock = new Object();
    public volatile Supplier delegate;
    public Object value;

    public MemoizedSupplier(Supplier supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        if (this.delegate != ABSENT) {
            synchronized (this.lock) {
                // value is written before the volatile delegate becomes ABSENT, so a thread that
                // sees ABSENT outside the lock also sees value. If delegate.get throws, the
                // delegate stays in place and the next call retries; a null result is cached like
                // any other.
                if (this.delegate != ABSENT) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.delegate = ABSENT;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        if (obj == ABSENT) {
            obj = "<supplier that returned " + this.value + ">";
        }
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
