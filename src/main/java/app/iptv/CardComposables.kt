/*
 * Card drawing helpers. The two badge functions wrap the lazily built CardIcons vectors in a new
 * VectorIcon on each call. placeholderImage fills the space a missing poster would take.
 */
@file:JvmName("CardComposables")

package app.iptv

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The card's heart badge. */
fun favoriteIcon() = VectorIcon(CardIcons.favorite)

/** The card's watched badge. */
fun watchedIcon() = VectorIcon(CardIcons.watched)

/** What a card shows where it has no poster: a dark panel filling the card. */
@Composable
fun placeholderImage(modifier: Modifier?) {
    // A null modifier falls back to the bare Modifier; fillMaxSize comes before background so the
    // opaque colour covers the full size.
    Box((modifier ?: Modifier).fillMaxSize().background(Color(0xFF1E1E1E)))
}
