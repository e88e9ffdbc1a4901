package app.iptv

import android.graphics.PorterDuff

/** Blend modes as the side rail and AnimatedCategoryList name them: Compose's BlendMode values (5 is SrcIn, 3 SrcOver). */
object BlendModes {
    /** BlendMode.toPorterDuffMode */
    @JvmStatic fun toPorterDuff(mode: Int): PorterDuff.Mode = if (mode == 5) PorterDuff.Mode.SRC_IN else PorterDuff.Mode.SRC_OVER
}
