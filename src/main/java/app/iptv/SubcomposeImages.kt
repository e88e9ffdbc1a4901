/*
 * Adapts Coil's SubcomposeAsyncImage for callers that hold the loading, success and error slots as
 * untyped objects, and exposes it to Java as SubcomposeImages.image. Each slot goes through slot,
 * which keeps null so Coil's own default for that slot applies.
 */
@file:JvmName("SubcomposeImages")

package app.iptv

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope

/**
 * Coil's SubcomposeAsyncImage(model, contentDescription, modifier, loading, success, error, contentScale), its slots
 * held as composable lambdas (scope, state, composer, changed), null for the default.
 */
@Composable
@JvmName("image")
fun subcomposeImage(
    model: Any?, contentDescription: String?, modifier: Modifier?, loading: Any?, success: Any?, error: Any?,
    contentScale: ContentScale,
) = SubcomposeAsyncImage(
    model, contentDescription, modifier ?: Modifier,
    loading = slot<AsyncImagePainter.State.Loading>(loading),
    success = slot<AsyncImagePainter.State.Success>(success),
    error = slot<AsyncImagePainter.State.Error>(error),
    contentScale = contentScale,
)

/**
 * Casts the block to a Function4 of scope, state, composer and changed, then wraps it as a
 * composable scope lambda that calls it with the receiver, the state, currentComposer and a
 * changed mask of 0.
 */
@Suppress("UNCHECKED_CAST")
private fun <S> slot(block: Any?): (@Composable SubcomposeAsyncImageScope.(S) -> Unit)? =
    (block as kotlin.jvm.functions.Function4<SubcomposeAsyncImageScope, S, Composer, Int, Unit>?)?.let { f ->
        { state -> f.invoke(this, state, androidx.compose.runtime.currentComposer, 0) }
    }
