/*
 * Declares the application-wide component. It exposes accessors for logging, the HTTP clients, the
 * profile, credential and geo managers, and the favorite, playback-progress and profile DAOs. It
 * also declares the method that injects the application itself. Scoped bindings at this level live
 * as long as the application component.
 */
package com.zaldetra.iptv.app;

import app.iptv.AppComponent;
import app.iptv.CredentialsManager;
import app.iptv.DataComponent;
import app.iptv.GeoManager;
import okhttp3.OkHttpClient;
import app.iptv.LogManager;
import app.iptv.ProfileManager;

import com.zaldetra.iptv.data.local.dao.FavoriteDao;
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao;
import com.zaldetra.iptv.data.local.dao.ProfileDao;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

@Singleton
public abstract class BmcIptvApp_HiltComponents$SingletonC implements BmcIptvApp.AppEntryPoint, AppComponent, DataComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    @Override
    public abstract LogManager logManager();

    /**
     * There are two OkHttpClient accessors, told apart only by method name, so callers must choose
     * okHttpClient or streamingOkHttpClient by name rather than by type.
     */
    @Override
    public abstract OkHttpClient okHttpClient();

    @Override
    public abstract OkHttpClient streamingOkHttpClient();

    @Override
    public abstract ProfileManager profileManager();

    public abstract CredentialsManager credentialsManager();

    @Override
    public abstract GeoManager geoManager();

    public abstract ProfileDao profileDao();

    @Override
    public abstract FavoriteDao favoriteDao();

    @Override
    public abstract PlaybackProgressDao playbackProgressDao();

    @Override
    public abstract void injectBmcIptvApp(BmcIptvApp bmcIptvApp);
}
