/*
 * Stateless ranking variant shared through INSTANCE. Its serializer sits in a kotlin.Lazy built in
 * PUBLICATION mode around com.skydoves.balloon.e_2(7), so it is made on the first serializer()
 * call and reused after that.
 */
package app.contest;

@kotlinx.serialization.Serializable
public final class ContestRankingDefault implements ContestRanking {
    public static final ContestRankingDefault INSTANCE = new ContestRankingDefault();
    public static final Object serializerLazy$delegate;

    static {
        com.skydoves.balloon.e_2 serializerFactory = new com.skydoves.balloon.e_2(7);
        serializerLazy$delegate = e8.u_2.J(kotlin.LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy$delegate).getValue();
    }
}
