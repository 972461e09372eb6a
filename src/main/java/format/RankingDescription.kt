// App function named by ContestRankingListActivity (the description of its ranking details dialog). The tree does not
// show how the description is built: it is the ranking details' own item description.
package format

import android.content.Context
import android.text.SpannableStringBuilder
import io.swagger.client.model.ContestRankingDetails
import io.swagger.client.model.ContestRankingType

fun buildRankingDescription(
    context: Context,
    details: ContestRankingDetails,
    rankingType: ContestRankingType,
    personal: Boolean,
    isUniversity: Boolean
): SpannableStringBuilder = SpannableStringBuilder(details.itemDescription ?: "")
