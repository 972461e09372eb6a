package com.ixvibex.dvision.model

/** How distances are shown on the display: the unit below the switch point and the one above. */
enum class DistanceDisplay {
    METERS_KILOMETERS,
    METERS_MILES,
    FEET_MILES,
    YARD_MILES,
    YARD_ONLY
}
