package app.routing;

public enum RoutingMode {
    START_TARGET_ROUTING,
    ROUNDTRIP_ROUTING;

    /**
     * ENTRIES is built once from values(), in declaration order.
     */
    private static final ob.a_2 ENTRIES = new ob.b_2(values());
}
