/*
 * Draws the login form and reacts to the view model's login state. The typed provider, username
 * and password live in remembered state inside this composable. The button passes them to login,
 * and the Done action gets the same State objects, so it reads whatever is typed at that moment.
 * Each new login state restarts an effect that decides whether to navigate. Meanwhile the body
 * redraws from the same state: a spinner or the button, an error line, and the device code at the
 * bottom.
 */
package app.iptv

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import red.code.bmc.R

/**
 * The screen LoginActivity shows: provider, username and password fields (labels as ContentLambda3 kinds 2 to 4
 * give them) and a login button that runs [LoginViewModel.login]; the keyboard's Done in the password field
 * (ComposeCallback2 kind 2) runs it too once username and password are filled. The view model's state (usernameState)
 * drives it: loading shows a spinner in place of the button, an error shows its message; the first commit's
 * [StateCollector] calls [onOpenLogoReveal] on [LoginSuccess] and [onOpenExpiredUser] on [LoginOutcome.Unavailable].
 * The device code the view model reads at start (passwordState) is shown for the provider; [dnsFailed] says the
 * servers could not be reached.
 */
@Composable
fun LoginContent(
    viewModel: LoginViewModel,
    onOpenLogoReveal: () -> Unit,
    onOpenExpiredUser: () -> Unit,
    dnsFailed: Boolean
) {
    // Login state from the view model; each new value recomposes the screen and restarts the
    // effect below.
    val state by viewModel.usernameState.collectAsState()
    val deviceCode by viewModel.passwordState.collectAsState()
    // remember, not rememberSaveable: typed text lasts across recompositions, but a configuration
    // change that recreates the activity clears it.
    val providerState = remember { mutableStateOf("") }
    val usernameState = remember { mutableStateOf("") }
    val passwordState = remember { mutableStateOf("") }
    var provider by providerState
    var username by usernameState
    var password by passwordState
    // Kept per view model. It holds the State objects, not their values, so it always sees the
    // latest text.
    val onDone = remember(viewModel) { ComposeCallback2(viewModel, MutableState2(usernameState), MutableState2(passwordState), MutableState2(providerState), 2) }

    // The fields and the button take the full width up to 360 dp, so they do not stretch across a
    // wide screen.
    val fieldWidth = Modifier.widthIn(max = 360.dp).fillMaxWidth()
    val fieldColors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.White, unfocusedTextColor = Color.White)

    // StateCollector reads the state it is launched for (LoginSuccess: the logo reveal; Unavailable: the expired screen).
    val loginState = remember(state) { MutableState2(mutableStateOf(state)) }
    // Keyed on state: a new state cancels the previous run and starts a new one with a freshly
    // remembered holder of that state.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(state, block = StateCollector(ValueProvider { onOpenLogoReveal() }, ValueProvider { onOpenExpiredUser() }, loginState, null) as suspend CoroutineScope.() -> Unit)

    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFF0B0B12)).padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (dnsFailed) {
            Text(stringResource(R.string.login_dns_failed), color = Color(0xFFFF6B6B), textAlign = TextAlign.Center)
            Spacer(Modifier.height(16.dp))
        }
        // Labels come from ContentLambda3: kind 2 for provider, 3 for username, 4 for password.
        OutlinedTextField(
            value = provider,
            onValueChange = { provider = it },
            label = { ContentLambda3(2).invoke(ComposeHost.of(currentComposer), 0) },
            singleLine = true,
            colors = fieldColors,
            modifier = fieldWidth
        )
        OutlinedTextField(
            value = username,
            onValueChange = { username = it },
            label = { ContentLambda3(3).invoke(ComposeHost.of(currentComposer), 0) },
            singleLine = true,
            colors = fieldColors,
            modifier = fieldWidth
        )
        // Masked input. The keyboard shows Done, which runs onDone with this field's
        // KeyboardActionScope.
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = { ContentLambda3(4).invoke(ComposeHost.of(currentComposer), 0) },
            singleLine = true,
            colors = fieldColors,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone.invoke(this) }),
            modifier = fieldWidth
        )
        Spacer(Modifier.height(24.dp))
        // An identity check is enough because LoadingLoginState has a private constructor and one
        // INSTANCE.
        if (state === LoadingLoginState.INSTANCE) {
            CircularProgressIndicator()
        } else {
            // Sends the fields as typed, empty ones included; the argument order is username,
            // password, provider.
            Button(onClick = { viewModel.login(username, password, provider) }, modifier = fieldWidth) {
                Text(stringResource(R.string.login_button))
            }
        }
        (state as? ErrorLoginState)?.let {
            Spacer(Modifier.height(16.dp))
            Text(it.message, color = Color(0xFFFF6B6B), textAlign = TextAlign.Center)
        }
        Spacer(Modifier.height(32.dp))
        // The device code fills the string's format argument. Until the view model reads it,
        // whatever passwordState starts with is shown.
        Text(stringResource(R.string.login_device_code, deviceCode), color = Color.White.copy(alpha = 0.6f), fontSize = 14.sp)
    }
}
