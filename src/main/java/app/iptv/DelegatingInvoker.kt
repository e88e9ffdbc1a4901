package app.iptv
import androidx.compose.ui.input.key.KeyEvent

class DelegatingInvoker<T>(
    private val delegate: suspend () -> T
) {
    // The event is received but not passed on to the delegate.
    suspend fun invoke(event: KeyEvent): T {
        return delegate()
    }
}
