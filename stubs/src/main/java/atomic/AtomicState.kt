// Stand-in: an atomic int under an invented name; hands on to java.util.concurrent.atomic.AtomicInteger.
package atomic

typealias AtomicState = java.util.concurrent.atomic.AtomicInteger
