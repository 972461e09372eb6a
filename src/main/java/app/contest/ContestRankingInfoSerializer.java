package app.contest;

import kotlinx.serialization.UnknownFieldException;

import yc.d1_2;
import yc.t0_2;

/**
 * Field indices 0 to 4 must stay in the same order in the descriptor, in a, in b and in c, or
 * values land in the wrong fields.
 */
public final class ContestRankingInfoSerializer implements yc.z_2 {
    public static final ContestRankingInfoSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        ContestRankingInfoSerializer contestRankingInfoSerializer = new ContestRankingInfoSerializer();
        INSTANCE = contestRankingInfoSerializer;
        // The serial name and the five field names make up the encoded form, so renaming any of
        // them changes what is written and read.
        t0_2 pluginDescriptor = new t0_2("org.mibevel.lib.widgets.contest.ContestRankingInfo.Available", contestRankingInfoSerializer, 5);
        pluginDescriptor.j("contestName", false);
        pluginDescriptor.j("rankingString", false);
        pluginDescriptor.j("distanceString", false);
        pluginDescriptor.j("nextPlacementString", false);
        pluginDescriptor.j("image", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void a(kotlinx.serialization.encoding.CompositeEncoder encoder, Object objValue) {
        AvailableRankingInfo availableRankingInfo = (AvailableRankingInfo) objValue;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
        String contestName = availableRankingInfo.contestName;
        compositeEncoder.h(serialDescriptor, 0);
        compositeEncoder.t(contestName);
        String rankingString = availableRankingInfo.rankingString;
        compositeEncoder.h(serialDescriptor, 1);
        compositeEncoder.t(rankingString);
        d1_2 stringSerializer = d1_2.a;
        // Distance and next-placement go through stringSerializer, which c marks nullable via
        // vb.a_2.B. Name and ranking are written as plain strings.
        compositeEncoder.p(serialDescriptor, 2, stringSerializer, availableRankingInfo.distanceString);
        compositeEncoder.p(serialDescriptor, 3, stringSerializer, availableRankingInfo.nextPlacementString);
        compositeEncoder.q(serialDescriptor, 4, yc.i.c, availableRankingInfo.image);
        compositeEncoder.u(serialDescriptor);
    }

    @Override
    public final Object b(xc.b_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        xc.a_2 compositeDecoder = decoder.A(serialDescriptor);
        String contestName = null;
        int fieldsMask = 0;
        boolean decoding = true;
        String rankingString = null;
        String distanceString = null;
        String nextPlacementString = null;
        // A field absent from the input stays null and its bit stays clear.
        byte[] image = null;
        while (decoding) {
            int index = compositeDecoder.B(serialDescriptor);
            // Index -1 ends the loop. Any index outside 0 to 4 throws UnknownFieldException rather
            // than being skipped.
            if (index != -1) {
                if (index == 0) {
                    contestName = compositeDecoder.v(serialDescriptor, 0);
                    // The bits are 1, 2, 4, 8 and 16 for fields 0 to 4, so a fully present record
                    // gives a fieldsMask of 31. The mask is handed to the constructor.
                    fieldsMask |= 1;
                } else if (index == 1) {
                    rankingString = compositeDecoder.v(serialDescriptor, 1);
                    fieldsMask |= 2;
                } else if (index == 2) {
                    distanceString = (String) compositeDecoder.a(serialDescriptor, 2, d1_2.a, distanceString);
                    fieldsMask |= 4;
                } else if (index == 3) {
                    nextPlacementString = (String) compositeDecoder.a(serialDescriptor, 3, d1_2.a, nextPlacementString);
                    fieldsMask |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    image = (byte[]) compositeDecoder.n(serialDescriptor, 4, yc.i.c, image);
                    fieldsMask |= 16;
                }
            } else {
                decoding = false;
            }
        }
        // The structure is closed only after every field has been read and before the object is
        // built.
        compositeDecoder.i(serialDescriptor);
        return new AvailableRankingInfo(fieldsMask, contestName, rankingString, distanceString, nextPlacementString, image);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        d1_2 stringSerializer = d1_2.a;
        // Array positions correspond to field indices 0 to 4.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, vb.a_2.B(stringSerializer), vb.a_2.B(stringSerializer), yc.i.c};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
