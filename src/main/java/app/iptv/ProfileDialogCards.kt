/*
 * Draws the profile screen's two dialog cards. editCard sizes a material3 Card by a compact flag
 * its caller passes and lets the caller fill the card. removeCard works out compactness itself
 * from the configuration and builds its own column: an avatar tile, the name, and a row of two
 * equal buttons. Colours arrive as packed Compose Color Longs, except the avatar colour, which
 * comes from the profile. Each button keeps its own remembered focus flag, set by the focus
 * callback passed to ClickableModifiers.clickable, and redraws its border, text or background from
 * that flag.
 */
package app.iptv

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import red.code.bmc.R

/** The bodies of the profile screen's edit and removal dialogs (EditDialogContent, RemoveDialogContent). */
object ProfileDialogCards {
    /** A narrow screen: under 600 dp wide, as the options card counts it. */
    @Composable
    private fun compact() = LocalConfiguration.current.screenWidthDp < 600

    /**
     * The edit dialog's card, in [cardColor], holding [content] (ProfileEditorCardContent); 92% of the width on a
     * narrow screen, 600 dp otherwise, where its avatar and colour rows fit without scrolling.
     */
    @Composable
    @JvmStatic
    fun editCard(cardColor: Long, compact: Boolean, content: CardContent) {
        Card(
            modifier = if (compact) Modifier.fillMaxWidth(0.92f) else Modifier.width(600.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color(cardColor.toULong())),
        ) {
            // Card's content runs in a ColumnScope; that scope is wrapped in CardScope and passed
            // on with the composer and changed flags 0.
            content.invoke(CardScope(this), ComposeHost.of(currentComposer), 0)
        }
    }

    /** The name field's label: the default name, in [color]. */
    @Composable
    @JvmStatic
    fun nameLabel(color: Long) {
        // The label text comes from the profile_default_name string resource for the current
        // locale.
        Text(stringResource(R.string.profile_default_name), color = Color(color.toULong()))
    }

    /**
     * The removal confirmation's card, in [cardColor]: the profile's avatar and name, then Cancel (outlined in
     * [borderColor], focused first) and Delete (in [dangerColor]) side by side.
     */
    @Composable
    @JvmStatic
    fun removeCard(
        cardColor: Long, profile: ProfileEntity, secondaryTextColor: Long, borderColor: Long, cancelSource: InteractionSource,
        onDismiss: ValueProvider, dangerColor: Long, confirmSource: InteractionSource, onConfirm: ValueProvider,
    ) {
        // Read during composition, so a configuration change with a new width recomposes the card
        // and can switch its layout.
        val compact = compact()
        // Both focus flags survive recomposition through remember and start false, so neither
        // button looks focused until the focus callback reports it.
        var cancelFocused by remember { mutableStateOf(false) }
        var confirmFocused by remember { mutableStateOf(false) }
        // Built once, so the focused background and the 80% alpha background derive from the same
        // colour.
        val danger = Color(dangerColor.toULong())
        // Modifier order matters here: clip comes before background so the fill gets the rounded
        // corners, and padding comes after background so the padded area is coloured too. When
        // compact, the card is 88% of the width with 20 dp padding; otherwise it is 340 dp with 28
        // dp.
        Column(
            Modifier.then(if (compact) Modifier.fillMaxWidth(0.88f) else Modifier.width(340.dp))
                .clip(RoundedCornerShape(16.dp)).background(Color(cardColor.toULong())).padding(if (compact) 20.dp else 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The avatar tile: avatarColor is converted with toInt, so only its low 32 bits, read
            // as ARGB, set the colour.
            Box(
                Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)).background(Color(profile.avatarColor.toInt())),
                contentAlignment = Alignment.Center,
            ) { Text(profile.avatarEmoji, fontSize = 30.sp) }
            Spacer(Modifier.height(12.dp))
            Text(profile.displayName, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(24.dp))
            // Each button takes weight 1f, so the two share equally the width left after the 10 dp
            // gap.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                val shape = RoundedCornerShape(10.dp)
                // Cancel: focus thickens the border from 1 dp to 2 dp and turns the label white;
                // the border follows the same 10 dp rounded shape that is passed to clickable.
                Box(
                    ClickableModifiers.clickable(
                        Modifier.weight(1f).height(52.dp).border(if (cancelFocused) 2.dp else 1.dp, Color(borderColor.toULong()), shape),
                        shape, cancelSource, onDismiss, null, null, { focused: Any? -> cancelFocused = focused as Boolean }, null,
                        false, 0L, 0,
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(stringResource(R.string.profile_btn_cancel), color = if (cancelFocused) Color.White else Color(secondaryTextColor.toULong()), fontSize = 15.sp)
                }
                // Delete: its background is the full danger colour when focused and that colour at
                // 80% alpha otherwise; the label stays white in both cases.
                Box(
                    ClickableModifiers.clickable(
                        Modifier.weight(1f).height(52.dp).background(if (confirmFocused) danger else danger.copy(alpha = 0.8f), shape),
                        shape, confirmSource, onConfirm, null, null, { focused: Any? -> confirmFocused = focused as Boolean }, null,
                        false, 0L, 0,
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(stringResource(R.string.profile_btn_delete), color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                }
            }
        }
    }
}
