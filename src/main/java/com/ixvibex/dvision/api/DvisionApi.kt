/*
 * Declares a Retrofit client for a firmware update server; all three calls hit the root path and
 * are told apart by query parameters. checkUpdate sends device revisions and gets a parsed
 * CheckUpdateResponse. downloadFirmware returns the raw Response so callers can read status and
 * body. build makes an instance through ApiBuilder.
 */
package com.ixvibex.dvision.api

import com.ixvibex.dvision.api.response.CheckUpdateResponse
import com.ixvibex.dvision.util.ApiBuilder
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

interface DvisionApi {

    /**
     * Retrofit leaves a null query value out of the URL, so debugUser is sent only when a caller
     * passes one.
     */
    @GET("/")
    suspend fun checkUpdate(
        @Query("dvisionFWRequest") dvisionFWRequest: Int,
        @Query("HWRev") HWRev: Int,
        @Query("featureRev") featureRev: Int,
        @Query("svnRev") svnRev: Int,
        @Query("RevBL") RevBL: Int,
        @Query("debugUser") debugUser: String? = null
    ): CheckUpdateResponse

    @GET("/")
    suspend fun downloadFirmware(
        @Query("dvisionFWRequest") dvisionFWRequest: Int,
        @Query("getVersion") version: String,
        @Query("debugUser") debugUser: String? = null,
        @Query("HWRev") HWRev: Int? = null
    ): Response<ResponseBody>

    @GET("/")
    suspend fun reportFeedback(
        @Query("dvisionFWRequest") dvisionFWRequest: Int,
        @Query("updateFeedback") updateFeedback: String,
        @Query("code") code: String
    ): ResponseBody

    companion object {
        fun build() = ApiBuilder("https://update.vendor.example/")
            .apply {
                // BODY logging writes whole request and response bodies, including the
                // downloadFirmware payload.
                logLevel = HttpLoggingInterceptor.Level.BODY
                customizeClient = {
                    // firmware transfers can take a while
                    readTimeout(60, TimeUnit.SECONDS)
                }
            }
            .build<DvisionApi>()
    }

}
