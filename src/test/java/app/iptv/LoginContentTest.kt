/*
 * Tests the login form against local servers: it fills the user and password fields, submits by
 * button or by ENTER, and checks which of LoginContent's two callbacks fires. The shared helper
 * builds LoginViewModel on StandIns' clients. It also asserts that only a login that went through
 * leaves a stored session.
 */
package app.iptv

import android.app.Application
import android.view.KeyEvent
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class LoginContentTest {
    /** Login: the typed account is checked against the server, stored, and the screen moves on to the logo reveal. */
    @Test
    fun loginWithTheFormOpensTheLogoReveal() = login("demo", "demo123", "reveal") { it.tap("Autentificare") }

    /** Login from the keyboard: ENTER (the IME's Done) in the filled password field logs in as the button does. */
    @Test
    fun doneInThePasswordFieldLogsIn() = login("demo", "demo123", "reveal") {
        it.tap("Parolă")
        it.key(KeyEvent.KEYCODE_ENTER)
    }

    /** Login with a disabled account: the server answers, the account is not active, the expired screen opens. */
    @Test
    fun anInactiveAccountOpensTheExpiredScreen() = login("disabled", "disabled123", "expired") { it.tap("Autentificare") }

    /**
     * Types [user] and [password] into the form, runs [submit], and checks that the screen opened [expected] and that
     * the session is stored only for a login that went through.
     */
    private fun login(user: String, password: String, expected: String, submit: (ComposeScreen) -> Unit) {
        val credentials = CredentialsManager(RuntimeEnvironment.getApplication())
        val standIns = StandIns(RuntimeEnvironment.getApplication(), credentials)
        // StandIns saves the demo session, so clearing it here means any session found afterwards
        // is the login's own.
        credentials.clearCredentials()
        val viewModel = LoginViewModel(
            standIns.api, standIns.failover, credentials, standIns.identity, standIns.logs,
            DefaultEnrollmentStrategy(), LoginStrategy(), standIns.sessions
        )
        // Records which callback fired; exactly one entry is expected.
        val opened = mutableListOf<String>()
        val screen = ComposeScreen {
            it.setContent { LoginContent(viewModel, { opened += "reveal" }, { opened += "expired" }, dnsFailed = false) }
        }
        screen.type("Utilizator", user)
        screen.type("Parolă", password)
        screen.screenshot("login")
        submit(screen)
        // Waits up to 10 s, 50 ms at a time, for a callback; on timeout the assertion below fails
        // with an empty list.
        val deadline = System.currentTimeMillis() + 10_000
        while (opened.isEmpty() && System.currentTimeMillis() < deadline) screen.waitFor(50)
        // Stopped before the assertions, so a failing assertion does not leave the servers
        // running.
        standIns.stop()
        assertEquals(listOf(expected), opened)
        // A refused login must leave no session at all, not even the demo one cleared above.
        if (expected == "reveal") assertEquals(user, credentials.getSession()?.username) else assertEquals(null, credentials.getSession())
    }
}
