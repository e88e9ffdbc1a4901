/*
 * Supplies the providers for Hilt's view-model scope. The constructor stores the singleton and
 * activity-retained components, then initialize builds ten providers from the singleton component.
 * getHiltViewModelMap collects those providers into a new map on each call, and
 * getHiltViewModelAssistedMap always returns an empty map. The constructor calls initialize last,
 * so the providers are set before either map can be requested.
 */
package com.zaldetra.iptv.app;

import androidx.lifecycle.ViewModel;
import app.iptv.ClassKeyMap;
import app.iptv.CollectChecks;
import app.iptv.InstanceProvider;
import app.iptv.MapBuilder;
import app.iptv.RegularMap;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

import java.util.Map;

import javax.inject.Provider;

final class DaggerBmcIptvApp_HiltComponents_SingletonC$ViewModelCImpl
    extends BmcIptvApp_HiltComponents$ViewModelC {
  /**
   * These provider fields are filled once by initialize and stay null until the constructor
   * finishes.
   */
  InstanceProvider homeViewModelProvider;

  InstanceProvider liveTvViewModelProvider;

  InstanceProvider loginViewModelProvider;

  InstanceProvider moviesViewModelProvider;

  InstanceProvider playerViewModelProvider;

  InstanceProvider radioViewModelProvider;

  InstanceProvider seriesViewModelProvider;

  InstanceProvider settingsViewModelProvider;

  InstanceProvider splashViewModelProvider;

  InstanceProvider tvArchiveViewModelProvider;

  private final DaggerBmcIptvApp_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

  private final DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public DaggerBmcIptvApp_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle stateHandleHolder, ViewModelLifecycle lifecycle) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;

    // This runs after both parent fields are assigned, because every provider is created from
    // singletonCImpl.
    initialize(stateHandleHolder, lifecycle);
  }

  private void initialize(final SavedStateHandle stateHandleHolder, final ViewModelLifecycle lifecycle) {
    // Each provider gets its own index, 0 to 9 in field order, with the same singleton component
    // and trailing argument 1. Keep these indices distinct and in step with the entries in
    // getHiltViewModelMap.
    this.homeViewModelProvider = new SwitchingProvider(singletonCImpl, 0, 1);
    this.liveTvViewModelProvider = new SwitchingProvider(singletonCImpl, 1, 1);
    this.loginViewModelProvider = new SwitchingProvider(singletonCImpl, 2, 1);
    this.moviesViewModelProvider = new SwitchingProvider(singletonCImpl, 3, 1);
    this.playerViewModelProvider = new SwitchingProvider(singletonCImpl, 4, 1);
    this.radioViewModelProvider = new SwitchingProvider(singletonCImpl, 5, 1);
    this.seriesViewModelProvider = new SwitchingProvider(singletonCImpl, 6, 1);
    this.settingsViewModelProvider = new SwitchingProvider(singletonCImpl, 7, 1);
    this.splashViewModelProvider = new SwitchingProvider(singletonCImpl, 8, 1);
    this.tvArchiveViewModelProvider = new SwitchingProvider(singletonCImpl, 9, 1);
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // No view model here uses assisted injection, so this returns the shared empty map.
    return RegularMap.EMPTY;
  }

  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // The expected size of 10 matches the ten put calls below, so adding a view model means
    // raising both.
    CollectChecks.checkNonnegative(10, "expectedSize");
    MapBuilder builder = new MapBuilder(10);
    // The keys are opaque strings, paired with the providers in field order, and must stay exactly
    // as written.
    builder.put("bmc.hE", homeViewModelProvider);
    builder.put("bmc.gQ", liveTvViewModelProvider);
    builder.put("bmc.iR", loginViewModelProvider);
    builder.put("bmc.rX", moviesViewModelProvider);
    builder.put("bmc.u60", playerViewModelProvider);
    builder.put("bmc.U90", radioViewModelProvider);
    builder.put("bmc.oj0", seriesViewModelProvider);
    builder.put("bmc.ik0", settingsViewModelProvider);
    builder.put("bmc.nn0", splashViewModelProvider);
    builder.put("bmc.Tv0", tvArchiveViewModelProvider);
    // The map is rebuilt on every call rather than cached, then wrapped in ClassKeyMap to fit the
    // Class-keyed return type.
    RegularMap map = builder.build(true);
    return new ClassKeyMap(map);
  }
}
