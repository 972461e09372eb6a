package app.protocol;

/**
 * Base type of the update messages. Its own serializer is MessageSerializer.
 */
@uc.g_2(with = MessageSerializer.class)
public abstract class Update {
   public static final UpdateCompanion Companion = new UpdateCompanion();
}
