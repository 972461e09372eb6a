package app.contest;

@uc.g_2
public final class ContestRankingDefault implements ContestRanking {
    /**
     * getDefaultValue in ContestRankingFileSerializer returns this.
     */
    public static final ContestRankingDefault INSTANCE = new ContestRankingDefault();
    public static final Object serializerLazy$delegate;

    static {
        com.skydoves.balloon.e_2 serializerFactory = new com.skydoves.balloon.e_2(7);
        // The serializer is built on first use. Under PUBLICATION several threads may build it,
        // but all of them see one stored value.
        serializerLazy$delegate = e8.u_2.J(hb.i.PUBLICATION, serializerFactory);
    }

    public final uc.a_2 serializer() {
        return (uc.a_2) ((hb.g_2) serializerLazy$delegate).getValue();
    }
}
