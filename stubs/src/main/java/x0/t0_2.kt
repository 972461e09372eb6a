// Stand-in: foundation's text SelectionManager (internal) under its R8 name x0.t0_2, holding the real manager for the
// selection magnifier's pieces (m8.n_2 kind 13).
package x0

class t0_2(@JvmField val manager: Any)
