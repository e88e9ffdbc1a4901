/*
 * Draws one clickable, focusable media card: a Material card sized by the artwork, whose body is
 * MediaItemCard. Favourite, watched and progress states are created here for each item, keyed on
 * the item's id, and filled by an effect that loads them. The same states and the focus state are
 * handed to the body, which reads them as they change. Focus changes update the outline and are
 * passed on to onFocus.
 */
@file:JvmName("MediaItemCards")

package app.iptv

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.zaldetra.iptv.data.model.MediaItem

/**
 * One media card (MediaItemCellContent draws one per cell): a card of [artwork]'s size whose body
 * is [MediaItemCard] (poster from [posterKey], the title overlay when [showOverlay], the favourite
 * and watched badges and the progress strip that [playbackStarter2] loads for the item, the timed
 * bar when [showProgress]). It takes focus through [focusRequester] and reports it to [onFocus];
 * [isSelected] or focus outlines it. A click hands the item to [onClick] and then calls
 * [onLongClick] (the cell's combined callback) with false, a long click calls that with true.
 * The cell leaves the 4th, 6th, 7th, 14th and 15th arguments at their defaults; what they stood
 * for is not in the tree, so they are taken and not read.
 */
@Composable
fun mediaItemCard(
    modifier: Modifier? = Modifier,
    item: MediaItem,
    posterKey: String,
    unread3: Any? = null,
    artwork: Artwork,
    unread5: Any? = null,
    unread6: Any? = null,
    isSelected: Boolean,
    showOverlay: Boolean,
    forceOverlay: Boolean = false,
    showProgress: Boolean = false,
    progressDuration: Long = 0L,
    onFocus: ((Any?) -> Any?)?,
    unread13: Any? = null,
    unread14: Any? = null,
    onClick: ((Any?) -> Any?)?,
    onLongClick: ((Any?) -> Any?)?,
    focusRequester: gA?,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Not keyed on the item, so the focus state stays when the cell shows another item.
    val focused = remember { mutableStateOf(false) }
    // Keyed on item.id, so a new item starts as not favourite, not watched and with zero progress
    // until the effect fills them.
    val favorite = remember(item.id) { mutableStateOf(false) }
    val watched = remember(item.id) { mutableStateOf(false) }
    val progress = remember(item.id) { mutableStateOf(0f) }
    // Restarts when the id changes, cancelling any load still running for the previous item.
    LaunchedEffect(item.id) { playbackStarter2(true, context, item, MutableState2(progress), MutableState2(watched), MutableState2(favorite)) }
    // A null modifier is treated as the plain Modifier, and focusRequester is attached only when
    // given. The outline is 2 dp blue while the card is selected or focused.
    Card(
        modifier = (modifier ?: Modifier)
            .size(artwork.width, artwork.height)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester.requester) else Modifier)
            .onFocusChanged { focused.value = it.isFocused; onFocus?.invoke(it.isFocused) }
            .combinedClickable(onLongClick = { onLongClick?.invoke(true) }) { onClick?.invoke(item); onLongClick?.invoke(false) },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1E1E1E)),
        border = if (isSelected || focused.value) BorderStroke(2.dp, Color(0xFF147CFC)) else null
    ) {
        // The body gets pixel sizes: an artwork 120 dp wide at density 2.0 gives 240.
        MediaItemCard(
            item, posterKey, with(density) { artwork.width.roundToPx() }, with(density) { artwork.height.roundToPx() }, null,
            showOverlay, forceOverlay, 40f, true, showProgress, progressDuration, context,
            MutableState2(focused), MutableState2(favorite), MutableState2(watched), MutableState2(progress)
        ).invoke(CardScope(this), ComposeHost.of(currentComposer), 0)
    }
}
