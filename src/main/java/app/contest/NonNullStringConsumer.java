package app.contest;

/**
 * Ignores its argument and always returns hb.y_2.a; one instance is shared through INSTANCE.
 */
public final class NonNullStringConsumer implements kotlin.jvm.functions.Function1 {
    public static final NonNullStringConsumer INSTANCE = new NonNullStringConsumer();

    @Override
    public final Object invoke(Object value) {
        return hb.y_2.a;
    }
}
