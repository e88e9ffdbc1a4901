/*
 * Supplies the loading screen's content and the suspend entry that runs the preload. LoadingText
 * fills the screen with a fixed background colour and centres a spinner, a 24 dp gap and the
 * message in white 18 sp text. preloadData opens a coroutineScope and hands it to
 * LoadingDataPreloader, so it returns only after every child coroutine that run starts in that
 * scope has finished. A failure in any of them cancels the rest and is rethrown.
 */
package app.iptv

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldetra.iptv.ui.loading.LoadingDataActivity
import kotlinx.coroutines.coroutineScope

/** LoadingDataActivity's screen: a spinner over the preload's current step ([message]). */
@Composable
fun LoadingText(message: String) {
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFF0B0B12)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no progress value the indicator is indeterminate and spins until the screen leaves
        // composition.
        CircularProgressIndicator()
        Spacer(Modifier.height(24.dp))
        Text(message, color = Color.White, fontSize = 18.sp)
    }
}

/** LoadingDataActivity's preload: [LoadingDataPreloader.run], which ends by opening MainActivity. */
suspend fun preloadData(activity: LoadingDataActivity) = coroutineScope {
    // Passing this scope ties the preload's children to preloadData's own lifetime.
    LoadingDataPreloader(activity).run(this)
}
