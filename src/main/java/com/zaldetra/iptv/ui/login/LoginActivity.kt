/*
 * Hosts the login screen and routes to the next one. LoginContent gets the activity-scoped view
 * model, the dns_failed flag and two navigation callbacks. Each callback starts its target
 * activity and then finishes this one, so Back does not return to login.
 */
package com.zaldetra.iptv.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.iptv.LoginContent
import app.iptv.LoginViewModel
import app.iptv.wrapContext
import com.zaldetra.iptv.ui.expired.ExpiredUserActivity
import com.zaldetra.iptv.ui.reveal.LogoRevealActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * viewModels() keeps the same instance across configuration changes while this activity is
     * alive.
     */
    private val viewModel: LoginViewModel by viewModels()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is false when the launching intent omits the extra.
        val dnsFailed = intent.getBooleanExtra("dns_failed", false)
        setContent {
            LoginContent(
                viewModel = viewModel,
                onOpenLogoReveal = {
                    startActivity(Intent(this, LogoRevealActivity::class.java))
                    finish()
                },
                onOpenExpiredUser = {
                    startActivity(Intent(this, ExpiredUserActivity::class.java))
                    finish()
                },
                dnsFailed = dnsFailed
            )
        }
    }
}
