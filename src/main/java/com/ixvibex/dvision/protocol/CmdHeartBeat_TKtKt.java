package com.ixvibex.dvision.protocol;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.functions.Function1;

public final class CmdHeartBeat_TKtKt {
    /**
     * Constructs a new instance of {@link DvisionProtocol.CmdHeartBeat_T}
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.CmdHeartBeat_T cmdHeartBeatT(Function1 block) {
        CmdHeartBeat_TKt.Dsl.Companion companion = CmdHeartBeat_TKt.Dsl.Companion;
        // Uses a new, empty builder, so fields the block leaves unset carry their protobuf
        // defaults.
        DvisionProtocol.CmdHeartBeat_T.Builder builder = DvisionProtocol.CmdHeartBeat_T.newBuilder();
        CmdHeartBeat_TKt.Dsl _dsl = companion._create(builder);
        block.invoke(_dsl);
        return _dsl._build();
    }

    /**
     * Construct a new instance of {@link DvisionProtocol.CmdHeartBeat_T} using the existing instance
     * @param message Existing instance to copy
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.CmdHeartBeat_T copy(DvisionProtocol.CmdHeartBeat_T message, Function1 block) {
        CmdHeartBeat_TKt.Dsl.Companion companion = CmdHeartBeat_TKt.Dsl.Companion;
        // toBuilder copies message's fields into the builder. Anything the block does not change
        // carries over, and the original message stays untouched.
        GeneratedMessageLite.Builder builder = message.toBuilder();
        CmdHeartBeat_TKt.Dsl _dsl = companion._create((DvisionProtocol.CmdHeartBeat_T.Builder)builder);
        block.invoke(_dsl);
        return _dsl._build();
    }
}
