/*
 * Matches any character equal to either of two fixed characters, and prints itself as
 * CharMatcher.anyOf("…") with both characters escaped.
 */
package app.iptv;

public final class CharMatcherAnyOf
        extends CharMatcherBase {
    public final char first;
    public final char second;

    public CharMatcherAnyOf(char c, char c2) {
        this.first = c;
        this.second = c2;
    }

    @Override
    public boolean matches(char c) {
        return c == this.first || c == this.second;
    }

    public String toString() {
        String string = Escaper.escape(this.first);
        String string2 = Escaper.escape(this.second);
        // The builder's capacity is sized from the lengths of both escaped strings plus a fixed
        // allowance for the surrounding text.
        return new StringBuilder(String.valueOf(string).length() + 27 + String.valueOf(string2).length()).append("CharMatcher.anyOf(\"").append(string).append(string2).append("\")").toString();
    }
}
