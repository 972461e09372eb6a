package app.offlinemaps.download;

/**
 * Holds the key being checked across a suspension inside isProductUnlocked.
 */
public final class StringContinuation extends nb.c_2 {
    public String key;
    public int label;
    public final PurchaseUnlocker owner;
    public Object result;

    public StringContinuation(PurchaseUnlocker owner, nb.c_2 completion) {
        super(completion);
        this.owner = owner;
    }
    @Override public final Object invokeSuspend(Object result){ this.result = result;
        // The sign bit flags a resume; the owner method clears it before reading its state.
        this.label |= Integer.MIN_VALUE; return owner.isProductUnlocked(null, this); }
}
