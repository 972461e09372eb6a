// Stand-in: Room's ObservedTableStates.ObserveOp (R8 name c7.s_2): what a sync does to one table's triggers.
package c7

enum class s_2 { NO_OP, ADD, REMOVE }
