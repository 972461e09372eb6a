/*
 * Runs one write for an UnseenWay on the SQLiteConnection it is given. Action 0 inserts through
 * the repository's inserter and any other action deletes through its deleter; either way Unit is
 * returned. UnseenWayRepository.insert builds one with action 0 for DBUtil.performSuspending.
 */
package app.database;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;

public final class DatabaseAction implements Function1 {
    public final int action;
    public final UnseenWayRepository repository;
    public final UnseenWay unseenWay;

    public DatabaseAction(UnseenWayRepository unseenWayRepository, UnseenWay unseenWay, int action) {
        this.action = action;
        this.repository = unseenWayRepository;
        this.unseenWay = unseenWay;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.action) {
            case 0:
                // getClass() acts as a null check, so a null connection throws
                // NullPointerException before any write.
                connection.getClass();
                this.repository.inserter.insert(connection, this.unseenWay);
                break;
            default:
                connection.getClass();
                this.repository.deleter.handle(connection, this.unseenWay);
                break;
        }
        return Unit.INSTANCE;
    }
}
