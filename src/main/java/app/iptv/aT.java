/*
 * Presents the capture groups of the match held by bT as a list of strings, with group 0 included.
 */
package app.iptv;

public final class aT extends q0 {
    public final bT f;

    public aT(bT matchResult) {
        this.f = matchResult;
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        if (!(obj instanceof String)) {
            return false;
        }
        return super.contains((String) obj);
    }

    @Override // java.util.List
    public final Object get(int i) {
        String group = this.f.a.group(i);
        // A group that captured nothing yields an empty string instead of null.
        return group == null ? "" : group;
    }

    @Override
    public final int a() {
        // Adds one so that index 0 is counted with the groups: a pattern with two groups gives 3.
        return this.f.a.groupCount() + 1;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.indexOf((String) obj);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String) obj);
    }
}
