/*
 * Builds the shared o_2 instance MAPPER once, at class initialisation, from a ServiceFactory.
 */
package app.cache.disk;

import app.protocol.ServiceFactory;

import hb.o_2;

public abstract class Serializers {
    public static final o_2 MAPPER;

    static {
        ServiceFactory factory = new ServiceFactory(18);
        MAPPER = new o_2(factory);
    }
}
