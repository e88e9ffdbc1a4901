/*
 * Shows a full-screen, centred notice for an expired account or a blocked device with a single
 * exit button, and moves focus to that button once the screen appears.
 */
package app.iptv

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import red.code.bmc.R

/**
 * The screen ExpiredUserActivity shows when the Xtream account has expired or the panel has blocked the device
 * ([isBlocked]): what happened, and one button that leaves the app ([onExit]). The button takes the focus, so a TV
 * remote's OK presses it.
 */
@Composable
fun ExpiredContent(isBlocked: Boolean, onExit: () -> Unit) {
    // Remembered so the same requester survives recomposition and stays bound to the button.
    val exitFocus = remember { FocusRequester() }
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFF0B0B12)).padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // isBlocked picks both the title and the message, so the two texts always describe the
        // same case.
        Text(
            text = stringResource(if (isBlocked) R.string.device_blocked else R.string.subscription_expired),
            color = Color.White,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(if (isBlocked) R.string.device_blocked_message else R.string.subscription_expired_message),
            color = Color.White.copy(alpha = 0.8f),
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(32.dp))
        // The label reuses the exit dialog's title string; focusRequester ties the button to
        // exitFocus.
        Button(onClick = onExit, modifier = Modifier.focusRequester(exitFocus)) {
            Text(stringResource(R.string.exit_dialog_title))
        }
    }
    // Runs once, after the first composition has attached exitFocus to the button; requesting
    // focus directly in the composable body would come before that attachment and throw.
    LaunchedEffect(Unit) { exitFocus.requestFocus() }
}
