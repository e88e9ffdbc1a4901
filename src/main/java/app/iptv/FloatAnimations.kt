@file:JvmName("FloatAnimations")

package app.iptv

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable

/** animateFloatAsState(targetValue, animationSpec, label = label) with its State as the screens hold it. */
@Composable
@JvmName("a")
fun floatAnimation(targetValue: Float, animationSpec: AnimationSpec<Float>, label: String = "FloatAnimation"): ValueState =
    ValueState(animateFloatAsState(targetValue, animationSpec, label = label))

/** animateFloatAsState(targetValue, animationSpec, label = label), its State as the profile screens hold it. */
@Composable
@JvmName("animateFloat")
fun floatAnimationHolder(targetValue: Float, animationSpec: AnimationSpec<Float>, label: String = "FloatAnimation"): ValueState =
    ValueState(animateFloatAsState(targetValue, animationSpec, label = label))
