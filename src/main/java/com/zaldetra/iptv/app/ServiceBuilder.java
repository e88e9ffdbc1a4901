/*
 * Builds a service component from a Service and the singleton component part. service must be
 * called before build, which checks the stored service with PermissionUtils.checkRequirement and
 * passes it to the new ServiceCImpl.
 */
package com.zaldetra.iptv.app;

import android.app.Service;

import app.iptv.PermissionUtils;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Objects;

public final class ServiceBuilder implements ServiceComponentBuilder {
   public Object target;
   public final DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

   public ServiceBuilder(DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl) {
      this.singletonImpl = singletonImpl;
   }

   @Override
   public ServiceComponentBuilder service(Service service) {
      // A null service throws NullPointerException here; the field is declared as Object and is
      // cast back to Service in build.
      this.target = Objects.requireNonNull(service);
      return this;
   }

   @Override
   public ServiceComponent build() {
      PermissionUtils.checkRequirement(Service.class, (Service)this.target);
      DaggerBmcIptvApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl = this.singletonImpl;
      return new DaggerBmcIptvApp_HiltComponents_SingletonC$ServiceCImpl(singletonImpl, (Service)this.target);
   }
}
