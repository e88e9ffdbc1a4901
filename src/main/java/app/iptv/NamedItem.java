/*
 * Abstract Labeled base that stores a name and prints as exactly that name.
 */
package app.iptv;

public abstract class NamedItem extends Labeled {

    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
