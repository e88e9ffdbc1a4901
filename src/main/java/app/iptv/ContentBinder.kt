/*
 * Forwards to ContentBinderHelper.bind, unwrapping the three ResultHolder values into primary,
 * secondary and extra content; each cast throws if a holder's value has another type.
 */
package app.iptv

class ContentBinder(
    private val binder: app.iptv.ContentBinderHelper,
    private val left: app.iptv.ResultHolder,
    private val right: app.iptv.ResultHolder,
    private val options: app.iptv.BindOptions,
    private val key: Any?,
    private val extra: app.iptv.ResultHolder,
    private val callback: app.iptv.BindCallback,
) {
    suspend operator fun invoke() =
        app.iptv.ContentBinderHelper.bind(
            binder,
            left.value as app.iptv.PrimaryContent,
            right.value as app.iptv.SecondaryContent,
            options,
            key,
            extra.value as app.iptv.ExtraContent,
            callback,
        )
}
