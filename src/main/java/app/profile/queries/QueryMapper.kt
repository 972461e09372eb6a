package app.profile.queries

import app.contest2.ContestInfo
import app.coroutines.ContestBaseActivity
import app.userprofile.UserProfile2
import org.mibevel.lib.ui.contest.ContestWaysActivity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.LinkAnnotation

/**
 * Each queryIndex expects a different type for p1, and the cast in that branch throws
 * ClassCastException for anything else. Every index not listed, including negative ones, falls
 * through to the else branch.
 */
class QueryMapper(val queryIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (queryIndex) {
            0 -> {
                // The result is whatever d0() returns for this cursor; no column is read here.
                val cursor = p1 as androidx.sqlite.SQLiteStatement
                val result = cursor.step()
                return result
            }
            1 -> {
                val cursor = p1 as androidx.sqlite.SQLiteStatement
                // Column 0 of every row is collected in order, and an empty cursor yields an empty
                // list.
                val mapList = kotlin.collections.ArrayDeque<Int>()
                while (cursor.step()) {
                    // toInt() keeps only the low 32 bits of the stored long, so 4294967297 becomes
                    // 1.
                    mapList.add(cursor.getLong(0).toInt())
                }
                return mapList.toList()
            }
            2 -> {
                val driver = p1 as androidx.sqlite.SQLiteConnection
                // Because of LIMIT 1, only the first row is ever looked at, even if the table
                // holds more.
                val cursor = driver.prepare("SELECT uid FROM user_profile LIMIT 1")
                try {
                    // Null is returned both when the table has no row and when uid is stored as
                    // NULL, so callers cannot tell the two apart.
                    return if (cursor.step() && !cursor.isNull(0)) cursor.getLong(0).toInt() else null
                } finally {
                    cursor.close()
                }
            }
            3 -> {
                val driver = p1 as androidx.sqlite.SQLiteConnection
                // Branches 3 and 4 run the same query and return the same value.
                val cursor = driver.prepare("SELECT user_name FROM user_profile LIMIT 1")
                try {
                    return if (cursor.step() && !cursor.isNull(0)) cursor.getText(0) else null
                } finally {
                    cursor.close()
                }
            }
            4 -> {
                val driver = p1 as androidx.sqlite.SQLiteConnection
                val cursor = driver.prepare("SELECT user_name FROM user_profile LIMIT 1")
                try {
                    return if (cursor.step() && !cursor.isNull(0)) cursor.getText(0) else null
                } finally {
                    cursor.close()
                }
            }
            5 -> {
                val driver = p1 as androidx.sqlite.SQLiteConnection
                // Column positions are looked up by name below rather than assumed, so the column
                // order of user_profile does not matter here.
                val cursor = driver.prepare("SELECT * FROM user_profile LIMIT 1")
                try {
                    val uidIndex = vb.a_2.v(cursor, "uid")
                    val userNameIndex = vb.a_2.v(cursor, "user_name")
                    val mailAddressIndex = vb.a_2.v(cursor, "mail_address")
                    val profileImageIndex = vb.a_2.v(cursor, "profile_image")
                    val dateOfBirthIndex = vb.a_2.v(cursor, "date_of_birth")
                    val genderIndex = vb.a_2.v(cursor, "gender")
                    val bodyWeightIndex = vb.a_2.v(cursor, "body_weight")
                    val bodySizeIndex = vb.a_2.v(cursor, "body_size")
                    val averageSpeedIndex = vb.a_2.v(cursor, "average_speed")
                    val subscribedToNewsletterIndex = vb.a_2.v(cursor, "subscribed_to_newsletter")
                    val lengthUnitIndex = vb.a_2.v(cursor, "length_unit")
                    val energyUnitIndex = vb.a_2.v(cursor, "energy_unit")
                    val co2EmissionsPerKmIndex = vb.a_2.v(cursor, "co2_emissions_per_km")
                    val carCostsInMainCurrencyPerKmIndex = vb.a_2.v(cursor, "car_costs_in_main_currency_per_km")
                    val currencyCodeIndex = vb.a_2.v(cursor, "currency_code")
                    val bikeTypeIndex = vb.a_2.v(cursor, "bike_type")
                    val publishedProfileIndex = vb.a_2.v(cursor, "published_profile")
                    val publishedWaysIndex = vb.a_2.v(cursor, "published_ways")
                    val wayPrivacyIndex = vb.a_2.v(cursor, "way_privacy")
                    val showLocationBasedUserInputIndex = vb.a_2.v(cursor, "show_location_based_user_input")
                    val contestsIndex = vb.a_2.v(cursor, "contests")
                    // When there is no row, no UserProfile2 is built and the branch falls through
                    // to return null after the cursor is closed.
                    if (cursor.step()) {
                        // uid is the only column read without an isNull check; every other column
                        // maps SQL NULL to a Kotlin null.
                        var result = UserProfile2(
                            cursor.getLong(uidIndex).toInt(),
                            if (cursor.isNull(userNameIndex)) {
                                var result_1 = null
                                result_1
                            } else {
                                var result_2 = cursor.getText(userNameIndex)
                                result_2
                            },
                            if (cursor.isNull(mailAddressIndex)) {
                                var result_3 = null
                                result_3
                            } else {
                                var result_4 = cursor.getText(mailAddressIndex)
                                result_4
                            },
                            if (cursor.isNull(profileImageIndex)) {
                                var result_5 = null
                                result_5
                            } else {
                                var result_6 = cursor.getText(profileImageIndex)
                                result_6
                            },
                            if (cursor.isNull(dateOfBirthIndex)) {
                                var result_7 = null
                                result_7
                            } else {
                                var result_8 = cursor.getLong(dateOfBirthIndex).toInt()
                                result_8
                            },
                            if (cursor.isNull(genderIndex)) {
                                var result_9 = null
                                result_9
                            } else {
                                var result_10 = cursor.getLong(genderIndex).toInt()
                                result_10
                            },
                            if (cursor.isNull(bodyWeightIndex)) {
                                var result_11 = null
                                result_11
                            } else {
                                var result_12 = cursor.getLong(bodyWeightIndex).toInt()
                                result_12
                            },
                            if (cursor.isNull(bodySizeIndex)) {
                                var result_13 = null
                                result_13
                            } else {
                                var result_14 = cursor.getLong(bodySizeIndex).toInt()
                                result_14
                            },
                            if (cursor.isNull(averageSpeedIndex)) {
                                var result_15 = null
                                result_15
                            } else {
                                var result_16 = cursor.getLong(averageSpeedIndex).toInt()
                                result_16
                            },
                            if (cursor.isNull(subscribedToNewsletterIndex)) {
                                var result_17 = null
                                result_17
                            } else {
                                // Flags are stored as integers: any non-zero value, such as 2 or
                                // -1, becomes true, and only 0 becomes false.
                                var result_18 = cursor.getLong(subscribedToNewsletterIndex).toInt() != 0
                                result_18
                            },
                            if (cursor.isNull(lengthUnitIndex)) {
                                var result_19 = null
                                result_19
                            } else {
                                var result_20 = cursor.getLong(lengthUnitIndex).toInt()
                                result_20
                            },
                            if (cursor.isNull(energyUnitIndex)) {
                                var result_21 = null
                                result_21
                            } else {
                                var result_22 = cursor.getLong(energyUnitIndex).toInt()
                                result_22
                            },
                            if (cursor.isNull(co2EmissionsPerKmIndex)) {
                                var result_23 = null
                                result_23
                            } else {
                                // The two per-km amounts are the only columns read as Double; all
                                // other numeric columns are narrowed to Int.
                                var result_24 = cursor.getDouble(co2EmissionsPerKmIndex)
                                result_24
                            },
                            if (cursor.isNull(carCostsInMainCurrencyPerKmIndex)) {
                                var result_25 = null
                                result_25
                            } else {
                                var result_26 = cursor.getDouble(carCostsInMainCurrencyPerKmIndex)
                                result_26
                            },
                            if (cursor.isNull(currencyCodeIndex)) {
                                var result_27 = null
                                result_27
                            } else {
                                var result_28 = cursor.getText(currencyCodeIndex)
                                result_28
                            },
                            if (cursor.isNull(bikeTypeIndex)) {
                                var result_29 = null
                                result_29
                            } else {
                                var result_30 = cursor.getLong(bikeTypeIndex).toInt()
                                result_30
                            },
                            if (cursor.isNull(publishedProfileIndex)) {
                                var result_31 = null
                                result_31
                            } else {
                                var result_32 = cursor.getLong(publishedProfileIndex).toInt() != 0
                                result_32
                            },
                            if (cursor.isNull(publishedWaysIndex)) {
                                var result_33 = null
                                result_33
                            } else {
                                var result_34 = cursor.getLong(publishedWaysIndex).toInt() != 0
                                result_34
                            },
                            if (cursor.isNull(wayPrivacyIndex)) {
                                var result_35 = null
                                result_35
                            } else {
                                var result_36 = cursor.getLong(wayPrivacyIndex).toInt()
                                result_36
                            },
                            if (cursor.isNull(showLocationBasedUserInputIndex)) {
                                var result_37 = null
                                result_37
                            } else {
                                var result_38 = cursor.getLong(showLocationBasedUserInputIndex).toInt() != 0
                                result_38
                            },
                            if (cursor.isNull(contestsIndex)) {
                                var result_39 = null
                                result_39
                            } else {
                                var result_40 = cursor.getText(contestsIndex)
                                result_40
                            }
                        )
                        return result
                    }
                } finally {
                    cursor.close()
                }
                // This line is reached only when the row check above failed.
                return null
            }
            6 -> {
                val driver = p1 as androidx.sqlite.SQLiteConnection
                val cursor = driver.prepare("SELECT contests FROM user_profile LIMIT 1")
                try {
                    return if (cursor.step() && !cursor.isNull(0)) cursor.getText(0) else null
                } finally {
                    cursor.close()
                }
            }
            7 -> {
                val driver = p1 as androidx.sqlite.SQLiteConnection
                val cursor = driver.prepare("SELECT energy_unit FROM user_profile LIMIT 1")
                try {
                    return if (cursor.step() && !cursor.isNull(0)) cursor.getLong(0).toInt() else null
                } finally {
                    cursor.close()
                }
            }
            8 -> {
                val driver = p1 as androidx.sqlite.SQLiteConnection
                val cursor = driver.prepare("SELECT length_unit FROM user_profile LIMIT 1")
                try {
                    return if (cursor.step() && !cursor.isNull(0)) cursor.getLong(0).toInt() else null
                } finally {
                    cursor.close()
                }
            }
            9 -> {
                val driver = p1 as androidx.sqlite.SQLiteConnection
                // The mapping is the same as in branch 5, so both must be kept in step if a column
                // is added to user_profile.
                val cursor = driver.prepare("SELECT * FROM user_profile LIMIT 1")
                try {
                    val uidIndex = vb.a_2.v(cursor, "uid")
                    val userNameIndex = vb.a_2.v(cursor, "user_name")
                    val mailAddressIndex = vb.a_2.v(cursor, "mail_address")
                    val profileImageIndex = vb.a_2.v(cursor, "profile_image")
                    val dateOfBirthIndex = vb.a_2.v(cursor, "date_of_birth")
                    val genderIndex = vb.a_2.v(cursor, "gender")
                    val bodyWeightIndex = vb.a_2.v(cursor, "body_weight")
                    val bodySizeIndex = vb.a_2.v(cursor, "body_size")
                    val averageSpeedIndex = vb.a_2.v(cursor, "average_speed")
                    val subscribedToNewsletterIndex = vb.a_2.v(cursor, "subscribed_to_newsletter")
                    val lengthUnitIndex = vb.a_2.v(cursor, "length_unit")
                    val energyUnitIndex = vb.a_2.v(cursor, "energy_unit")
                    val co2EmissionsPerKmIndex = vb.a_2.v(cursor, "co2_emissions_per_km")
                    val carCostsInMainCurrencyPerKmIndex = vb.a_2.v(cursor, "car_costs_in_main_currency_per_km")
                    val currencyCodeIndex = vb.a_2.v(cursor, "currency_code")
                    val bikeTypeIndex = vb.a_2.v(cursor, "bike_type")
                    val publishedProfileIndex = vb.a_2.v(cursor, "published_profile")
                    val publishedWaysIndex = vb.a_2.v(cursor, "published_ways")
                    val wayPrivacyIndex = vb.a_2.v(cursor, "way_privacy")
                    val showLocationBasedUserInputIndex = vb.a_2.v(cursor, "show_location_based_user_input")
                    val contestsIndex = vb.a_2.v(cursor, "contests")
                    if (cursor.step()) {
                        var result = UserProfile2(
                            cursor.getLong(uidIndex).toInt(),
                            if (cursor.isNull(userNameIndex)) {
                                var result_1 = null
                                result_1
                            } else {
                                var result_2 = cursor.getText(userNameIndex)
                                result_2
                            },
                            if (cursor.isNull(mailAddressIndex)) {
                                var result_3 = null
                                result_3
                            } else {
                                var result_4 = cursor.getText(mailAddressIndex)
                                result_4
                            },
                            if (cursor.isNull(profileImageIndex)) {
                                var result_5 = null
                                result_5
                            } else {
                                var result_6 = cursor.getText(profileImageIndex)
                                result_6
                            },
                            if (cursor.isNull(dateOfBirthIndex)) {
                                var result_7 = null
                                result_7
                            } else {
                                var result_8 = cursor.getLong(dateOfBirthIndex).toInt()
                                result_8
                            },
                            if (cursor.isNull(genderIndex)) {
                                var result_9 = null
                                result_9
                            } else {
                                var result_10 = cursor.getLong(genderIndex).toInt()
                                result_10
                            },
                            if (cursor.isNull(bodyWeightIndex)) {
                                var result_11 = null
                                result_11
                            } else {
                                var result_12 = cursor.getLong(bodyWeightIndex).toInt()
                                result_12
                            },
                            if (cursor.isNull(bodySizeIndex)) {
                                var result_13 = null
                                result_13
                            } else {
                                var result_14 = cursor.getLong(bodySizeIndex).toInt()
                                result_14
                            },
                            if (cursor.isNull(averageSpeedIndex)) {
                                var result_15 = null
                                result_15
                            } else {
                                var result_16 = cursor.getLong(averageSpeedIndex).toInt()
                                result_16
                            },
                            if (cursor.isNull(subscribedToNewsletterIndex)) {
                                var result_17 = null
                                result_17
                            } else {
                                var result_18 = cursor.getLong(subscribedToNewsletterIndex).toInt() != 0
                                result_18
                            },
                            if (cursor.isNull(lengthUnitIndex)) {
                                var result_19 = null
                                result_19
                            } else {
                                var result_20 = cursor.getLong(lengthUnitIndex).toInt()
                                result_20
                            },
                            if (cursor.isNull(energyUnitIndex)) {
                                var result_21 = null
                                result_21
                            } else {
                                var result_22 = cursor.getLong(energyUnitIndex).toInt()
                                result_22
                            },
                            if (cursor.isNull(co2EmissionsPerKmIndex)) {
                                var result_23 = null
                                result_23
                            } else {
                                var result_24 = cursor.getDouble(co2EmissionsPerKmIndex)
                                result_24
                            },
                            if (cursor.isNull(carCostsInMainCurrencyPerKmIndex)) {
                                var result_25 = null
                                result_25
                            } else {
                                var result_26 = cursor.getDouble(carCostsInMainCurrencyPerKmIndex)
                                result_26
                            },
                            if (cursor.isNull(currencyCodeIndex)) {
                                var result_27 = null
                                result_27
                            } else {
                                var result_28 = cursor.getText(currencyCodeIndex)
                                result_28
                            },
                            if (cursor.isNull(bikeTypeIndex)) {
                                var result_29 = null
                                result_29
                            } else {
                                var result_30 = cursor.getLong(bikeTypeIndex).toInt()
                                result_30
                            },
                            if (cursor.isNull(publishedProfileIndex)) {
                                var result_31 = null
                                result_31
                            } else {
                                var result_32 = cursor.getLong(publishedProfileIndex).toInt() != 0
                                result_32
                            },
                            if (cursor.isNull(publishedWaysIndex)) {
                                var result_33 = null
                                result_33
                            } else {
                                var result_34 = cursor.getLong(publishedWaysIndex).toInt() != 0
                                result_34
                            },
                            if (cursor.isNull(wayPrivacyIndex)) {
                                var result_35 = null
                                result_35
                            } else {
                                var result_36 = cursor.getLong(wayPrivacyIndex).toInt()
                                result_36
                            },
                            if (cursor.isNull(showLocationBasedUserInputIndex)) {
                                var result_37 = null
                                result_37
                            } else {
                                var result_38 = cursor.getLong(showLocationBasedUserInputIndex).toInt() != 0
                                result_38
                            },
                            if (cursor.isNull(contestsIndex)) {
                                var result_39 = null
                                result_39
                            } else {
                                var result_40 = cursor.getText(contestsIndex)
                                result_40
                            }
                        )
                        return result
                    }
                } finally {
                    cursor.close()
                }
                return null
            }
            10 -> {
                val driver = p1 as androidx.sqlite.SQLiteConnection
                // Every row of user_profile is removed, since there is no WHERE clause.
                val cursor = driver.prepare("Delete FROM user_profile")
                try {
                    // The value of d0() is discarded, and the branch always returns Unit.
                    cursor.step()
                } finally {
                    cursor.close()
                }
                return Unit
            }
            11 -> {
                val driver = p1 as androidx.sqlite.SQLiteConnection
                val cursor = driver.prepare("SELECT average_speed FROM user_profile LIMIT 1")
                try {
                    return if (cursor.step() && !cursor.isNull(0)) cursor.getLong(0).toInt() else null
                } finally {
                    cursor.close()
                }
            }
            12 -> {
                val it = p1 as Map.Entry<*, *>
                val key = it.key as String?
                val value_ = it.value
                val builder = StringBuilder().append(key).append(" : ")
                // Arrays are turned into their element list, so arrayOf(1, 2) gives "[1, 2]";
                // without this the array's identity string would be appended. Other values,
                // including null, are appended as they are.
                val t0Value = if (value_ is Array<*>) {
                    var result_2 = value_.contentToString()
                    result_2
                } else {
                    value_
                }
                return builder.append(t0Value).toString()
            }
            13 -> {
                // Only the cast is checked; the Boolean value itself is never used.
                p1 as Boolean
                ContestBaseActivity.NO_RESULT
                return Unit
            }
            14 -> {
                p1 as ContestInfo
                // The contest is reduced to its hashCode.
                return p1.hashCode()
            }
            15 -> {
                p1 as Boolean
                ContestWaysActivity.initialTab
                return Unit
            }
            16 -> {
                // This is also true for a null p1, since null is not an instance of e3.t_2.
                return !e3.e0_2.isStringAnnotation(p1 as AnnotatedString.Annotation?)
            }
            17 -> {
                val range = p1 as androidx.compose.ui.text.AnnotatedString.Range<*>
                // The text starts with "[", then b and ", ", so for b = 2 it begins "[2, ".
                return StringBuilder("[").append(range.start).append(", ").append(range.end).append(')').toString()
            }
            18 -> {
                val list = p1 as List<*>
                val styleSaver = e3.e0_2.i.a as kotlin.jvm.functions.Function1<Any?, Any?>
                // The list must hold at least four entries, or indexing throws. An entry of false
                // or null gives a null style; anything else goes through styleSaver.
                val first = list[0]
                val firstStyle = if (first == false || first == null) null else styleSaver.invoke(first) as SpanStyle
                val second = list[1]
                val secondStyle = if (second == false || second == null) null else styleSaver.invoke(second) as SpanStyle
                val third = list[2]
                val thirdStyle = if (third == false || third == null) null else styleSaver.invoke(third) as SpanStyle
                val fourth = list[3]
                val fourthStyle = if (fourth == false || fourth == null) null else styleSaver.invoke(fourth) as SpanStyle
                return TextLinkStyles(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }
            19 -> {
                val list = p1 as List<*>
                val second = list[1]
                val listSaver = e3.e0_2.b
                // Both false and null mean no items.
                val items = if (second == false || second == null) null
                    else (listSaver.a as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(second) as List<Any?>
                // list[0] must be a non-null String, or the !! below throws NullPointerException.
                val text = list[0] as String?
                return e3.h_2(items, text!!)
            }
            20 -> {
                val mask = p1 as Int
                return androidx.compose.ui.text.style.TextDecoration.combine(listOfNotNull(
                    androidx.compose.ui.text.style.TextDecoration.Underline.takeIf { mask and 1 != 0 },
                    androidx.compose.ui.text.style.TextDecoration.LineThrough.takeIf { mask and 2 != 0 }))
            }
            21 -> {
                val list = p1 as List<*>
                // Any Number is accepted: an Int 2 becomes 2.0f and a Double 1.5 becomes 1.5f,
                // with Double precision cut to Float.
                val first = (list[0] as Number).toFloat()
                val second = (list[1] as Number).toFloat()
                return androidx.compose.ui.text.style.TextGeometricTransform(first, second)
            }
            22 -> {
                val list = p1 as List<*>
                val first = list[0]
                // A null entry gets past the saver step but then fails the !! on the next line.
                val firstUnit = if (first != null) textUnitOf(first) else null
                val firstValue = firstUnit!!
                val second = list[1]
                val secondUnit = if (second != null) textUnitOf(second) else null
                val secondValue = secondUnit!!
                return androidx.compose.ui.text.style.TextIndent(firstValue, secondValue)
            }
            23 -> {
                i3.k_2.b
                return androidx.compose.ui.text.font.FontWeight(p1 as Int)
            }
            24 -> {
                return androidx.compose.ui.text.style.BaselineShift(p1 as Float)
            }
            25 -> {
                val list = p1 as List<*>
                // Both bounds must be present; a null entry throws NullPointerException.
                val start = (list[0] as Int?)!!
                val end = (list[1] as Int?)!!
                return androidx.compose.ui.text.TextRange(start, end)
            }
            26 -> {
                val list = p1 as List<*>
                val first = list[0]
                // There are three cases: null ends in a NullPointerException at color!!, false
                // uses b2.x_2.g, and anything else must be an Int passed to b2.f0_2.c.
                val color = if (first != null) {
                    if (first == false) {
                        androidx.compose.ui.graphics.Color.Unspecified
                    } else {
                        androidx.compose.ui.graphics.Color(first as Int)
                    }
                } else {
                    null
                }
                val colorValue = color!!
                val second = list[1]
                val offset = if (second == null) null else if (second == false) androidx.compose.ui.geometry.Offset.Unspecified
                    else (second as List<*>).let { androidx.compose.ui.geometry.Offset(it[0] as Float, it[1] as Float) }
                val offsetValue = offset!!
                // The third entry must be a non-null Float; an Int there fails the cast.
                val third = list[2] as Float?
                return androidx.compose.ui.graphics.Shadow(colorValue, offsetValue, third!!)
            }
            27 -> {
                return p3.k_2(p1 as Int)
            }
            28 -> {
                val list = p1 as List<*>
                // The url is required, while styles are optional, with false or null meaning none.
                val url = (list[0] as String?)!!
                val second = list[1]
                val stylesSaver = e3.e0_2.j
                val styles = if (second == false || second == null) null
                    else (stylesSaver.a as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(second) as TextLinkStyles
                return LinkAnnotation.Url(url, styles)
            }
            else -> {
                // p1 must be an Int here too.
                return p3.m_2(p1 as Int)
            }
        }
    }
}

private fun textUnitOf(saved: Any): androidx.compose.ui.unit.TextUnit =
    if (saved == false) androidx.compose.ui.unit.TextUnit.Unspecified
    else (saved as List<*>).let { androidx.compose.ui.unit.TextUnit(it[0] as Float, it[1] as androidx.compose.ui.unit.TextUnitType) }
