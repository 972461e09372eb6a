package cockpit

/** The cockpit pages by the recorder's name. */
typealias CockpitPage = app.cockpit.CockpitPageType
