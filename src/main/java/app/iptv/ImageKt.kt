@file:JvmName("ImageKt")

package app.iptv

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Coil's AsyncImage(model, contentDescription, modifier, alignment, contentScale), under the name the screens call it by. */
@Composable
@JvmName("asyncImage")
fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, alignment: Alignment? = null, contentScale: ContentScale) =
    AsyncImage(model, contentDescription, modifier, alignment = alignment ?: Alignment.Center, contentScale = contentScale)
