/*
 * Policy whose answer is a single flag: isEnabled and accepts both return it, and accepts ignores
 * the candidate. The no-argument constructor leaves the flag false.
 */
package app.iptv;

public final class FixedPolicy implements Eligibility {
    public boolean enabled;

    public FixedPolicy(boolean b) {
        this.enabled = b;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean accepts(Candidate spec) {
        return this.enabled;
    }

    public FixedPolicy() {
    }
}
