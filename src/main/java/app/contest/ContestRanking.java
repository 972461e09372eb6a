/*
 * Serializable ranking type whose Companion is the shared RankingInfoSerializer.instance.
 */
package app.contest;

@kotlinx.serialization.Serializable
public interface ContestRanking {
    public static final RankingInfoSerializer Companion = RankingInfoSerializer.instance;
}
