/*
 * An abstract checked exception with no members, used as a common supertype.
 */
package app.iptv;

public abstract class InitException
        extends Exception {
}
