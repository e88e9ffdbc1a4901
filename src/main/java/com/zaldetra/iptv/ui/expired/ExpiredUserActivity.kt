/*
 * Shows the expired-account screen. onCreate reads the blocked flag from the launching intent and
 * hands it to ExpiredContent. The screen's exit action closes every activity in this task's
 * affinity, and the base context is wrapped before anything else uses it.
 */
package com.zaldetra.iptv.ui.expired

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import app.iptv.CredentialsManager
import app.iptv.ExpiredContent
import app.iptv.wrapContext
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExpiredUserActivity : Hilt_ExpiredUserActivity() {

    @Inject
    lateinit var credentialsManager: CredentialsManager

    companion object {
        /**
         * This extra is read with a false default, so a launch without it, such as the one from
         * LoginActivity, shows the non-blocked variant.
         */
        const val EXTRA_BLOCKED = "is_blocked"

        /** Leaves the app (the expired screen's exit action). */
        @JvmStatic
        fun exitApp(activity: ExpiredUserActivity): Any {
            activity.finishAffinity()
            return Unit
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val isBlocked = intent.getBooleanExtra(EXTRA_BLOCKED, false)

        setContent {
            ExpiredContent(
                isBlocked = isBlocked,
                onExit = { finishAffinity() }
            )
        }
    }
}
