package com.zaldetra.iptv.ui.profiles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import app.iptv.ProfileDataSource
import app.iptv.ProfileManager
import app.iptv.wrapContext
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import red.code.bmc.R

/** "Who is watching?": the chosen profile becomes the active one, then the main screen opens. */
@AndroidEntryPoint
class ProfileSelectActivity : Hilt_ProfileSelectActivity() {
    @Inject
    lateinit var profileManager: ProfileManager

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The account's main profile is there from the first start on.
        lifecycleScope.launch { profileManager.ensureMainProfile() }

        // ProfileComposables.profileSelectionScreen (with the same arguments) takes this place once it compiles.
        setContent {
            ProfileChoice(
                profileManager = profileManager,
                activeProfileId = profileManager.currentProfileId,
                onProfileSelected = { profile ->
                    profileManager.setActiveProfile(profile)
                    startActivity(Intent().setClassName(this, "com.zaldetra.iptv.ui.main.MainActivity"))
                    finish()
                },
                onExit = { finishAffinity() }
            )
        }
    }
}

/** The account's profiles as tiles (avatar, name, "Activ" under the active one); a tap chooses one. */
@Composable
internal fun ProfileChoice(
    profileManager: ProfileManager,
    activeProfileId: String?,
    onProfileSelected: (ProfileEntity) -> Unit,
    onExit: () -> Unit
) {
    val dataSource = profileManager as ProfileDataSource
    val profiles by remember {
        dataSource.profileDao.getProfilesForAccount(dataSource.accountStore.currentAccountId())
    }.collectAsState(emptyList())
    BackHandler(onBack = onExit)
    Column(
        Modifier.fillMaxSize().background(Color.Black),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(R.drawable.logo), null, Modifier.height(48.dp))
        Spacer(Modifier.height(36.dp))
        Text(stringResource(R.string.profile_who_watching), color = Color.White, fontSize = 32.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(48.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            profiles.forEach { profile ->
                Column(Modifier.clickable { onProfileSelected(profile) }, horizontalAlignment = Alignment.CenterHorizontally) {
                    Box(Modifier.size(120.dp).background(Color(profile.avatarColor), RoundedCornerShape(8.dp)), contentAlignment = Alignment.Center) {
                        Text(profile.avatarEmoji, fontSize = 48.sp)
                    }
                    Text(profile.displayName, color = Color.White, fontSize = 14.sp)
                    if (profile.id == activeProfileId) {
                        Text(stringResource(R.string.profile_active_label), color = Color(0xFFB3B3B3), fontSize = 12.sp)
                    }
                }
            }
        }
    }
}
