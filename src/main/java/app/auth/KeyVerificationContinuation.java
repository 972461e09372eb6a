/*
 * Holds the suspended state of ReceiptVerifier.storeSignedReceipts, with its fields keeping values
 * between resumptions. invokeSuspend stores the resumed value in result, sets the sign bit of
 * resultFlags, and calls storeSignedReceipts again with this same object.
 */
package app.auth;

import app.mibevel.receipt.ReceiptVerifier;

import com.google.gson.JsonArray;

import app.offlinemaps.download.CouponStore;

import java.security.PublicKey;
import java.util.List;

import app.coroutines4.ContinuationImpl;

public final class KeyVerificationContinuation extends ContinuationImpl {
    public CouponStore response;
    public List keys;
    public JsonArray signatures;
    public JsonArray headers;
    public PublicKey publicKey;
    public int I$0;
    public Object result;
    public int resultFlags;

    public final ReceiptVerifier owner;

    public KeyVerificationContinuation(ReceiptVerifier obj, ContinuationImpl continuation) {
        super(continuation);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.storeSignedReceipts(this);
    }
}
