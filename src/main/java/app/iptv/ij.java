/*
 * Implements jj with a fixed int: the five methods a through e ignore their arguments and return
 * this same instance, and f() returns the value given to the constructor.
 */
package app.iptv;

import java.util.Comparator;

public final class ij extends jj {
    public final int d;

    public ij(int i) {
        this.d = i;
    }

    @Override
    public final jj a(int i, int i2) {
        return this;
    }

    @Override
    public final jj b(long j, long j2) {
        return this;
    }

    @Override
    public final jj c(Object obj, Object obj2, Comparator comparator) {
        return this;
    }

    @Override
    public final jj d(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final jj e(boolean z, boolean z2) {
        return this;
    }

    @Override
    public final int f() {
        return this.d;
    }
}
