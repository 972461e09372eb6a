// The kind of way the planning-and-details screen shows, under the name the home screen uses: the app's WayMode.
package wayplanning

typealias WayDetailsMode = app.routing.WayMode
