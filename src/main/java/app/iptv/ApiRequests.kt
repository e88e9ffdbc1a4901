/*
 * Six suspend blocks, each holding a URL and the ApiService whose getBody fetches it and whose
 * json decodes the answer. None of them reads its scope. A failed fetch, or a body that does not
 * match the model, surfaces as an exception to whoever runs the block.
 */
package app.iptv

import com.zaldetra.iptv.data.model.XtreamAccountInfo
import com.zaldetra.iptv.data.model.XtreamShortEpgResponse
import com.zaldetra.iptv.data.model.XtreamVodInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement

// The blocks ApiService runs on the IO dispatcher: each GETs its URL and decodes the answer.

class AccountInfoRequest(private val url: String, private val api: ApiService) : suspend (CoroutineScope) -> XtreamAccountInfo {
    /**
     * Unknown keys and missing fields are handled however api.json is configured.
     */
    override suspend fun invoke(scope: CoroutineScope): XtreamAccountInfo =
        api.json.decodeFromString(XtreamAccountInfo.serializer(), api.getBody(url))
}

class ShortEpgRequest(private val url: String, private val api: ApiService) : suspend (CoroutineScope) -> XtreamShortEpgResponse {
    override suspend fun invoke(scope: CoroutineScope): XtreamShortEpgResponse =
        api.json.decodeFromString(XtreamShortEpgResponse.serializer(), api.getBody(url))
}

/**
 * Decodes into the same short EPG model that ShortEpgRequest and ShortEpgFallbackRequest use.
 */
class SimpleDataTableRequest(private val url: String, private val api: ApiService) : suspend (CoroutineScope) -> XtreamShortEpgResponse {
    override suspend fun invoke(scope: CoroutineScope): XtreamShortEpgResponse =
        api.json.decodeFromString(XtreamShortEpgResponse.serializer(), api.getBody(url))
}

class ShortEpgFallbackRequest(private val url: String, private val api: ApiService) : suspend (CoroutineScope) -> XtreamShortEpgResponse {
    override suspend fun invoke(scope: CoroutineScope): XtreamShortEpgResponse =
        api.json.decodeFromString(XtreamShortEpgResponse.serializer(), api.getBody(url))
}

class SeriesInfoRequest(private val url: String, private val api: ApiService) : suspend (CoroutineScope) -> JsonElement {
    /**
     * Parses into a JsonElement tree with no model, so any well-formed JSON is accepted and only
     * malformed text fails.
     */
    override suspend fun invoke(scope: CoroutineScope): JsonElement = api.json.parseToJsonElement(api.getBody(url))
}

class VodInfoRequest(private val url: String, private val api: ApiService) : suspend (CoroutineScope) -> XtreamVodInfo {
    override suspend fun invoke(scope: CoroutineScope): XtreamVodInfo =
        api.json.decodeFromString(XtreamVodInfo.serializer(), api.getBody(url))
}
