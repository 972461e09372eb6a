package com.ixvibex.dvision.protocol;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.functions.Function1;

public final class BattEvent_TKtKt {
    /**
     * Constructs a new instance of {@link DvisionProtocol.BattEvent_T}
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.BattEvent_T battEventT(Function1 block) {
        BattEvent_TKt.Dsl.Companion companion = BattEvent_TKt.Dsl.Companion;
        // A fresh builder is used, so fields the block does not set keep their protobuf defaults.
        DvisionProtocol.BattEvent_T.Builder builder = DvisionProtocol.BattEvent_T.newBuilder();
        BattEvent_TKt.Dsl _dsl = companion._create(builder);
        block.invoke(_dsl);
        return _dsl._build();
    }

    /**
     * Construct a new instance of {@link DvisionProtocol.BattEvent_T} using the existing instance
     * @param message Existing instance to copy
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.BattEvent_T copy(DvisionProtocol.BattEvent_T message, Function1 block) {
        BattEvent_TKt.Dsl.Companion companion = BattEvent_TKt.Dsl.Companion;
        // Starting from message's values keeps every field the block leaves alone. The original
        // immutable message is not modified.
        GeneratedMessageLite.Builder builder = message.toBuilder();
        BattEvent_TKt.Dsl _dsl = companion._create((DvisionProtocol.BattEvent_T.Builder)builder);
        block.invoke(_dsl);
        return _dsl._build();
    }
}
