/*
 * Names a semantics key and holds an enabled flag and a two-argument policy. applyTo stores a
 * value in a SemanticsScope, using the key object itself as the key.
 */
package app.iptv;

public final class AccessibilityKey {
    public final String name;
    public boolean enabled;
    public final BinaryFunction policy;

    public AccessibilityKey(String name) {
        this(name, AccessibilityPolicies.defaultPolicy);
    }

    /**
     * Chains to the two-argument form first and then sets enabled. The other constructors leave
     * enabled false.
     */
    public AccessibilityKey(String name, boolean enabled, BinaryFunction policy) {
        this(name, policy);
        this.enabled = enabled;
    }

    public AccessibilityKey(String name, BinaryFunction policy) {
        super();
        this.name = name;
        this.policy = policy;
    }

    public final void applyTo(SemanticsScope semanticsDelegate, Object value) {
        semanticsDelegate.set(this, value);
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
