/*
 * Android bound service that returns the binder of one Authenticator, built on the first bind and
 * reused for every later bind.
 */
package com.zaldetra.iptv.device

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.iptv.AuthenticatorImpl as Authenticator

class AccountAuthenticatorService : Service() {
    private val authenticator by lazy { Authenticator(this) }

    override fun onBind(intent: Intent): IBinder {
        return authenticator.iBinder
    }
}
