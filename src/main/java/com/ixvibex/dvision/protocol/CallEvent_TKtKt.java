package com.ixvibex.dvision.protocol;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.functions.Function1;

public final class CallEvent_TKtKt {
    /**
     * Constructs a new instance of {@link DvisionProtocol.CallEvent_T}
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.CallEvent_T callEventT(Function1 block) {
        CallEvent_TKt.Dsl.Companion companion = CallEvent_TKt.Dsl.Companion;
        // Begins with an empty builder, so unset fields in the result take their protobuf
        // defaults.
        DvisionProtocol.CallEvent_T.Builder builder = DvisionProtocol.CallEvent_T.newBuilder();
        CallEvent_TKt.Dsl _dsl = companion._create(builder);
        block.invoke(_dsl);
        return _dsl._build();
    }

    /**
     * Construct a new instance of {@link DvisionProtocol.CallEvent_T} using the existing instance
     * @param message Existing instance to copy
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.CallEvent_T copy(DvisionProtocol.CallEvent_T message, Function1 block) {
        CallEvent_TKt.Dsl.Companion companion = CallEvent_TKt.Dsl.Companion;
        // The builder is a copy of message, so untouched fields keep their old values while
        // message itself stays as it was.
        GeneratedMessageLite.Builder builder = message.toBuilder();
        CallEvent_TKt.Dsl _dsl = companion._create((DvisionProtocol.CallEvent_T.Builder)builder);
        block.invoke(_dsl);
        return _dsl._build();
    }
}
