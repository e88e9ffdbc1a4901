package app.iptv

/** The theme's default shape as FocusableModifier reads it when given none (IndicationLocals.current): [indication]. */
class DefaultAction(@JvmField val indication: ColorScheme)
