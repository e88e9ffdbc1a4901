/*
 * Composable list rows for the archive screens. channelRow keeps its own focused flag, is
 * highlighted when selected or focused, and joins the focus system through an optional requester;
 * entryRow is a bare clickable line of text. Both fill the width and put the padding inside the
 * clickable area, so the whole padded row reacts to a click.
 */
@file:JvmName("FocusTargetUtils")

package app.iptv

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldetra.iptv.domain.model.LiveChannel
import red.code.bmc.R

/**
 * A channel's row (the archive's channel list, ChannelListItem): its name, the archive mark when [archive], and with
 * [showDetails] the archive's length in days. It takes focus through [focusRequester], reports focus to [onFocused],
 * and a click (OK) to [onClick]; [selected] or focus marks it.
 */
@Composable
fun channelRow(
    channel: LiveChannel,
    onClick: ValueProvider,
    onFocused: ValueProvider,
    focusRequester: InteractionSource?,
    selected: Boolean,
    archive: Boolean,
    archiveDays: Int,
    showDetails: Boolean,
    modifier: Modifier?,
) {
    // Local to this row and remembered across recompositions, so only the focus callback changes
    // it.
    var focused by remember { mutableStateOf(false) }
    // Order matters here. clip comes before background so the highlight takes the rounded corners,
    // and focusRequester and onFocusChanged come before clickable, whose focus target they attach
    // to and watch.
    Row(
        (modifier ?: Modifier).fillMaxWidth().clip(RoundedCornerShape(6.dp))
            .background(if (selected || focused) Color(0xFF147CFC) else Color(0xFF1E1E2A))
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester.requester) else Modifier)
            .onFocusChanged { focused = it.isFocused; if (it.isFocused) onFocused.invoke() }
            .clickable { onClick.invoke() }.padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative, so the mark has no content description.
        if (archive) Image(painterResource(R.drawable.tv_archive), null, Modifier.size(18.dp))
        // weight(1f) gives the name the leftover width, so a long name is cut with an ellipsis
        // instead of pushing the days text off the row.
        Text(channel.name, Modifier.weight(1f), color = Color.White, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // archiveDays is the format argument of the archive_days string.
        if (showDetails) Text(stringResource(R.string.archive_days, archiveDays), color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
    }
}

/** A plain list row: [label], which a click (OK) hands to [onClick] (the paged lists' rows, CategoryListLambda). */
@Composable
fun entryRow(label: String, onClick: ValueProvider) {
    // onClick gets no argument, so the caller's lambda must already know which entry it belongs
    // to.
    Text(
        label, Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 12.dp, vertical = 10.dp),
        color = Color.White, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
    )
}
