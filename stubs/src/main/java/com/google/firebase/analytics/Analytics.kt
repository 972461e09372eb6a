// Stand-in: firebase-analytics' Kotlin extensions (Firebase.analytics, logEvent { param(...) }).
@file:JvmName("AnalyticsKt")
package com.google.firebase.analytics

import android.os.Bundle
import com.google.firebase.Firebase

/**
 * No context is passed here, unlike the library, which uses the default app's context.
 */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}

class ParametersBuilder {
    val bundle = Bundle()
    fun param(key: String, value: String) = bundle.putString(key, value)
    fun param(key: String, value: Long) = bundle.putLong(key, value)
    fun param(key: String, value: Double) = bundle.putDouble(key, value)
}
