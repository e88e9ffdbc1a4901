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
    fun loginWithTheFormOpensTheLogoReveal() = login { it.tap("Autentificare") }

    /** Login from the keyboard: ENTER (the IME's Done) in the filled password field logs in as the button does. */
    @Test
    fun doneInThePasswordFieldLogsIn() = login {
        it.tap("Parolă")
        it.key(KeyEvent.KEYCODE_ENTER)
    }

    /** Types the demo account into the form, runs [submit], and checks the login went through. */
    private fun login(submit: (ComposeScreen) -> Unit) {
        val credentials = CredentialsManager(RuntimeEnvironment.getApplication())
        val standIns = StandIns(RuntimeEnvironment.getApplication(), credentials)
        credentials.clearCredentials()
        val viewModel = LoginViewModel(
            standIns.api, standIns.failover, credentials, standIns.identity, standIns.logs,
            DefaultEnrollmentStrategy(), LoginStrategy(), standIns.sessions
        )
        val opened = mutableListOf<String>()
        val screen = ComposeScreen {
            it.setContent { LoginContent(viewModel, { opened += "reveal" }, { opened += "expired" }, dnsFailed = false) }
        }
        screen.type("Utilizator", "demo")
        screen.type("Parolă", "demo123")
        screen.screenshot("login")
        submit(screen)
        val deadline = System.currentTimeMillis() + 10_000
        while (opened.isEmpty() && System.currentTimeMillis() < deadline) screen.waitFor(50)
        standIns.stop()
        assertEquals(listOf("reveal"), opened)
        assertEquals("demo", credentials.getSession()?.username)
    }

    /** Login with a disabled account: the server answers, the account is not active, the expired screen opens. */
    @Test
    fun anInactiveAccountOpensTheExpiredScreen() {
        val credentials = CredentialsManager(RuntimeEnvironment.getApplication())
        val standIns = StandIns(RuntimeEnvironment.getApplication(), credentials)
        credentials.clearCredentials()
        val viewModel = LoginViewModel(
            standIns.api, standIns.failover, credentials, standIns.identity, standIns.logs,
            DefaultEnrollmentStrategy(), LoginStrategy(), standIns.sessions
        )
        val opened = mutableListOf<String>()
        val screen = ComposeScreen {
            it.setContent { LoginContent(viewModel, { opened += "reveal" }, { opened += "expired" }, dnsFailed = false) }
        }
        screen.type("Utilizator", "disabled")
        screen.type("Parolă", "disabled123")
        screen.tap("Autentificare")
        val deadline = System.currentTimeMillis() + 10_000
        while (opened.isEmpty() && System.currentTimeMillis() < deadline) screen.waitFor(50)
        standIns.stop()
        assertEquals(listOf("expired"), opened)
        assertEquals(null, credentials.getSession())
    }
}
