package com.qw.ddnote.network

import com.funme.baseutil.log.FMLog
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request that the app's HTTP client sends. */
class NetworkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        FMLog.debug("NetworkInterceptor", "${request.method} ${request.url}")
        return chain.proceed(request)
    }
}
