/*
 * Declares the component for views tied to a fragment; it carries the same @ViewScoped annotation
 * as the plain view component.
 */
package com.zaldetra.iptv.app;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
public abstract class BmcIptvApp_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
}
