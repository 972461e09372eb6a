/*
 * Abstract base of the update messages such as PulseUpdate and RouteLeftUpdate; both its
 * annotation and its companion name MessageSerializer as its serializer.
 */
package app.protocol;

@kotlinx.serialization.Serializable(with = MessageSerializer.class)
public abstract class Update {
   public static final UpdateCompanion Companion = new UpdateCompanion();
}
