@file:JvmName("w7")

package app.iptv

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

/** animateFloatAsState(targetValue, animationSpec, label) */
@Composable
@JvmName("a")
fun w7AnimateFloat(targetValue: Float, animationSpec: AnimationSpec<Float> = spring(), label: String = "FloatAnimation"): On0 =
    On0(animateFloatAsState(targetValue, animationSpec, label = label))
