/*
 * Holds the route being matched and the values that a matching request sends or that a matched way
 * takes over. setRoute replaces the route and reloads the via indices and way settings from it;
 * setWay only swaps the route. MatchingRequestContinuation reads route, viaIndicies and actionName
 * from this state and may replace viaIndicies with offsets into the simplified path.
 */
package app.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.routing.WayPlanningViewModel;
import app.route.Way2;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public final class MatchingState extends Object {

    @Nullable
    public Way2 route;

    public String title;

    public int routeLength;

    public int ascent;

    public int descent;

    public int sectionCount;

    /**
     * Indices of the points where the route is split into legs; an empty array means no split.
     */
    public int[] viaIndicies;

    @NonNull
    public final String actionName;

    @Nullable
    public final WayPlanningViewModel owner;

    public MatchingState(@Nullable WayPlanningViewModel pOwner) {
        super();
        this.owner = pOwner;
        // The name ends with this object's identity hash, so separate states usually carry
        // different action names.
        this.actionName = "org.mibevel.rest.onMatchingComplete-" + this.hashCode();
        this.viaIndicies = new int[0];
    }

    // The settings a matched way takes over (WayPlanningCallback 2): the matched segment ids, the routing profile and
    // the way's environment, traffic, surface and special usage, as the matching request was made.
    public int[] segmentIds = new int[0];
    public String routingProfile;
    public int environment;
    public int middleTrafficFlow;
    public int surface;
    public int specialUsage;

    /** The matched way, under the name the planning screen uses. */
    public final Way2 getWay() {
        return route;
    }

    /**
     * Unlike setRoute, this leaves viaIndicies, title and the way settings as they were.
     */
    public final void setWay(Way2 way) {
        this.route = way;
    }

    public final void setRoute(@NonNull Way2 pRoute) {
        this.route = pRoute;
        String via = pRoute.viaPoints;
        Gson gson = new Gson();
        int[] set;
        try {
            // viaPoints is read as a JSON array of integers; a syntax error, or a null string (for
            // which Gson returns null), falls back to no via indices.
            set = gson.fromJson(via, int[].class);
        } catch (JsonSyntaxException e) {
            set = new int[0];
        }

        if (set == null) {
            set = new int[0];
        }

        this.viaIndicies = set;
        Way2 current = this.route;
        // title is taken from the route's description, not from its title field.
        this.title = current != null ? current.description : null;
        this.environment = current != null ? current.environment : 0;
        this.middleTrafficFlow = current != null ? current.middleTrafficFlow : 0;
        this.surface = current != null ? current.surface : 0;
        this.specialUsage = current != null ? current.specialUsage : 0;
    }
}
