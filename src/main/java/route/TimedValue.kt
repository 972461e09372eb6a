// The app's own route.TimedValue, written from its callers: one tracked value (speed, cadence or pulse) at a timestamp.
package route

open class TimedValue(@JvmField var value: Int, @JvmField var timestamp: Int)
