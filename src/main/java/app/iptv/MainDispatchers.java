/*
 * Chooses the main dispatcher once, at class load, from the system property
 * kotlinx.coroutines.main.delay. Unless the property reads true, DispatcherDefaults.INSTANCE is
 * used. Otherwise DispatcherFactory's dispatcher is used when it is a MainDispatcherType.
 */
package app.iptv;

public abstract class MainDispatchers {
	public static final MainDispatcherType mainDispatcher;
	
	static {
		MainDispatcherType dispatcher;
		
		int level = Versions.level;
		boolean isInternal;
		try {
			// parseBoolean gives true only for the text "true", in any case, and gives false for
			// null, so an absent property selects the defaults.
			isInternal = !Boolean.parseBoolean(System.getProperty("kotlinx.coroutines.main.delay"));
		} catch (SecurityException e) {
			// A security manager that forbids reading the property has the same effect as an
			// absent property.
			isInternal = true;
		}
		
		if (isInternal) {
			dispatcher = DispatcherDefaults.INSTANCE;
		} else {
			var defaultDispatcher = DispatcherSet.dispatcher;
			DispatchBase candidate = DispatcherFactory.dispatcher;
			
			DispatchBase inner = candidate.inner;
			
			// Any factory dispatcher that is not a MainDispatcherType falls back to the defaults.
			dispatcher = candidate instanceof MainDispatcherType ? (MainDispatcherType) candidate : DispatcherDefaults.INSTANCE;
		}
		
		mainDispatcher = dispatcher;
	}
}
