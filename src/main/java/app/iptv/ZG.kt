package app.iptv

import androidx.compose.runtime.State

/** An infinite transition's animated value as the update screen holds it: [i] is its state. */
class ZG(@JvmField val i: State<Float>)
