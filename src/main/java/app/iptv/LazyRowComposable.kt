@file:JvmName("LazyRowComposable")

package app.iptv

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** LazyRow, with its content as the profile grid hands it: a (LazyListScope) callback. */
@Composable
@JvmName("lazyRow")
fun lazyRowComposable(
    modifier: Modifier? = Modifier, state: LazyListState? = null, contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top, flingBehavior: FlingBehavior? = null,
    userScrollEnabled: Boolean = true, content: ClickHandler,
) = LazyRow(
    modifier = modifier ?: Modifier, state = state ?: rememberLazyListState(), contentPadding = contentPadding,
    reverseLayout = reverseLayout, horizontalArrangement = horizontalArrangement, verticalAlignment = verticalAlignment,
    flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(), userScrollEnabled = userScrollEnabled,
) { content.invoke(this) }
