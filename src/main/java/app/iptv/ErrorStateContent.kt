@file:JvmName("ErrorStateContent")

package app.iptv

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A button of the confirm dialog: [label] on a rounded box, red when [destructive], outlined while focused. A tap
 * (or ENTER on the focused button) calls [onClick]; [focusRequester] and [focusProperties] tie it to the other button.
 */
@Composable
fun dialogButton(
    label: String, destructive: Boolean, onClick: ValueProvider, modifier: Modifier, focusRequester: gA,
    focusProperties: ClickHandler,
) {
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(12.dp)
    val fill = if (destructive) Color(0xFFFF4444) else Color.White.copy(alpha = 0.08f)
    Box(
        modifier
            .height(46.dp)
            .focusRequester(focusRequester.requester)
            .focusProperties { focusProperties.invoke(this) }
            .onFocusChanged { focused = it.isFocused }
            .clip(shape)
            .background(if (focused) fill.copy(alpha = 1f) else fill, shape)
            .border(if (focused) 2.dp else 1.dp, Color.White.copy(alpha = if (focused) 0.9f else 0.15f), shape)
            .clickable { onClick.invoke() },
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}
