package com.bradanix.myblue.mobile.android.retrofit

import android.os.Handler
import android.os.Looper

import com.bradanix.myblue.mobile.android.Globals
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a MyBlueRestClient for a base URL (CLIENT_BASE_URL by default). Every request carries
 * the API key; when isAuthRequired, it also carries the current session token, as the
 * BRADANIXRestClient requests do. Callbacks run on the main thread.
 */
object ServiceBuilder {

    @JvmStatic
    @JvmOverloads
    fun getRestClient(baseUrl: String = Globals.CLIENT_BASE_URL, isAuthRequired: Boolean = true): MyBlueRestClient {
        val httpClient = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
                .addHeader(Globals.API_KEY_HEADER_NAME, Globals.API_KEY_HEADER_VALUE)
            if (isAuthRequired) {
                request.addHeader(Globals.SESSION_TOKEN_KEY_HEADER_NAME, BRADANIXRestClient.getSessionToken())
            }
            chain.proceed(request.build())
        }.build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MyBlueRestClient::class.java)
    }
}
