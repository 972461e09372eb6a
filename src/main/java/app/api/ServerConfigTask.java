/*
 * Replaces the routing server list with the servers from the server configuration response and
 * saves the store. The list is cleared under its lock. Each server whose profile name maps to a
 * ReminderPeriod is then added, and the others are skipped.
 */
package app.api;

import android.content.Context;

import app.persistence.RoutingServerStore;

import app.route.ReminderSetting;
import app.route.ReminderPeriod;

import io.swagger.client.api.MetaApi;
import io.swagger.client.model.RoutingServer;
import io.swagger.client.model.ServerConfigResponse;

public final class ServerConfigTask extends ApiCall {

	public ServerConfigTask(Context context ) {
		super(context);
	}

	@Override
	public final void call() {
		MetaApi api = new MetaApi();
		ServerConfigResponse response = api.getServerConfig();
		RoutingServerStore store = RoutingServerStore.getInstance(context);
		synchronized(store.routingServers) {
			store.routingServers.clear();
		}
		for(RoutingServer rs : response.getRoutingServers()) {
			rs.getUid();
			String profileType = rs.getProfileName();
			String title = rs.getFrontendName();
			String uri = rs.getRoutingUrl();
			Integer defaultSpeed = rs.getDefaultSpeed();
			rs.isUseForRoundTrip();
			Integer visibility = rs.getVisibility();
			// A missing visibility defaults to 1, and a missing profile type defaults to 0, before
			// the ReminderSetting is built.
			if(visibility == null) {
				visibility = Integer.valueOf(1);
			}
			Integer shapingProfileValue = rs.getProfileType();
			int shapingProfile = shapingProfileValue != null ? shapingProfileValue.intValue() : 0;
			String multiRoundTrip = rs.getRoundtripMultiRequestUrl();
			String singleRoundTrip = rs.getRoundtripSingleRequestUrl();

			ReminderPeriod p = ReminderPeriod.fromName(profileType);
			if(p == null) { continue;	}
			ReminderSetting server = new ReminderSetting(p, title, uri, defaultSpeed, visibility, shapingProfile, multiRoundTrip, singleRoundTrip);
			store.addServer(server);
		}
		// Saved once after the loop, even when every server was skipped and the list stays empty.
		store.save(context);
		succeeded = true;
	}
}
