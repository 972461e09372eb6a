// Stand-in: the ComponentCallbacks that Coil 3 registers for memory pressure (R8 i9.b_2); hands on to android.content.
package i9

typealias b_2 = android.content.ComponentCallbacks
