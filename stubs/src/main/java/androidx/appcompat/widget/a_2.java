// Stand-in: Play Billing's BillingFlowParams.SubscriptionUpdateParams.Builder under the R8 name the code uses
// (a = no old purchase needed, set by newBuilder(); b = replacement mode; c = old purchase token).
package androidx.appcompat.widget;

public final class a_2 {
    public boolean a;
    public int b;
    public Object c;
}
