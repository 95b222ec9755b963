// Stand-in for the cn.com.funmeet network library, which no registry serves: only the members this app calls.
package cn.com.funmeet.network

/** Timeouts in seconds, the API's base url and the network listener of HttpMaster's client. */
class HttpConfigure private constructor(builder: Builder) {
    val readTimeout = builder.readTimeout
    val writeTimeout = builder.writeTimeout
    val connectTimeout = builder.connectTimeout
    val url = builder.url
    val networkListener = builder.networkListener

    class Builder {
        internal var readTimeout = 10L
        internal var writeTimeout = 10L
        internal var connectTimeout = 10L
        internal var url = ""
        internal var networkListener: INetworkListener? = null

        fun readTimeout(seconds: Long) = apply { readTimeout = seconds }
        fun writeTimeout(seconds: Long) = apply { writeTimeout = seconds }
        fun connectTimeout(seconds: Long) = apply { connectTimeout = seconds }
        fun url(url: String) = apply { this.url = url }
        fun networkListener(listener: INetworkListener) = apply { networkListener = listener }
        fun build() = HttpConfigure(this)
    }
}
