// Stand-in for the app's own com.ixvibex.dvision.model.DistanceDisplay: which units a device shows distances in.
package com.ixvibex.dvision.model

enum class DistanceDisplay { METERS_KILOMETERS, METERS_MILES, FEET_MILES, YARD_MILES, YARD_ONLY }
