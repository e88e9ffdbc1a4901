/*
 * Base class with two ints fixed at construction; subclasses implement a(ap0).
 */
package app.iptv;

public abstract class aV {
    public final int b;
    public final int a;

    /**
     * The first argument goes to a and the second to b.
     */
    public aV(int i, int i2) {
        this.a = i;
        this.b = i2;
    }

    public abstract void a(ap0 database);
}
