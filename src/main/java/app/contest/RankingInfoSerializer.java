// App class written from its callers (ContestRanking.Companion, ContestRankingFileSerializer): the serializer of the stored contest ranking states.
package app.contest;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class RankingInfoSerializer {
    public static final RankingInfoSerializer instance = new RankingInfoSerializer();

    public KSerializer<ContestRanking> serializer() {
        return new SealedClassSerializer<>("org.mibevel.lib.widgets.contest.ContestRankingInfo",
                Reflection.getOrCreateKotlinClass(ContestRanking.class),
                new kotlin.reflect.KClass[] {Reflection.getOrCreateKotlinClass(ContestRankingDefault.class),
                        Reflection.getOrCreateKotlinClass(ContestRankingFallback.class)},
                new KSerializer[] {ContestRankingDefault.INSTANCE.serializer(), ContestRankingFallback.INSTANCE.serializer()},
                new java.lang.annotation.Annotation[0]);
    }
}
