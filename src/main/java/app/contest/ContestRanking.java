package app.contest;

@uc.g_2
public interface ContestRanking {
    /**
     * Its serializer is the one used both to read and to write every stored ContestRanking.
     */
    public static final RankingInfoSerializer Companion = RankingInfoSerializer.instance;
}
