/*
 * Declares the view-scoped component; @ViewScoped bindings get one instance per such component.
 */
package com.zaldetra.iptv.app;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
public abstract class BmcIptvApp_HiltComponents$ViewC implements ViewComponent, GeneratedComponent {
}
