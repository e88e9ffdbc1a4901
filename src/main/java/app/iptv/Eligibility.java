/*
 * Lets a caller ask whether a candidate item is accepted and whether the check is active.
 */
package app.iptv;

public interface Eligibility {
    boolean accepts(CandidateItem item);

    boolean isEnabled();
}
