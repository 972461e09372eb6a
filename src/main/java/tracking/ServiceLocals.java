/*
 * Defines a static Compose composition local whose default value is a ServiceFactory built with
 * the argument 9.
 */
package tracking;

import app.protocol.ServiceFactory;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ServiceLocals {
	public static final ProvidableCompositionLocal SERVICE_LOCAL;

	static {
		ServiceFactory serviceFactory = new ServiceFactory(9);
		SERVICE_LOCAL = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(serviceFactory);
	}
}
