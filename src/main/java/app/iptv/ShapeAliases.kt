package app.iptv

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape

/** A Shape (RectangleShape) as the profile screen holds it ([ContentAlignment] is the one that stands for it). */
interface PlainShape : Shape

/** A Shape (RectangleShape) as the profile editor holds it ([ContentAlignment] is the one that stands for it). */
interface DefaultRectangleShape : Shape

/** A Shape (a rounded or circle shape) as the profile editor and the episode menu hold it ([ShapeSpec] stands for it). */
interface CornerShape : Shape

/** A Shape (a rounded shape) as the profile options card holds it ([ShapeSpec] is the one that stands for it). */
interface RoundedShape : Shape

/** A Box's Alignment as the profile options card holds it ([BoxAlignment] is the one that stands for it). */
interface BoxAlign : Alignment

/** A Column's Alignment.Horizontal as the profile options card holds it ([HorizontalAlignment] stands for it). */
interface HorizontalAlign : Alignment.Horizontal

/** A Row's Alignment.Vertical as the profile grid holds it ([AlignmentLineValue] is the one that stands for it). */
interface RowAlignment : Alignment.Vertical
