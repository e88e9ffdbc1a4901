package app.iptv

// Continuation handed to suspending calls; resumed with the call's result.
interface hn<in T> {
    /**
     * Context the continuation runs in.
     */
    abstract val context: Wn

    /**
     * Takes Any? so the result may be a value or a failure wrapper.
     */
    fun resumeWith(result: Any?)
}
