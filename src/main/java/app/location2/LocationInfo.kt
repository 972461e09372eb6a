/*
 * A place whose label and description can be set and whose latitude and longitude can only be
 * read.
 */
package app.location2

interface LocationInfo {

  fun setLabel( label: String )

  fun setDescription( description: String )

  val latitude: Double

  val longitude: Double

}
