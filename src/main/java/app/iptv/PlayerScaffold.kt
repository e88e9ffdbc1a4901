/*
 * Adapts material3 Scaffold for callers that pass its slots as Kj objects. Each non-null slot is
 * invoked with the current composer and changed flags 0, a null slot draws nothing, and the
 * content slot receives the Scaffold's inner padding. @file:JvmName and @JvmName make it reachable
 * from Java as PlayerScaffold.show.
 */
@file:JvmName("PlayerScaffold")

package app.iptv

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The compact player: material3's Scaffold with the screen's slots (a missing slot is empty). */
@JvmName("show")
@Composable
fun playerScaffold(
    modifier: Modifier?, topBar: Kj?, bottomBar: Kj?, snackbarHost: Kj?, floatingActionButton: Kj?,
    floatingActionButtonPosition: Int, containerColor: Color, contentColor: Color, contentWindowInsets: WindowInsets?,
    content: Kj,
) {
    // A null modifier falls back to Modifier and null insets to
    // ScaffoldDefaults.contentWindowInsets. A floatingActionButtonPosition of 0 means End and any
    // other value means Center.
    Scaffold(
        modifier ?: Modifier,
        { topBar?.invoke(currentComposer, 0) },
        { bottomBar?.invoke(currentComposer, 0) },
        { snackbarHost?.invoke(currentComposer, 0) },
        { floatingActionButton?.invoke(currentComposer, 0) },
        if (floatingActionButtonPosition == 0) FabPosition.End else FabPosition.Center,
        containerColor,
        contentColor,
        contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
    ) { padding: PaddingValues -> content.invoke(padding, currentComposer, 0) }
}
