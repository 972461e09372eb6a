// Stand-in: Huawei WearEngine P2P Receiver (not on Maven Central): what a watch sends to the app.
package com.huawei.wearengine.p2p;

public interface Receiver {
    void onReceiveMessage(byte[] data);
}
