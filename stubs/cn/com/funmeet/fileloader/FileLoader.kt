// Stand-in for the cn.com.funmeet file loader library, which no registry serves: only the members this app calls.
package cn.com.funmeet.fileloader

import okhttp3.OkHttpClient

/** Keeps the HTTP client and the configuration that file downloads use. */
object FileLoader {
    var httpClient: OkHttpClient? = null
        private set
    var config: FileLoaderConfig? = null
        private set

    fun initConfig(httpClient: OkHttpClient?, config: FileLoaderConfig) {
        this.httpClient = httpClient
        this.config = config
    }
}
