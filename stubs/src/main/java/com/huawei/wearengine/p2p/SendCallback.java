// Stand-in: Huawei WearEngine P2P SendCallback (not on Maven Central).
package com.huawei.wearengine.p2p;

public interface SendCallback {
    void onSendResult(int result);

    void onSendProgress(long progress);
}
