package app.contest2

import io.swagger.client.model.ContestWay

import java.io.Serializable
import java.util.Date
import java.util.HashSet

/**
 * Holds the ContestWay model item
 *
 * @see ContestWay
 */
class ContestWayItem(val way: ContestWay) : Serializable {
    /**
     * Creation date of the contest way
     */
    val createdDate = Date(way.crdate.toInt() * 1000L)

    /**
     * Given error codes
     */
    val errorCodes = HashSet<Int>()

    /**
     * Returns is the way selected by this user or not
     */
    val isSelected get() = way.isSelected ?: true

    /**
     * Returns route validation status
     */
    val isValid: Boolean get() = way.isValid

    /**
     * Parses validationErrorCodes, e.g. "12,7," into {12, 7}; a null or empty string leaves the
     * set empty.
     */
    init {
        way.validationErrorCodes.let { errorCodesString ->
            if (!errorCodesString.isNullOrEmpty()) {
                // comma separated list, trailing empty entries are ignored
                errorCodesString.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().forEach {
                    // An entry that is not a plain integer, such as " 7" or "x", is logged and
                    // skipped without dropping the other codes.
                    try {
                        errorCodes += it.toInt()
                    } catch (nfe: NumberFormatException) {
                        uj.a_2.a.e(nfe, "cannot parse error code")
                    }
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContestWayItem) return false

        return way == other.way &&
                way.uid == other.way.uid &&
                isSelected == other.isSelected
    }

    /**
     * Mixes in uid and isSelected like equals does; a null selection flag counts as selected.
     */
    override fun hashCode(): Int {
        var result = way.hashCode()
        result = 31 * result + way.uid
        result = 31 * result + isSelected.hashCode()
        return result
    }
}
