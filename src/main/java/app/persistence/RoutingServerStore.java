/*
 * Keeps a list of routing server settings, with selected and default entries, and stores the whole
 * object by Java serialization in one app-private file. getInstance reads that file once and
 * caches the result in the static field, so later calls return the cached object. Add, find and
 * the enabled check each lock the synchronized list while they iterate. Save sorts the list before
 * writing the object back to the same file.
 */
package app.persistence;

import android.content.Context;

import app.route.ReminderPeriod;
import app.route.ReminderSetting;

import java.util.Collections;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import uj.AppLogger;

public final class RoutingServerStore implements Serializable {
    /** Shared instance. */
    public static RoutingServerStore instance;
    /**
     * The synchronized wrapper does not cover iteration, so each loop below locks the list itself.
     */
    public final List routingServers = Collections.synchronizedList(new ArrayList<>());
    public ReminderSetting selectedServer = null;
    public ReminderSetting defaultServer = null;

    /** The store, under the name the planning screen's profile radio groups use. */
    public static RoutingServerStore getinstance(Context context) {
        return getInstance(context);
    }

    /**
     * Any failure to open, read or cast the file, including a first run with no file, leaves a new
     * empty store as the instance.
     */
    public static synchronized RoutingServerStore getInstance(Context context) {
        if (instance == null) {
            try (FileInputStream stream = context.openFileInput("mibevel_routingservers.dat");
                 ObjectInputStream objectStream = new ObjectInputStream(stream)) {
                instance = (RoutingServerStore) objectStream.readObject();
                return instance;
            } catch (Exception e) {
                instance = new RoutingServerStore();
            }
        }
        return instance;
    }

    /**
     * add server to list
     *
     * @param server  add server
     */
    public final void addServer(ReminderSetting server) {
        synchronized (routingServers) {
            // A server that is already in the list, by equals, is not added a second time.
            if (!routingServers.contains(server)) {
                routingServers.add(server);
            }
        }
    }

    public final ReminderSetting findServer(String serviceUrl) {
        if (serviceUrl == null) {
            return null;
        }
        synchronized (routingServers) {
            Iterator iterator = routingServers.iterator();
            while (iterator.hasNext()) {
                ReminderSetting setting = (ReminderSetting) iterator.next();
                // Only the argument is lowercased, under Locale.US so the result does not depend
                // on the device language. The stored key is compared as it is, so "Abc" finds the
                // key "abc" but never the key "Abc". The first match wins, and no match returns
                // null.
                if (setting.service.getKey().equals(serviceUrl.toLowerCase(Locale.US))) {
                    return setting;
                }
            }
            return null;
        }
    }

    /**
     * checks if there is at least one enabled server for the given service
     *
     * @param service  service type
     * @return         yes/no
     */
    public final boolean hasEnabledServerOf(ReminderPeriod service) {
        synchronized (routingServers) {
            Iterator iterator = routingServers.iterator();
            while (iterator.hasNext()) {
                ReminderSetting setting = (ReminderSetting) iterator.next();
                // Services are compared by reference, and a disabled server of the right service
                // does not count.
                if (setting.service == service && setting.enabled) {
                    return true;
                }
            }
            return false;
        }
    }

    /** save list into file. */
    public final synchronized void save(Context context) {
        synchronized (routingServers) {
            // Collections.sort throws ClassCastException unless the elements are mutually
            // Comparable. The list is locked so the sort is not interleaved with other list
            // access.
            Collections.sort(routingServers);
        }
        try (FileOutputStream stream = context.openFileOutput("mibevel_routingservers.dat", Context.MODE_PRIVATE);
             ObjectOutputStream objectStream = new ObjectOutputStream(stream)) {
            // Writes this object, so the selected and default servers are stored with the list;
            // the static instance field is not part of it.
            objectStream.writeObject(this);
        } catch (IOException e) {
            // Write failures are only logged, and the caller gets no signal.
            AppLogger.INSTANCE.error(e, "Could not save settings on internal memory.", new Object[0]);
        }
    }
}
