// Stand-in for the cn.com.funmeet network library, which no registry serves: only the members this app calls.
package cn.com.funmeet.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** Holds the app's one OkHttp client, built by [init]. */
enum class HttpMaster {
    INSTANCE;

    var httpClient: OkHttpClient? = null
        private set

    fun init(interceptor: Interceptor, configure: HttpConfigure) {
        httpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .readTimeout(configure.readTimeout, TimeUnit.SECONDS)
            .writeTimeout(configure.writeTimeout, TimeUnit.SECONDS)
            .connectTimeout(configure.connectTimeout, TimeUnit.SECONDS)
            .build()
    }
}
