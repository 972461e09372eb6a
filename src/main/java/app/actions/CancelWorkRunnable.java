/*
 * Cancels work items whose ids come from a query on the work database, picking the query from
 * mode. The database's mapping object gives the database handle that ContinentNames.runQuery runs
 * a WorkQueryAction against, with the name field as its argument. Each returned id is passed with
 * the processor to WorkSupport.cancel.
 */
package app.actions;

import app.ui.WorkQueryAction;

import androidx.work.impl.WorkDatabase;

import app.core.ContinentNames;

import dao.RoutingModeMapping;

import java.util.List;

import work.WorkProcessor;

public final class CancelWorkRunnable implements Runnable {

    public final WorkProcessor processor;
    public final String name;
    public final WorkDatabase workDatabase;

    /**
     * 0 picks query action 26; any other value picks 28.
     */
    public final int mode;

    public CancelWorkRunnable(WorkDatabase workDatabase, String name, WorkProcessor processor, int mode)
    {
        this.mode = mode;
        this.workDatabase = workDatabase;
        this.name = name;
        this.processor = processor;
    }

    @Override
    public final void run(){

        switch (mode)
        {
            case 0:


                // getClass acts as a null check, throwing NullPointerException before any query
                // runs.
                RoutingModeMapping mapping = this.workDatabase.x();
                mapping.getClass();
                String name = this.name;
                name.getClass();

                List result = (List) ContinentNames.runQuery(mapping.database, true, false,
                        new WorkQueryAction(name, 26));

                List<String> workSpecIdAndStatesList = result;


                // The raw list is read as Strings, so a non-String element throws
                // ClassCastException here and stops cancelling the ids after it.
                for (String workSpecId : workSpecIdAndStatesList)
                {
                    WorkSupport.cancel(this.processor, workSpecId);
                }

                break;
            default:

                // Same flow as mode 0, except that it uses action 28 and passes the name field
                // without a null check.
                RoutingModeMapping roomSQLiteQuery = this.workDatabase.x();
                roomSQLiteQuery.getClass();
                List ids = (List) ContinentNames.runQuery(roomSQLiteQuery.database, true, false,
                        new WorkQueryAction(this.name, 28));

                List<String> workSpecIdAndStates = ids;


                for (String workSpecId : workSpecIdAndStates)
                {
                    WorkSupport.cancel(this.processor, workSpecId);
                }

                break;
        }
    }
}
