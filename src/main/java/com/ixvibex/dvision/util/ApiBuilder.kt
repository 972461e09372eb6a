/*
 * Builds a Retrofit service of type A for the base URL, with an OkHttp client that can add a
 * bearer-token header and debug logging, and a lenient Gson converter. The settings are read only
 * when build() runs. Each customize hook runs after this builder's own setup of that object, so it
 * can add to or override it.
 */
package com.ixvibex.dvision.util

import com.ixvibex.dvision.DvisionLog
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApiBuilder(val url: String) {
    var logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE
    var maxLogLength: Int = 0
    var bearerTokenProvider: (() -> String)? = null
    var customizeClient: OkHttpClient.Builder.() -> Unit = {}
    var customizeGson: GsonBuilder.() -> Unit = {}
    var customizeRetrofit: Retrofit.Builder.() -> Unit = {}

    inline fun <reified A : Any> build(): A {
        val builder = Retrofit.Builder().baseUrl(url)
        // Log lines are only truncated when a positive limit is set at build time
        val loggingInterceptor = HttpLoggingInterceptor(
            if (maxLogLength <= 0) {
                HttpLoggingInterceptor.Logger(DvisionLog::d)
            } else {
                HttpLoggingInterceptor.Logger {
                    // With maxLogLength 10, a 15-character line logs its first 10 characters plus
                    // an ellipsis.
                    val safeLog = if (it.length > maxLogLength) "${it.substring(startIndex = 0, endIndex = maxLogLength)}\u2026" else it
                    DvisionLog.d(safeLog)
                }
            }
        ).apply {
            level = logLevel
        }
        val clientBuilder = OkHttpClient.Builder().apply {
            bearerTokenProvider?.let { tokenProvider ->
                addInterceptor { chain ->
                    val original = chain.request()
                    val requestBuilder = original.newBuilder()
                    // The provider is called on every request, so a changed token is used without
                    // rebuilding. An empty token sends the request without the header.
                    tokenProvider().takeIf { it.isNotEmpty() }?.let { token ->
                        requestBuilder.header("Authorization", "Bearer $token")
                    }
                    chain.proceed(requestBuilder.build())
                }
            }
            customizeClient()
            // The logging interceptor is added after the token interceptor and any interceptors
            // from customizeClient, so the logged request already carries the Authorization
            // header.
            if (logLevel != HttpLoggingInterceptor.Level.NONE) {
                addInterceptor(loggingInterceptor)
            }
        }
        builder.client(clientBuilder.build())
        // Retrofit tries converters in the order they are added, so String and primitive bodies
        // are read as plain text before Gson sees them.
        builder.addConverterFactory(ScalarsConverterFactory.create())
        val gson = GsonBuilder().apply {
            setLenient()
            customizeGson()
        }.create()
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        builder.customizeRetrofit()
        return builder.build().create(A::class.java)
    }
}
