package app.iptv

import androidx.compose.runtime.State

/** An animated Float state as the update screen holds it: forwards to [state]. */
class On0(state: State<Float>) : State<Float> by state
