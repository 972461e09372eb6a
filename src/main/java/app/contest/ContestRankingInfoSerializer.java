package app.contest;

import kotlinx.serialization.UnknownFieldException;

import yc.d1_2;
import yc.t0_2;

/**
 * Writes and reads the available ranking info as one kotlinx.serialization structure: contest
 * name, ranking text, optional distance text, optional next-placement text and image bytes. One
 * descriptor, built once, lists the five element names in index order 0 to 4. serialize,
 * deserialize and childSerializers all rely on those indices, so a new field must be added to the
 * descriptor and to all three methods at the same index.
 */
public final class ContestRankingInfoSerializer implements yc.z_2 {
    public static final ContestRankingInfoSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        ContestRankingInfoSerializer contestRankingInfoSerializer = new ContestRankingInfoSerializer();
        INSTANCE = contestRankingInfoSerializer;
        // The serial name and the element count 5 are fixed here. The names registered below
        // become the JSON keys, so renaming one changes the stored format.
        t0_2 pluginDescriptor = new t0_2("org.mibevel.lib.widgets.contest.ContestRankingInfo.Available", contestRankingInfoSerializer, 5);
        pluginDescriptor.j("contestName", false);
        pluginDescriptor.j("rankingString", false);
        pluginDescriptor.j("distanceString", false);
        pluginDescriptor.j("nextPlacementString", false);
        pluginDescriptor.j("image", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object objValue) {
        // Elements are written in index order. Elements 2 and 3 may be null and go through the
        // string serializer as nullable elements, while 4 is encoded with ByteArraySerializer.
        Available availableRankingInfo = (Available) objValue;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String contestName = availableRankingInfo.getContestName();
        compositeEncoder.encodeStringElement(serialDescriptor, 0, contestName);
        String rankingString = availableRankingInfo.getRankingString();
        compositeEncoder.encodeStringElement(serialDescriptor, 1, rankingString);
        kotlinx.serialization.internal.StringSerializer stringSerializer = d1_2.a;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, availableRankingInfo.getDistanceString());
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, availableRankingInfo.getNextPlacementString());
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.ByteArraySerializer.INSTANCE, availableRankingInfo.getImage());
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String contestName = null;
        // Each element read sets its own bit: contestName 1, rankingString 2, distanceString 4,
        // nextPlacementString 8, image 16. All five together give 31.
        int fieldsMask = 0;
        boolean decoding = true;
        String rankingString = null;
        String distanceString = null;
        String nextPlacementString = null;
        byte[] image = null;
        while (decoding) {
            // The decoder reports elements in the order they appear in the input, not in index
            // order, and returns -1 once the structure is done. A repeated key overwrites the
            // earlier value.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    contestName = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    fieldsMask |= 1;
                } else if (index == 1) {
                    rankingString = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    fieldsMask |= 2;
                } else if (index == 2) {
                    distanceString = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, d1_2.a, distanceString);
                    fieldsMask |= 4;
                } else if (index == 3) {
                    nextPlacementString = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, d1_2.a, nextPlacementString);
                    fieldsMask |= 8;
                } else {
                    // Any index outside 0 to 4 ends decoding with UnknownFieldException.
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    image = (byte[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.ByteArraySerializer.INSTANCE, image);
                    fieldsMask |= 16;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // as the plugin's constructor for Available: all five fields must have been read
        if (fieldsMask != 31) yc.r0_2.f(fieldsMask, 31, serialDescriptor);
        // Example: input without "image" ends with fieldsMask 15 (1+2+4+8), which differs from 31,
        // so yc.r0_2.f is called with 15, 31 and the descriptor before this line runs.
        return new Available(contestName, rankingString, distanceString, nextPlacementString, image);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = d1_2.a;
        // The order must match the descriptor indices. Elements 2 and 3 are wrapped as nullable,
        // matching the null-allowing reads and writes above.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.internal.ByteArraySerializer.INSTANCE};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        // Returns the one descriptor built in the static block, the same object that serialize and
        // deserialize pass to the encoder and decoder.
        return descriptor;
    }
}
