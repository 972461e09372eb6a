package tracking;

import app.protocol.ServiceFactory;
import app.state.CompositionLocal;

public abstract class ServiceLocals {
	public static final CompositionLocal SERVICE_LOCAL;

	static {
		// SERVICE_LOCAL is created once, when this class is first loaded.
		ServiceFactory serviceFactory = new ServiceFactory(9);
		SERVICE_LOCAL = new CompositionLocal(serviceFactory);
	}
}
