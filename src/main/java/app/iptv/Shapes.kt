@file:JvmName("Shapes")

package app.iptv

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** RoundedCornerShape(radius) */
@JvmName("rounded")
fun shapesRounded(radius: Dp) = ShapeSpec(RoundedCornerShape(radius))

/** CircleShape, as the profile screens read it */
@JvmField val circle = ShapeSpec(CircleShape)
