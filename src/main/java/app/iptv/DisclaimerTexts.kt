/*
 * Holds one language's disclaimer wording as plain fields and derives four aliases from them.
 * activeText and buttonText repeat acceptLabel, inactiveText repeats scrollToContinue, and text
 * repeats closeLabel. The aliases are copied into read-only fields at construction, so each one
 * always equals its source. DisclaimerSection holds one card's icon, title and body.
 */
package app.iptv

/** The disclaimer's texts in one language (DisclaimerScreenKt.disclaimerEn / disclaimerRo). */
class DisclaimerTexts(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val sections: List<DisclaimerSection>,
    @JvmField val acceptLabel: String,
    @JvmField val closeLabel: String,
    @JvmField val scrollHint: String,
    /** A format with one %d, the percentage read. */
    @JvmField val progressLabel: String,
    @JvmField val readComplete: String,
    @JvmField val scrollToContinue: String,
) {
    /** The accept button's label once the text is read, and before (as MenuItemLambda reads them). */
    @JvmField val activeText: String = acceptLabel
    @JvmField val inactiveText: String = scrollToContinue

    /** The close (text) button's and the accept button's labels, as ButtonContent reads them. */
    @JvmField val text: String = closeLabel
    @JvmField val buttonText: String = acceptLabel
}

/** One card of the disclaimer: an icon (an emoji), a title and the body text. */
class DisclaimerSection(@JvmField val icon: String, @JvmField val title: String, @JvmField val body: String)
