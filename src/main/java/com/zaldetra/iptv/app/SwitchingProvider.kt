/*
 * Builds each object the app's dependency container can hand out, picking what to construct from
 * an integer id. SwitchingProvider keeps two tables, chosen by kind. One table builds the shared
 * services: HTTP clients, Retrofit interfaces, the Room database, managers and repositories. The
 * other builds view models. Every branch gets its collaborators from other provider fields and DAO
 * accessors on the same singleton component. Asking for one object can therefore build its whole
 * dependency chain first, for example XtreamApiService, then ServerManager, then SessionManager,
 * then DefaultEnrollmentStrategy.
 */
package com.zaldetra.iptv.app

import app.iptv.AccountViewModel
import app.iptv.ConnectionPool
import app.iptv.ConnectionSpecs
import app.iptv.CredentialsManager
import app.iptv.DefaultEnrollmentStrategy
import app.iptv.DeviceIdentityManager
import okhttp3.Cache as DiskCache
import app.iptv.DurationFactory
import app.iptv.EnrollmentManager
import app.iptv.FavoriteRepository
import app.iptv.GeoManager
import app.iptv.HomeViewModel
import app.iptv.HttpClient
import app.iptv.HttpClientBuilder
import app.iptv.LiveChannelRepository
import app.iptv.LiveTvViewModel
import app.iptv.LogManager
import app.iptv.LoginStrategy
import app.iptv.LoginViewModel
import app.iptv.MediaTypes
import app.iptv.MovieCache
import app.iptv.MovieListViewModel
import app.iptv.PanelAddress
import app.iptv.promoteAndExecute
import app.iptv.PlaybackProgressRepository
import app.iptv.PlaybackResolver
import app.iptv.ExoPlayerHolder as PlayerManager
import app.iptv.PlayerViewModel
import app.iptv.ProfileDataSource as ProfileManager
import app.iptv.InstanceProvider as Provider
import app.iptv.RequestDispatcher
import app.iptv.RetryInterceptor
import app.iptv.RoomBuilder
import app.iptv.SeriesRepository
import app.iptv.SeriesViewModel
import app.iptv.ServerManager
import app.iptv.SessionManager
import app.iptv.SignedCdnInterceptor
import app.iptv.SplashViewModel
import app.iptv.StreamTokenResolver
import app.iptv.StreamUrlViewModel
import app.iptv.SyncManager
import app.iptv.SyncRepository as SyncRepository2
import app.iptv.TvChannelBrowser
import app.iptv.VodMovieRepository
import app.iptv.XtreamApiService
import com.zaldetra.iptv.app.`DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import com.zaldetra.iptv.data.local.AppDatabase
import com.zaldetra.iptv.network.CloudApiService
import com.zaldetra.iptv.network.SyncApiService
import com.zaldetra.iptv.network.WatchEventManager
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import retrofit2.Retrofit

/**
 * Holds the component it reads dependencies from, plus the id and kind that fix which object get()
 * builds. Each get() call runs a constructor or builder. Any reuse of an instance has to come from
 * whoever holds this provider, not from this class.
 */
class SwitchingProvider<T>(
  @JvmField val singletonCImpl: SingletonCImpl,
  @JvmField val id: Int,
  // 0 selects the singleton bindings, any other value the view-model bindings.
  @JvmField val kind: Int
) : Provider<T> {
  /**
   * Every branch casts its result to T. Generics are erased, so pairing an id with the wrong T is
   * not caught here. It fails later, with a ClassCastException, wherever the caller uses the
   * value.
   */
  @Suppress("UNCHECKED_CAST")
  override fun `get`(): T {
    // Ids restart at 0 in each table, so id 0 builds an HTTP client when kind is 0 and a
    // HomeViewModel otherwise. An id with no branch in its table throws AssertionError carrying
    // that id.
    when (kind) {
      0 -> when (id) {
        0 -> {
          // The application Context comes from the component's context module. It supplies the
          // cache directory used below.
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl))
          val builder = HttpClientBuilder()
          val unit = TimeUnit.SECONDS
          // This client gets 15 s to connect, 30 s per read and 15 s for a whole call. Each value
          // is passed as an amount plus TimeUnit.SECONDS.
          builder.connectTimeout(15L, unit)
          builder.readTimeout(30L, unit)
          builder.callTimeoutMillis = DurationFactory.toMillis(15L, unit)
          // Responses are cached on disk under "http_cache" in the app's cache directory. The size
          // cap is 10 * 1024 * 1024 = 10,485,760 bytes.
          builder.cache = DiskCache(File(context.cacheDir, "http_cache"), 10L * 1024 * 1024)
          builder.connectionSpecs(ConnectionSpecs.COMPAT)
          builder.interceptors.add(RetryInterceptor(2))
          return HttpClient(builder) as T
        }
        // Client for the signed-CDN path. It gets a longer read limit, its own dispatcher and
        // connection pool, and the CDN interceptor ahead of retries.
        1 -> {
          // The interceptor comes from the component rather than being built inline, so this
          // client uses whatever instance that provider returns.
          val cdnCacheInterceptor = singletonCImpl.provideSignedCdnCacheInterceptorProvider.get()
          val builder = HttpClientBuilder()
          val unit = TimeUnit.SECONDS
          // Connect may take 20 s and a read 300 s, which is ten times the 30 s read limit of the
          // id 0 client.
          builder.connectTimeout(20L, unit)
          builder.readTimeout(300L, unit)
          // Call and write timeouts are both given zero seconds. Here only connect and read carry
          // nonzero limits.
          builder.callTimeoutMillis = DurationFactory.toMillis(0L, unit)
          builder.writeTimeoutMillis = DurationFactory.toMillis(0L, unit)
          // A dispatcher of its own (OkHttp's default limits), whose per-host limit is set to 10
          // just below.
          val dispatcher = RequestDispatcher(0)
          // The per-host limit is changed while holding the dispatcher's own monitor. The same
          // lock guards its other limits.
          synchronized(dispatcher) {
            dispatcher.maxRequestsPerHost = 10
          }
          // Called after the lock is released, once the new per-host limit is in place.
          dispatcher.promoteAndExecute()
          builder.dispatcher = dispatcher
          builder.connectionSpecs(ConnectionSpecs.COMPAT)
          // Connections in this client's pool are tied to a 60-second duration, separate from the
          // pool of the id 0 client.
          builder.connectionPool = ConnectionPool(60L, unit)
          // Interceptors are added in list order: the CDN interceptor first, then
          // RetryInterceptor(3). A client built with this order keeps it.
          builder.interceptors.add(cdnCacheInterceptor)
          builder.interceptors.add(RetryInterceptor(3))
          return HttpClient(builder) as T
        }
        // Each call returns a new SignedCdnInterceptor with no dependencies.
        2 -> return SignedCdnInterceptor() as T
        // LogManager needs the device identity and the cloud API service. Asking for it can
        // therefore build both of those first.
        3 -> return LogManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), singletonCImpl.deviceIdentityManagerProvider.get(), singletonCImpl.provideCloudApiServiceProvider.get()) as T
        4 -> return DeviceIdentityManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl))) as T
        5 -> {
          val okHttpClient = singletonCImpl.provideOkHttpClientProvider.get()
          // ignoreUnknownKeys lets responses carry fields the Kotlin models lack without failing
          // to decode.
          val json = Json { ignoreUnknownKeys = true }
          // Retrofit requires the base URL to end in '/'. If PanelAddress.baseUrl() does not,
          // build() throws IllegalArgumentException when this binding is first requested.
          return Retrofit.Builder()
            .baseUrl(PanelAddress.baseUrl())
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory(MediaTypes.toMediaType("application/json")))
            .build()
            .create(CloudApiService::class.java) as T
        }
        6 -> return GeoManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), singletonCImpl.provideOkHttpClientProvider.get()) as T
        7 -> {
          val context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl))
          // The database file is named "bmc_iptv_db" and lives in the app's default database
          // location.
          val builder = RoomBuilder.databaseBuilder(context, AppDatabase::class.java, "bmc_iptv_db")
          // Room chains these steps in order. An installed database at version 3 is upgraded
          // through 3→4, 4→5 and so on up to 8→9. No destructive fallback is set, so any gap in
          // the chain makes opening the database fail instead of wiping it.
          builder.addMigrations(
            AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4,
            AppDatabase.MIGRATION_4_5, AppDatabase.MIGRATION_5_6, AppDatabase.MIGRATION_6_7,
            AppDatabase.MIGRATION_7_8, AppDatabase.MIGRATION_8_9
          )
          return builder.build() as T
        }
        8 -> return CredentialsManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl))) as T
        // ProfileManager takes three DAOs from the same database plus the sync repository and sync
        // manager. Building it can create the whole sync stack.
        9 -> return ProfileManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), singletonCImpl.credentialsManagerProvider.get(), singletonCImpl.profileDao(), singletonCImpl.favoriteDao(), singletonCImpl.playbackProgressDao(), singletonCImpl.syncRepositoryProvider.get(), singletonCImpl.syncManagerProvider.get()) as T
        // SyncRepository2 gets the sync API, sync-state, favorite, progress and profile DAOs,
        // credentials and device identity.
        10 -> return SyncRepository2(singletonCImpl.provideSyncApiServiceProvider.get(), singletonCImpl.syncStateDao(), singletonCImpl.favoriteDao(), singletonCImpl.playbackProgressDao(), singletonCImpl.profileDao(), singletonCImpl.credentialsManagerProvider.get(), singletonCImpl.deviceIdentityManagerProvider.get()) as T
        11 -> {
          val okHttpClient = singletonCImpl.provideOkHttpClientProvider.get()
          // This uses the same JSON settings, base URL and HTTP client as id 5 but creates
          // SyncApiService. The two Retrofit instances differ only in the interface they produce.
          val json = Json { ignoreUnknownKeys = true }
          return Retrofit.Builder()
            .baseUrl(PanelAddress.baseUrl())
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory(MediaTypes.toMediaType("application/json")))
            .build()
            .create(SyncApiService::class.java) as T
        }
        // SyncManager depends only on the sync repository from id 10.
        12 -> return SyncManager(singletonCImpl.syncRepositoryProvider.get()) as T
        // XtreamApiService needs ServerManager. ServerManager needs LogManager and SessionManager,
        // and SessionManager in turn needs the enrollment strategy from id 16.
        13 -> return XtreamApiService(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.serverManagerProvider.get()) as T
        14 -> return ServerManager(singletonCImpl.logManagerProvider.get(), singletonCImpl.sessionManagerProvider.get()) as T
        15 -> return SessionManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), singletonCImpl.deviceIdentityManagerProvider.get(), singletonCImpl.provideCloudApiServiceProvider.get(), singletonCImpl.credentialsManagerProvider.get(), singletonCImpl.defaultEnrollmentStrategyProvider.get()) as T
        // Built with no arguments. SessionManager, EnrollmentManager and the login and splash view
        // models all reach it through the component.
        16 -> return DefaultEnrollmentStrategy() as T
        // The live, movie and series repositories all take the Xtream API, server manager and
        // credentials. Only the live one also gets a DAO.
        17 -> return LiveChannelRepository(singletonCImpl.xtreamApiServiceProvider.get(), singletonCImpl.liveDao(), singletonCImpl.serverManagerProvider.get(), singletonCImpl.credentialsManagerProvider.get()) as T
        18 -> return VodMovieRepository(singletonCImpl.xtreamApiServiceProvider.get(), singletonCImpl.serverManagerProvider.get(), singletonCImpl.credentialsManagerProvider.get()) as T
        19 -> return SeriesRepository(singletonCImpl.xtreamApiServiceProvider.get(), singletonCImpl.serverManagerProvider.get(), singletonCImpl.credentialsManagerProvider.get()) as T
        20 -> return TvChannelBrowser(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), singletonCImpl.credentialsManagerProvider.get()) as T
        21 -> return MovieCache(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl))) as T
        22 -> return FavoriteRepository(singletonCImpl.favoriteDao(), singletonCImpl.credentialsManagerProvider.get(), singletonCImpl.profileManagerProvider.get(), singletonCImpl.syncManagerProvider.get()) as T
        23 -> return WatchEventManager(singletonCImpl.deviceIdentityManagerProvider.get(), singletonCImpl.provideOkHttpClientProvider.get()) as T
        24 -> {
          singletonCImpl.credentialsManagerProvider.get()
          return StreamTokenResolver() as T
        }
        25 -> return LoginStrategy() as T
        // The player is given the component's streaming client rather than the general one.
        26 -> return PlayerManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), singletonCImpl.provideStreamingOkHttpClientProvider.get()) as T
        // PlaybackProgressRepository is built like FavoriteRepository: a DAO, credentials, profile
        // manager and sync manager.
        27 -> return PlaybackProgressRepository(singletonCImpl.playbackProgressDao(), singletonCImpl.credentialsManagerProvider.get(), singletonCImpl.profileManagerProvider.get(), singletonCImpl.syncManagerProvider.get()) as T
        28 -> return UpdateManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), singletonCImpl.provideCloudApiServiceProvider.get(), singletonCImpl.provideOkHttpClientProvider.get()) as T
        // EnrollmentManager takes the same enrollment strategy binding as SessionManager.
        29 -> return EnrollmentManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), singletonCImpl.deviceIdentityManagerProvider.get(), singletonCImpl.provideCloudApiServiceProvider.get(), singletonCImpl.defaultEnrollmentStrategyProvider.get()) as T
        else -> throw AssertionError(id)
      }
      else -> when (id) {
        // View-model table. Each branch builds a fresh instance from singleton-scoped
        // dependencies; HomeViewModel alone pulls in nine, including the movie cache and preview
        // channel helper.
        0 -> return HomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), singletonCImpl.provideLiveRepositoryProvider.get(), singletonCImpl.provideMoviesRepositoryProvider.get(), singletonCImpl.provideSeriesRepositoryProvider.get(), singletonCImpl.credentialsManagerProvider.get(), singletonCImpl.playbackProgressDao(), singletonCImpl.profileManagerProvider.get(), singletonCImpl.previewChannelHelperProvider.get(), singletonCImpl.movieCacheProvider.get()) as T
        // PlaybackResolver combines the live and favorites repositories, the Xtream API,
        // credentials, watch events and the stream token resolver.
        1 -> return PlaybackResolver(singletonCImpl.provideLiveRepositoryProvider.get(), singletonCImpl.favoritesRepositoryProvider.get(), singletonCImpl.xtreamApiServiceProvider.get(), singletonCImpl.credentialsManagerProvider.get(), singletonCImpl.watchEventManagerProvider.get(), singletonCImpl.defaultStreamTokenResolverProvider.get()) as T
        // LoginViewModel gets both the default enrollment strategy and the login strategy binding,
        // along with session and server managers.
        2 -> return LoginViewModel(singletonCImpl.xtreamApiServiceProvider.get(), singletonCImpl.serverManagerProvider.get(), singletonCImpl.credentialsManagerProvider.get(), singletonCImpl.deviceIdentityManagerProvider.get(), singletonCImpl.logManagerProvider.get(), singletonCImpl.defaultEnrollmentStrategyProvider.get(), singletonCImpl.noOpLoginStrategyProvider.get(), singletonCImpl.sessionManagerProvider.get()) as T
        3 -> return MovieListViewModel(singletonCImpl.provideMoviesRepositoryProvider.get(), singletonCImpl.favoriteDao(), singletonCImpl.playbackProgressDao(), singletonCImpl.credentialsManagerProvider.get(), singletonCImpl.profileManagerProvider.get(), singletonCImpl.syncManagerProvider.get()) as T
        // PlayerViewModel takes the player holder, sync manager and series repository, along with
        // progress and profile sources.
        4 -> return PlayerViewModel(singletonCImpl.playerManagerProvider.get(), singletonCImpl.credentialsManagerProvider.get(), singletonCImpl.serverManagerProvider.get(), singletonCImpl.playbackProgressDao(), singletonCImpl.profileManagerProvider.get(), singletonCImpl.watchEventManagerProvider.get(), singletonCImpl.provideSeriesRepositoryProvider.get(), singletonCImpl.syncManagerProvider.get()) as T
        5 -> return StreamUrlViewModel(singletonCImpl.xtreamApiServiceProvider.get(), singletonCImpl.credentialsManagerProvider.get()) as T
        6 -> return SeriesViewModel(singletonCImpl.provideSeriesRepositoryProvider.get(), singletonCImpl.favoriteDao(), singletonCImpl.playbackProgressDao(), singletonCImpl.credentialsManagerProvider.get(), singletonCImpl.profileManagerProvider.get(), singletonCImpl.syncManagerProvider.get()) as T
        // AccountViewModel is the only view model here that takes the playback-progress repository
        // rather than the raw progress DAO.
        7 -> return AccountViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), singletonCImpl.credentialsManagerProvider.get(), singletonCImpl.favoritesRepositoryProvider.get(), singletonCImpl.playbackProgressRepositoryProvider.get(), singletonCImpl.profileManagerProvider.get(), singletonCImpl.deviceIdentityManagerProvider.get(), singletonCImpl.geoManagerProvider.get()) as T
        // SplashViewModel has the largest dependency set, twelve objects. Creating it can trigger
        // the update, enrollment, session, geo and sync bindings in one call.
        8 -> return SplashViewModel(singletonCImpl.credentialsManagerProvider.get(), singletonCImpl.updateManagerProvider.get(), singletonCImpl.enrollmentManagerProvider.get(), singletonCImpl.sessionManagerProvider.get(), singletonCImpl.logManagerProvider.get(), singletonCImpl.xtreamApiServiceProvider.get(), singletonCImpl.serverManagerProvider.get(), singletonCImpl.geoManagerProvider.get(), singletonCImpl.deviceIdentityManagerProvider.get(), singletonCImpl.defaultEnrollmentStrategyProvider.get(), singletonCImpl.syncRepositoryProvider.get(), singletonCImpl.syncManagerProvider.get()) as T
        // LiveTvViewModel needs only the live repository, credentials and Xtream API.
        9 -> return LiveTvViewModel(singletonCImpl.provideLiveRepositoryProvider.get(), singletonCImpl.credentialsManagerProvider.get(), singletonCImpl.xtreamApiServiceProvider.get()) as T
        else -> throw AssertionError(id)
      }
    }
  }
}
