@file:JvmMultifileClass
@file:JvmName("ViewModelKt")

package app.iptv

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

// Coil's SubcomposeAsyncImageScope.SubcomposeAsyncImageContent. The decompiled call lost its default mask and
// passes null, 0f and false for what it leaves to the defaults: those take the scope's values.
@Composable
fun imageContent(
    scope: SubcomposeAsyncImageScope,
    modifier: Modifier?,
    painter: Painter?,
    contentDescription: String?,
    alignment: Alignment?,
    contentScale: ContentScale?,
    alpha: Float,
    colorFilter: ColorFilter?,
    clipToBounds: Boolean,
) = scope.SubcomposeAsyncImageContent(
    modifier ?: Modifier,
    painter ?: scope.painter,
    contentDescription ?: scope.contentDescription,
    alignment ?: scope.alignment,
    contentScale ?: scope.contentScale,
    if (alpha == 0f) scope.alpha else alpha,
    colorFilter ?: scope.colorFilter,
    clipToBounds || scope.clipToBounds,
)
