package app.iptv

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** Box's measure policy under the name the side rail uses. */
object BoxPolicies {
    /** BoxKt.rememberBoxMeasurePolicy (BoxComposableKt.boxPolicy) */
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer) =
        BoxComposableKt.boxPolicy(alignment, propagateMinConstraints, composer)
}
