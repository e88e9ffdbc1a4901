/*
 * Gives SplashActivity its dependency-injection plumbing: a component manager built once on first
 * use, a SavedStateHandleHolder that lives from onCreate to onDestroy, and a wrapped view-model
 * factory. Both constructors register a ContextListener while the object is built, before any
 * lifecycle callback runs. generatedComponent(), initSavedStateHandleHolder() and inject() all
 * reach the component through componentManager(), so they share the one manager. onCreate fills
 * the holder after super.onCreate, and onDestroy clears it after super.onDestroy.
 */
package com.zaldetra.iptv.ui.splash;

import android.os.Bundle;

import app.iptv.BaseActivity;
import app.iptv.ActivityScopeBase;
import app.iptv.ContextListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * This private lock keeps outside code that synchronizes on the activity from blocking manager
   * creation.
   */
  private final Object componentManagerLock = new Object();

  /**
   * volatile is required for the double-checked locking in componentManager(). Without it, another
   * thread could see a manager that is not fully built.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Written only in onCreate and read only in onDestroy, which clears it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Starts false, is set to true only in inject(), and is never reset, so injection happens at
   * most once per instance.
   */
  private boolean injected = false;

  public Hilt_SplashActivity() {
    // The listener is registered in both constructors, so it is added whichever one is used.
    _initHiltInternal();
  }

  public Hilt_SplashActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new ContextListener(this, 8));
  }

  /**
   * Called only from componentManager(), inside the lock and while no manager exists; the manager
   * it returns is kept for the activity's whole life.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * final, so every caller gets the component of the single manager held in componentManager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    // The holder is available only when the application is a component manager. Otherwise the
    // field stays null, and onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports invalid, so a valid holder keeps its existing
      // extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * The holder is set up only after super.onCreate, and the matching clear in onDestroy runs after
   * super.onDestroy, so the holder spans the activity's created lifetime.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This is null when the application check failed or onCreate never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first unlocked read skips the lock once the manager exists. The second read inside the
    // lock stops two threads from both creating one.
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
    // The flag is set before injecting, so repeat calls do nothing. The component must implement
    // ActivityScopeBase, or the cast throws ClassCastException.
    if (!injected) {
      injected = true;
      ((ActivityScopeBase) generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }

  /**
   * Passes this activity and the superclass's default factory to
   * DefaultViewModelFactories.getActivityFactory; by viewModels() in SplashActivity uses whatever
   * factory this returns.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
