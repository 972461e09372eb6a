// Stand-in: Play Billing's AcknowledgePurchaseParams under its R8 name (b = purchase token).
package ad

class u_2(@JvmField val kind: Int) {
    @JvmField var b: String? = null
}
