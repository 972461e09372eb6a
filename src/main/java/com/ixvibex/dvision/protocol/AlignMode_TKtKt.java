package com.ixvibex.dvision.protocol;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.functions.Function1;

public final class AlignMode_TKtKt {
    /**
     * Constructs a new instance of {@link DvisionProtocol.AlignMode_T}
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.AlignMode_T alignModeT(Function1 block) {
        AlignMode_TKt.Dsl.Companion companion = AlignMode_TKt.Dsl.Companion;
        // Starts from an empty builder, so any field the block leaves unset keeps its protobuf
        // default.
        DvisionProtocol.AlignMode_T.Builder builder = DvisionProtocol.AlignMode_T.newBuilder();
        AlignMode_TKt.Dsl _dsl = companion._create(builder);
        block.invoke(_dsl);
        return _dsl._build();
    }

    /**
     * Construct a new instance of {@link DvisionProtocol.AlignMode_T} using the existing instance
     * @param message Existing instance to copy
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.AlignMode_T copy(DvisionProtocol.AlignMode_T message, Function1 block) {
        AlignMode_TKt.Dsl.Companion companion = AlignMode_TKt.Dsl.Companion;
        // toBuilder seeds the new builder with message's values. Fields the block does not touch
        // are carried over, and message itself stays unchanged.
        GeneratedMessageLite.Builder builder = message.toBuilder();
        AlignMode_TKt.Dsl _dsl = companion._create((DvisionProtocol.AlignMode_T.Builder)builder);
        block.invoke(_dsl);
        return _dsl._build();
    }
}
