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
)

/** One card of the disclaimer: an icon (an emoji), a title and the body text. */
class DisclaimerSection(@JvmField val icon: String, @JvmField val title: String, @JvmField val body: String)
