/*
 * Base activity that connects LoadingDataActivity to Hilt. Both constructors attach a
 * ContextListener tagged 1 as a context-available listener. The first call to componentManager()
 * creates the component manager. onCreate fills in the SavedStateHandleHolder when needed and
 * onDestroy clears it. inject() casts the generated component to ActivityLifecycle and hands this
 * activity to injectLoadingDataActivity, running at most once per instance.
 */
package com.zaldetra.iptv.ui.loading;

import android.os.Bundle;

import app.iptv.ActivityLifecycle;
import app.iptv.BaseActivity;
import app.iptv.ContextListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoadingDataActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Declared volatile so a thread that skips the lock in componentManager() still sees a
   * completely constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Flipped to true before injection starts, so an injection that throws is not repeated by a
   * later inject() call.
   */
  private boolean injected = false;

  public Hilt_LoadingDataActivity() {
    _initHiltInternal();
  }

  public Hilt_LoadingDataActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new ContextListener(this, 1));
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    // Skipped unless the application is a Hilt component manager. In that case the holder remains
    // null, and onDestroy checks for that before clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default creation extras. A holder that is still valid
      // keeps its current state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate so getApplication() and the default creation extras are ready
    // when the holder is prepared.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check avoids locking on every call after creation. The inner check, under the
    // lock, lets only one thread create the manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ActivityLifecycle) generatedComponent()).injectLoadingDataActivity(UnsafeCasts.<LoadingDataActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
