package app.contest;

public final class ContestRankingInfoCompanion {
    /**
     * This always returns the one shared ContestRankingInfoSerializer instance.
     */
    public final uc.a_2 serializer() {
        return ContestRankingInfoSerializer.INSTANCE;
    }
}
