@file:JvmName("Shapes")

package app.iptv

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(radius) */
@JvmName("rounded")
fun shapesRounded(radius: Dp) = ShapeSpec(RoundedCornerShape(radius))

/** CircleShape */
@JvmName("circle")
fun shapesCircle() = ShapeSpec(CircleShape)

/** CircleShape, under the name the phone header's favourite button takes it by */
@JvmName("defaultShape")
fun shapesDefault() = ShapeSpec(CircleShape)

/** RoundedCornerShape(radius.dp), under the name the cards and the episode menu use */
@JvmName("roundedCorner")
fun shapesRoundedCorner(radius: Int) = PaddingHolder(RoundedCornerShape(radius.dp))

/** CircleShape, as the profile screens read it */
@JvmField val circle = ShapeSpec(CircleShape)
