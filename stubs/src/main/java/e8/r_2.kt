// Stand-in: Play Billing's PendingPurchasesParams under its R8 name (the kind selects one-time products, enablePendingPurchases).
package e8

class r_2(@JvmField val kind: Int)
