@file:JvmName("Spinners")

package app.iptv

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** material3 CircularProgressIndicator(modifier, color, strokeWidth), its track and cap at their defaults */
@Composable
@JvmName("spinner")
fun spinnersSpinner(
    modifier: Modifier? = Modifier, color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
) = CircularProgressIndicator(modifier ?: Modifier, color, strokeWidth)
