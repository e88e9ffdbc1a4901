/*
 * Declares the service-scoped component; bindings marked @ServiceScoped get one instance per
 * service.
 */
package com.zaldetra.iptv.app;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@ServiceScoped
public abstract class BmcIptvApp_HiltComponents$ServiceC implements ServiceComponent, GeneratedComponent {
}
