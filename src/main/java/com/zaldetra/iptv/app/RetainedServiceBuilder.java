/*
 * Builds an activity-retained component from a SavedStateHandleHolder and the singleton component
 * part. savedStateHandleHolder must be called before build, because build passes the stored holder
 * to PermissionUtils.checkRequirement and then into the new ActivityRetainedCImpl.
 */
package com.zaldetra.iptv.app;

import app.iptv.PermissionUtils;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Objects;

public final class RetainedServiceBuilder implements ActivityRetainedComponentBuilder {
   /**
    * Declared as Object and cast back to SavedStateHandleHolder in build; only
    * savedStateHandleHolder assigns it.
    */
   public Object target;
   public final DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

   public RetainedServiceBuilder(DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl) {
      this.singletonImpl = singletonImpl;
   }

   @Override
   public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      // A null holder throws NullPointerException here rather than at build time.
      this.target = Objects.requireNonNull(holder);
      return this;
   }

   @Override
   public ActivityRetainedComponent build() {
      PermissionUtils.checkRequirement(SavedStateHandleHolder.class, (SavedStateHandleHolder)this.target);
      DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl = this.singletonImpl;
      return new DaggerBmcIptvApp_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonImpl, (SavedStateHandleHolder)this.target);
   }
}
