/*
 * Three fixed slot lambdas for Coil's image states. Each is a Slot that adapts a composable with
 * no parameters to the four-argument function the image call expects.
 */
package app.iptv

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import red.code.bmc.R

/**
 * The phone header's and the card's image slots that capture nothing: EMPTY draws nothing while the logo loads;
 * LOADING and FAILURE draw the bundled channel drawable while it loads or when it fails.
 */
object ImageSlots {
    /**
     * The scope and state arguments are ignored and the caller's composer is reused, so one Slot
     * instance can serve every image.
     */
    private class Slot(val content: @Composable () -> Unit) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
        /**
         * The content is run as its compiled Function2 with changed flags of 0, so it gets no skip
         * hints from the caller.
         */
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: Any?, state: Any?, composer: Any?, changed: Any?): Any? {
            (content as kotlin.jvm.functions.Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
            return Unit
        }
    }

    @JvmField val EMPTY: Any = Slot {}

    @JvmField val LOADING: Any = Slot { Image(painterResource(R.drawable.canal), null, contentScale = ContentScale.Crop) }

    @JvmField val FAILURE: Any = Slot { Image(painterResource(R.drawable.canal), null, contentScale = ContentScale.Crop) }
}
