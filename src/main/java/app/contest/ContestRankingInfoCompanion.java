package app.contest;

/**
 * serializer() always returns the shared ContestRankingInfoSerializer.INSTANCE, never a new one.
 */
public final class ContestRankingInfoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ContestRankingInfoSerializer.INSTANCE;
    }
}
