package app.route

/** The tracking series a recorded way stores next to its geometry. */
enum class Options { SPEED, PULSE, CADENCE }
