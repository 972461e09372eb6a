// App class no file holds, written from its callers: R8 merged several small holders into it, and the callers' second
// constructor argument names which one; WeatherForecastLoader's request limiter (8) keeps its window start and count.
package app.core;

public final class RetryConfig {
    public final int kind;
    public Object windowStart;
    public int count;
    // Play Billing's SubscriptionUpdateParams (3), as ProductDetailsLauncher builds it: the old purchase token and the
    // replacement mode.
    public Object oldSkuValue;
    public int prorationMode;

    public RetryConfig(byte unused, int kind) {
        this.kind = kind;
    }
}
