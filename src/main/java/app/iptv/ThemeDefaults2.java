/*
 * Holds a shared ThemeSpec built once at class load from structural equality and
 * DEFAULT_FACTORY_20.
 */
package app.iptv;

public abstract class ThemeDefaults2 {
    public static final ThemeSpec DEFAULT_SPEC;

    static {
        DefaultFactory2 defaultFactory2 = DefaultFactory2.DEFAULT_FACTORY_20;
        StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
        DEFAULT_SPEC = new ThemeSpec(policy, defaultFactory2);
    }
}
