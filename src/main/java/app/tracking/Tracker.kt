/*
 * Declares two read-only Double properties; implementations decide their values.
 */
package app.tracking

interface Tracker {
    val primary: Double
    val secondary: Double
}
