/*
 * Collects the Activity for a new activity component and assembles that component from the
 * singleton and activity-retained parts this builder was created with. activity must be called
 * before build, because build passes the stored activity to PermissionUtils.checkRequirement and
 * then into the new ActivityCImpl.
 */
package com.zaldetra.iptv.app;

import android.app.Activity;

import app.iptv.PermissionUtils;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import java.util.Objects;

public final class ActivityBuilder implements ActivityComponentBuilder {
   public Activity activity;
   public final DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl retainedImpl;
   public final DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

   public ActivityBuilder(DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl, DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl retainedImpl) {
      this.singletonImpl = singletonImpl;
      this.retainedImpl = retainedImpl;
   }

   @Override
   public final ActivityComponentBuilder activity(Activity activity) {
      // A null activity throws NullPointerException here, so this method never stores null.
      this.activity = Objects.requireNonNull(activity);
      return this;
   }

   @Override
   public final ActivityComponent build() {
      PermissionUtils.checkRequirement(Activity.class, this.activity);
      DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl = this.singletonImpl;
      return new DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityCImpl(singletonImpl, this.retainedImpl, this.activity);
   }
}
