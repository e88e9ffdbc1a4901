/*
 * Declares the Retrofit calls to the panel. Each is a suspend function whose path is relative to
 * the client's base URL.
 */
package com.zaldetra.iptv.network

import com.zaldetra.iptv.data.model.AuthRequest
import com.zaldetra.iptv.data.model.LogRequest
import com.zaldetra.iptv.data.model.WpAttachmentResponse
import com.zaldetra.iptv.data.model.WpPostResponse
import com.zaldetra.iptv.data.model.WpSubscriberResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The panel backend, a WordPress-style REST API: device activation (the IPTV credentials come back
 * in a post's excerpt), enrollment, the update check and the event log.
 */
interface CloudApiService {

    /**
     * The answer is a list of posts, read as a list of WpPostResponse.
     */
    @POST("wp-json/wp/v2/posts")
    suspend fun authenticateDevice(@Body request: AuthRequest): List<WpPostResponse>

    /**
     * The token travels as the _token query parameter, not in a body.
     */
    @POST("wp-json/wp/v2/subscribers")
    suspend fun enrollDevice(@Query("_token") token: String): WpSubscriberResponse

    /** The newest APK attachment. */
    @GET("wp-json/wp/v2/media?per_page=1&orderby=date&order=desc&mime_type=application/vnd.android.package-archive")
    suspend fun getLatestUpdate(): List<WpAttachmentResponse>

    /**
     * Returns Unit, so the body of the answer is not read.
     */
    @POST("wp-json/wp/v2/comments")
    suspend fun sendLog(@Body request: LogRequest)
}
