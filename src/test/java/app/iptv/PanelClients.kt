package app.iptv

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.zaldetra.iptv.network.CloudApiService
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** The panel's Retrofit client as the graph builds it (SwitchingProvider ids 5 and 11), at [PanelAddress]. */
fun panelRetrofit(): Retrofit = Retrofit.Builder()
    .baseUrl(PanelAddress.baseUrl())
    .client(OkHttpClient())
    .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
    .build()

fun cloudApi(): CloudApiService = panelRetrofit().create(CloudApiService::class.java)
