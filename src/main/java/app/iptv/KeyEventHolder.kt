package app.iptv

import android.view.KeyEvent

/** A key event as the key predicates read it: [keyEvent] is the platform event (compose KeyEvent.nativeKeyEvent). */
class KeyEventHolder(@JvmField val keyEvent: KeyEvent)
