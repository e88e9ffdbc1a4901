package app.iptv

import android.content.Context
import androidx.media3.exoplayer.DefaultRenderersFactory

/**
 * The players' renderers factory. Extension decoders found on the class path are used in the order
 * the extension renderer mode sets (ExoPlayerHolder prefers them when software decoding is asked for).
 */
class CustomRenderersFactory(context: Context) : DefaultRenderersFactory(context)
