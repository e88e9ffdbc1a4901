/*
 * Serves one activity. Its inject methods copy objects held by the singleton component's providers
 * into the activity's fields. Its builder methods make view-model, fragment and view components
 * that carry the same singleton and retained components. Apart from those two references it keeps
 * no state. Every injected object is the single cached instance the singleton component holds, and
 * the view-model factory and key map are rebuilt on each call.
 */
package com.zaldetra.iptv.app;

import android.app.Activity;
import app.iptv.ClassKeyMap;
import app.iptv.MapBuilder;
import com.zaldetra.iptv.ui.expired.ExpiredUserActivity;
import com.zaldetra.iptv.ui.loading.LoadingDataActivity;
import com.zaldetra.iptv.ui.login.LoginActivity;
import com.zaldetra.iptv.ui.main.MainActivity;
import com.zaldetra.iptv.ui.player.PlayerActivity;
import com.zaldetra.iptv.ui.player.VodPlayerActivity;
import com.zaldetra.iptv.ui.profiles.ProfileSelectActivity;
import com.zaldetra.iptv.ui.reveal.LogoRevealActivity;
import com.zaldetra.iptv.ui.splash.SplashActivity;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.Map;

/** The activity component: fills each activity's @Inject fields and hands out the view-model factory. */
public final class DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityCImpl extends BmcIptvApp_HiltComponents$ActivityC {
  /**
   * Every object this component injects comes from this component.
   */
  private final DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Passed on to view-model, fragment and view builders.
   */
  private final DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Passed to child builders so fragments and views sit under this activity's component.
   */
  private final DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

  /**
   * Only the two parent components are kept.
   */
  public DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityCImpl(
      DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  /**
   * Login, player, splash and VOD player activities get no fields set here.
   */
  @Override
  public void injectLoginActivity(LoginActivity loginActivity) {
  }

  @Override
  public void injectLoadingDataActivity(LoadingDataActivity activity) {
    // Each get() returns the instance the singleton component caches, so this activity shares its
    // API service and repositories with every other activity.
    activity.apiService = singletonCImpl.xtreamApiServiceProvider.get();
    activity.credentialsManager = singletonCImpl.credentialsManagerProvider.get();
    activity.liveRepository = singletonCImpl.provideLiveRepositoryProvider.get();
    activity.moviesRepository = singletonCImpl.provideMoviesRepositoryProvider.get();
    activity.seriesRepository = singletonCImpl.provideSeriesRepositoryProvider.get();
  }

  @Override
  public void injectExpiredUserActivity(ExpiredUserActivity activity) {
    activity.credentialsManager = singletonCImpl.credentialsManagerProvider.get();
  }

  @Override
  public void injectLogoRevealActivity(LogoRevealActivity logoRevealActivity) {
    // This activity alone also gets the server failover manager.
    logoRevealActivity.apiService = singletonCImpl.xtreamApiServiceProvider.get();
    logoRevealActivity.credentialsManager = singletonCImpl.credentialsManagerProvider.get();
    logoRevealActivity.serverManager = singletonCImpl.serverManagerProvider.get();
    logoRevealActivity.moviesRepository = singletonCImpl.provideMoviesRepositoryProvider.get();
    logoRevealActivity.seriesRepository = singletonCImpl.provideSeriesRepositoryProvider.get();
  }

  @Override
  public void injectMainActivity(MainActivity activity) {
    activity.credentialsManager = singletonCImpl.credentialsManagerProvider.get();
    activity.moviesRepository = singletonCImpl.provideMoviesRepositoryProvider.get();
    activity.seriesRepository = singletonCImpl.provideSeriesRepositoryProvider.get();
    // The preview channel helper is the TvChannelBrowser binding.
    activity.previewChannelHelper = singletonCImpl.previewChannelHelperProvider.get();
    activity.syncRepository = singletonCImpl.syncRepositoryProvider.get();
  }

  @Override
  public void injectProfileSelectActivity(ProfileSelectActivity profileSelectActivity) {
    // The same ProfileManager that the singleton component's profileManager() returns.
    profileSelectActivity.profileManager = singletonCImpl.profileManagerProvider.get();
  }

  @Override
  public void injectPlayerActivity(PlayerActivity playerActivity) {
  }

  @Override
  public void injectSplashActivity(SplashActivity splashActivity) {
  }

  @Override
  public void injectVodPlayerActivity(VodPlayerActivity vodPlayerActivity) {
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call builds a new factory from a freshly built key map and a new ViewModelBuilder.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelBuilder(singletonCImpl, activityRetainedCImpl));
  }

  /** The view models the graph builds, under the map keys of ViewModelCImpl. */
  @SuppressWarnings("unchecked")
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // The capacity of 10 matches the ten keys added below.
    MapBuilder builder = new MapBuilder(10);
    // Each string key is mapped to TRUE, in the order listed.
    for (String key : new String[] {"bmc.hE", "bmc.gQ", "bmc.iR", "bmc.rX", "bmc.u60", "bmc.U90", "bmc.oj0", "bmc.ik0", "bmc.nn0", "bmc.Tv0"}) {
      builder.put(key, Boolean.TRUE);
    }
    // The built map is wrapped in a ClassKeyMap before it is returned.
    return new ClassKeyMap(builder.build(true));
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // A new builder on each call, separate from the one held inside the factory.
    return new ViewModelBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // The shared builder's fragment side (its build() is the view component's).
    final FragmentViewComponentBuilder builder = new FragmentViewComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    // Adapts the shared builder to the FragmentComponentBuilder interface; each call makes a new
    // inner builder, so fragments never share one.
    return new FragmentComponentBuilder() {
      @Override
      public FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
        // Returns the adapter rather than the inner builder, so chained calls stay on this type.
        builder.fragment(fragment);
        return this;
      }

      @Override
      public dagger.hilt.android.components.FragmentComponent build() {
        return builder.buildFragment();
      }
    };
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // A separate builder from the fragment one above, given no fragment.
    return new FragmentViewComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }
}
