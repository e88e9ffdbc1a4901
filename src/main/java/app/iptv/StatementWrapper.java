/*
 * Wraps a we0 and forwards each call with the same arguments and return value. The one exception
 * is close(), which is mapped onto the delegate's reset() and e().
 */
package app.iptv;

public final class StatementWrapper implements we0 {

    public final we0 delegate;

    public StatementWrapper(we0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final double D(int i) {
        return this.delegate.D(i);
    }

    @Override
    public final long M(int i) {
        return this.delegate.M(i);
    }

    @Override
    public final void N(int i, String value) {
        // Before forwarding, passes value and the name "value" to lI.o. It is the only method here
        // that does so.
        lI.o(value, "value");
        this.delegate.N(i, value);
    }

    @Override
    public final boolean Q() {
        return this.delegate.Q();
    }

    @Override
    public final void T(double d) {
        this.delegate.T(d);
    }

    @Override
    public final boolean W(int i) {
        return this.delegate.W(i);
    }

    @Override
    public final String Y(int i) {
        return this.delegate.Y(i);
    }

    @Override
    public final void a(int i) {
        this.delegate.a(i);
    }

    @Override
    public final boolean b0() {
        return this.delegate.b0();
    }

    // resets the wrapped statement instead of closing it
    @Override
    public final void close() {
        // reset() runs before e(), and the wrapper keeps no closed flag. Every close() call
        // therefore repeats both steps, and later calls still reach the delegate.
        we0 statement = this.delegate;
        statement.reset();
        statement.e();
    }

    @Override
    public final void d(int i, long j) {
        this.delegate.d(i, j);
    }

    @Override
    public final void e() {
        this.delegate.e();
    }

    @Override
    public final String k(int i) {
        return this.delegate.k(i);
    }

    @Override
    public final int l() {
        return this.delegate.l();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }
}
