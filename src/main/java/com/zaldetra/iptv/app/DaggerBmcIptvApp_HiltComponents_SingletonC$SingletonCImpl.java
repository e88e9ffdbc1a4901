/*
 * Holds one lazily created, cached provider for each of thirty app-wide bindings, numbered 0 to
 * 29. It is the root from which retained and service components are built. The constructor stores
 * the module and then fills every provider field, so no field is null once construction ends. Each
 * provider wraps a SwitchingProvider given this component and a binding id. DoubleCheck makes the
 * first get() create the object and every later get() return that same one, across all activities.
 */
package com.zaldetra.iptv.app;

import app.iptv.ApiService;
import app.iptv.CredentialsManager;
import app.iptv.DefaultEnrollmentStrategy;
import app.iptv.DeviceIdentityManager;
import app.iptv.EnrollmentManager;
import app.iptv.ExoPlayerHolder;
import app.iptv.FavoriteRepository;
import app.iptv.GeoManager;
import app.iptv.LiveChannelRepository;
import app.iptv.LogManager;
import app.iptv.LoginStrategy;
import app.iptv.MovieCache;
import app.iptv.PlaybackProgressRepository;
import app.iptv.ProfileManager;
import app.iptv.SeriesRepository;
import app.iptv.ServerFailoverManager;
import app.iptv.SessionManager;
import app.iptv.SignedCdnInterceptor;
import app.iptv.StreamTokenResolver;
import app.iptv.SyncManager;
import app.iptv.SyncRepository;
import app.iptv.TvChannelBrowser;
import app.iptv.VodMovieRepository;
import com.zaldetra.iptv.data.local.AppDatabase;
import com.zaldetra.iptv.data.local.dao.FavoriteDao;
import com.zaldetra.iptv.data.local.dao.LiveDao;
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao;
import com.zaldetra.iptv.data.local.dao.ProfileDao;
import com.zaldetra.iptv.data.local.dao.SyncStateDao;
import com.zaldetra.iptv.network.CloudApiService;
import com.zaldetra.iptv.network.SyncApiService;
import com.zaldetra.iptv.network.WatchEventManager;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Set;
import okhttp3.OkHttpClient;

/** The singleton component: one scoped provider per binding of SwitchingProvider (kind 0). */
public final class DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl extends BmcIptvApp_HiltComponents$SingletonC {
  /**
   * Set once in the constructor; read only through the static accessor below.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Handed to every SwitchingProvider.
   */
  private final DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  /**
   * Public so that activity components can call get() directly; every field is assigned in
   * initialize().
   */
  public Provider<OkHttpClient> provideOkHttpClientProvider;
  public Provider<OkHttpClient> provideStreamingOkHttpClientProvider;
  public Provider<SignedCdnInterceptor> provideSignedCdnCacheInterceptorProvider;
  public Provider<LogManager> logManagerProvider;
  public Provider<DeviceIdentityManager> deviceIdentityManagerProvider;
  public Provider<CloudApiService> provideCloudApiServiceProvider;
  public Provider<GeoManager> geoManagerProvider;
  public Provider<AppDatabase> provideAppDatabaseProvider;
  public Provider<CredentialsManager> credentialsManagerProvider;
  public Provider<ProfileManager> profileManagerProvider;
  public Provider<SyncRepository> syncRepositoryProvider;
  public Provider<SyncApiService> provideSyncApiServiceProvider;
  public Provider<SyncManager> syncManagerProvider;
  public Provider<ApiService> xtreamApiServiceProvider;
  public Provider<ServerFailoverManager> serverManagerProvider;
  public Provider<SessionManager> sessionManagerProvider;
  public Provider<DefaultEnrollmentStrategy> defaultEnrollmentStrategyProvider;
  public Provider<LiveChannelRepository> provideLiveRepositoryProvider;
  public Provider<VodMovieRepository> provideMoviesRepositoryProvider;
  public Provider<SeriesRepository> provideSeriesRepositoryProvider;
  public Provider<TvChannelBrowser> previewChannelHelperProvider;
  public Provider<MovieCache> movieCacheProvider;
  public Provider<FavoriteRepository> favoritesRepositoryProvider;
  public Provider<WatchEventManager> watchEventManagerProvider;
  public Provider<StreamTokenResolver> defaultStreamTokenResolverProvider;
  public Provider<LoginStrategy> noOpLoginStrategyProvider;
  public Provider<ExoPlayerHolder> playerManagerProvider;
  public Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider;
  public Provider<UpdateManager> updateManagerProvider;
  public Provider<EnrollmentManager> enrollmentManagerProvider;

  public DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // This only sets up providers; no object is created until its provider's first get().
    initialize();
  }

  /**
   * Lets other classes reach the private module field of a given instance.
   */
  public static ApplicationContextModule applicationContextModule(DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl instance) {
    return instance.applicationContextModule;
  }

  private <T> Provider<T> scoped(int id) {
    // Kind 0 is passed for every singleton binding; the id is the only argument that varies.
    return DoubleCheck.provider(new SwitchingProvider<T>(singletonCImpl, id, 0));
  }

  private void initialize() {
    // Each id must appear once, because two fields with the same id would each get their own
    // DoubleCheck and so build two separate instances. For example, credentialsManagerProvider is
    // id 8: the first get() from any activity builds it, and later calls return that object.
    this.provideOkHttpClientProvider = scoped(0);
    this.provideStreamingOkHttpClientProvider = scoped(1);
    this.provideSignedCdnCacheInterceptorProvider = scoped(2);
    this.logManagerProvider = scoped(3);
    this.deviceIdentityManagerProvider = scoped(4);
    this.provideCloudApiServiceProvider = scoped(5);
    this.geoManagerProvider = scoped(6);
    this.provideAppDatabaseProvider = scoped(7);
    this.credentialsManagerProvider = scoped(8);
    this.profileManagerProvider = scoped(9);
    this.syncRepositoryProvider = scoped(10);
    this.provideSyncApiServiceProvider = scoped(11);
    this.syncManagerProvider = scoped(12);
    this.xtreamApiServiceProvider = scoped(13);
    this.serverManagerProvider = scoped(14);
    this.sessionManagerProvider = scoped(15);
    this.defaultEnrollmentStrategyProvider = scoped(16);
    this.provideLiveRepositoryProvider = scoped(17);
    this.provideMoviesRepositoryProvider = scoped(18);
    this.provideSeriesRepositoryProvider = scoped(19);
    this.previewChannelHelperProvider = scoped(20);
    this.movieCacheProvider = scoped(21);
    this.favoritesRepositoryProvider = scoped(22);
    this.watchEventManagerProvider = scoped(23);
    this.defaultStreamTokenResolverProvider = scoped(24);
    this.noOpLoginStrategyProvider = scoped(25);
    this.playerManagerProvider = scoped(26);
    this.playbackProgressRepositoryProvider = scoped(27);
    this.updateManagerProvider = scoped(28);
    this.enrollmentManagerProvider = scoped(29);
  }

  public LiveDao liveDao() {
    // Every DAO accessor calls get() on the database provider, so the first one builds the
    // AppDatabase and later ones reuse it.
    return provideAppDatabaseProvider.get().liveDao();
  }

  @Override
  public ProfileDao profileDao() {
    return provideAppDatabaseProvider.get().profileDao();
  }

  @Override
  public FavoriteDao favoriteDao() {
    return provideAppDatabaseProvider.get().favoriteDao();
  }

  @Override
  public PlaybackProgressDao playbackProgressDao() {
    return provideAppDatabaseProvider.get().playbackProgressDao();
  }

  public SyncStateDao syncStateDao() {
    return provideAppDatabaseProvider.get().syncStateDao();
  }

  @Override
  public LogManager logManager() {
    // The manager and client accessors return the cached instance and never build a second one.
    return logManagerProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public OkHttpClient streamingOkHttpClient() {
    // The streaming client is binding 1, a separate instance from the client at binding 0.
    return provideStreamingOkHttpClientProvider.get();
  }

  @Override
  public ProfileManager profileManager() {
    return profileManagerProvider.get();
  }

  @Override
  public CredentialsManager credentialsManager() {
    return credentialsManagerProvider.get();
  }

  @Override
  public GeoManager geoManager() {
    return geoManagerProvider.get();
  }

  @Override
  public void injectBmcIptvApp(BmcIptvApp bmcIptvApp) {
    // BmcIptvApp has no @Inject fields.
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // The same immutable empty set on every call.
    return Collections.emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder on each call; each retained component it makes has its own lifecycle.
    return new RetainedServiceBuilder(singletonCImpl);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // A new builder on each call, each making its own service component.
    return new ServiceBuilder(singletonCImpl);
  }
}
