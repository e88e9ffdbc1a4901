/*
 * Declares the Retrofit sync calls. The two reads pass the token in the q query parameter, and the
 * two writes send a request body.
 */
package com.zaldetra.iptv.network

import com.zaldetra.iptv.data.model.SyncDeleteProfileRequest
import com.zaldetra.iptv.data.model.SyncPushRequest
import com.zaldetra.iptv.data.model.WpSyncMetaResponse
import com.zaldetra.iptv.data.model.WpSyncPullResponse
import com.zaldetra.iptv.data.model.WpSyncPushResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Cross-device sync on the panel: the stored copy's meta, pull, push and profile delete. Each
 * request carries the token of [CloudCrypto.buildEncryptedPayload].
 */
interface SyncApiService {

    /**
     * Returns the stored copy's meta, which WpSyncMetaResponse.syncMeta reads.
     */
    @GET("wp-json/wp/v2/sync/meta")
    suspend fun getMeta(@Query("q") q: String): WpSyncMetaResponse

    /**
     * Fetches the stored copy for the token in q.
     */
    @GET("wp-json/wp/v2/sync")
    suspend fun pull(@Query("q") q: String): WpSyncPullResponse

    /**
     * Uploads the local data in SyncPushRequest.
     */
    @POST("wp-json/wp/v2/sync")
    suspend fun push(@Body request: SyncPushRequest): WpSyncPushResponse

    /**
     * Returns Unit, so only the request's outcome matters, not its answer body.
     */
    @POST("wp-json/wp/v2/sync/delete")
    suspend fun deleteProfile(@Body request: SyncDeleteProfileRequest)
}
