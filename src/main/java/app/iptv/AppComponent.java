/*
 * Declares the single entry point that fills the injected members of a BmcIptvApp instance.
 */
package app.iptv;

import com.zaldetra.iptv.app.BmcIptvApp;

/** The singleton component's injector for the application (BmcIptvApp_GeneratedInjector). */
public interface AppComponent {
    void injectBmcIptvApp(BmcIptvApp bmcIptvApp);
}
