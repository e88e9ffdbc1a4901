/*
 * Declares a final subclass of BaseInputFilter that adds no members.
 */
package app.iptv;

public final class TextInputFilter extends BaseInputFilter {
}
