/*
 * Room calls this function with an open SQLiteConnection; it writes one FavoriteLocation2 through
 * one of the owning SyncCoordinator's EntityWriter fields and returns Unit.
 * SyncCoordinator.dispatchWith builds it with kind 0.
 */
package app.favorite;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SyncDispatchAction implements Function1 {
    public final int kind;
    public final SyncCoordinator owner;
    public final FavoriteLocation2 target;

    public SyncDispatchAction(SyncCoordinator syncCoordinator, FavoriteLocation2 favoriteLocation2, int i) {
        this.owner = syncCoordinator;
        this.target = favoriteLocation2;
        this.kind = i;
    }

    // kind selects which of the coordinator's writers receives the target
    @Override
    public final Object invoke(Object obj) {
        // Mapping: 0 goes to secondaryBuffer, 1 to primaryBuffer, and any other value to jobQueue.
        switch (this.kind) {
            case 0:
                ((SQLiteConnection) obj).getClass();
                this.owner.secondaryBuffer.write(((SQLiteConnection) obj), this.target);
                return Unit.INSTANCE;
            case 1:
                ((SQLiteConnection) obj).getClass();
                this.owner.primaryBuffer.write(((SQLiteConnection) obj), this.target);
                return Unit.INSTANCE;
            default:
                ((SQLiteConnection) obj).getClass();
                this.owner.jobQueue.write(((SQLiteConnection) obj), this.target);
                return Unit.INSTANCE;
        }
    }
}
