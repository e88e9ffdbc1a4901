/*
 * Declares the contract of the per-activity component: the interfaces it must satisfy and one
 * abstract members-injection method for each of nine activity classes. In Hilt's standard
 * hierarchy this level sits below the activity-retained component and above the fragment and view
 * components. No method has a body here; a generated implementation supplies them.
 */
package com.zaldetra.iptv.app;

import app.iptv.ActivityEntry;
import app.iptv.ActivityInjector;
import app.iptv.ActivityLifecycle;
import app.iptv.ActivityScopeBase;
import app.iptv.ComponentBase;
import app.iptv.FragmentInjector;
import app.iptv.ServiceInjector;
import app.iptv.ViewInjector;
import app.iptv.ViewModelInjector;

import com.zaldetra.iptv.ui.expired.ExpiredUserActivity;
import com.zaldetra.iptv.ui.loading.LoadingDataActivity;
import com.zaldetra.iptv.ui.login.LoginActivity;
import com.zaldetra.iptv.ui.main.MainActivity;
import com.zaldetra.iptv.ui.player.PlayerActivity;
import com.zaldetra.iptv.ui.player.VodPlayerActivity;
import com.zaldetra.iptv.ui.profiles.ProfileSelectActivity;
import com.zaldetra.iptv.ui.reveal.LogoRevealActivity;
import com.zaldetra.iptv.ui.splash.SplashActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

@ActivityScoped
public abstract class BmcIptvApp_HiltComponents$ActivityC implements ComponentBase, ActivityLifecycle, ActivityInjector, ActivityEntry, FragmentInjector, ViewInjector, ViewModelInjector, ServiceInjector, ActivityScopeBase, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Override
    public abstract void injectLoginActivity(LoginActivity loginActivity);

    @Override
    public abstract void injectLoadingDataActivity(LoadingDataActivity loadingDataActivity);

    @Override
    public abstract void injectExpiredUserActivity(ExpiredUserActivity expiredUserActivity);

    @Override
    public abstract void injectLogoRevealActivity(LogoRevealActivity logoRevealActivity);

    @Override
    public abstract void injectMainActivity(MainActivity mainActivity);

    @Override
    public abstract void injectProfileSelectActivity(ProfileSelectActivity profileSelectActivity);

    @Override
    public abstract void injectPlayerActivity(PlayerActivity playerActivity);

    @Override
    public abstract void injectSplashActivity(SplashActivity splashActivity);

    /**
     * PlayerActivity and VodPlayerActivity each have their own method, because members injection
     * is declared per concrete class.
     */
    @Override
    public abstract void injectVodPlayerActivity(VodPlayerActivity vodPlayerActivity);
}
