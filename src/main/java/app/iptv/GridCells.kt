package app.iptv

/** GridCells.Fixed(count) as the radio screen makes it: forwards to it. */
data class GridCells(val count: Int) :
    androidx.compose.foundation.lazy.grid.GridCells by androidx.compose.foundation.lazy.grid.GridCells.Fixed(count)
