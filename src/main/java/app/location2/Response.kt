/*
 * Holds a user email and a banner flag, with equality and hashing over both fields.
 */
package app.location2

class Response(
    val userEmail: String?,
    val showBanner: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Response) {
            return false
        }
        if (showBanner != other.showBanner) {
            return false
        }
        if (userEmail != other.userEmail) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // 1231 and 1237 match Boolean.hashCode; for example, true with a null email gives 1231 *
        // 31 = 38161.
        return (if (showBanner) 1231 else 1237) * 31 + (userEmail?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Response(showBanner=$showBanner, userEmail=$userEmail)"
    }
}
