package app.iptv

import android.content.Context
import android.util.Log

/**
 * Event log. So far it writes to the device log only; posting to the panel comes with its client.
 */
class LogManager(private val context: Context) {
    fun log(event: String, detail: String) {
        Log.i("LogManager", "$event: $detail")
    }
}
