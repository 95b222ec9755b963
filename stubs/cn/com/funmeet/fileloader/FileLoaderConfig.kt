// Stand-in for the cn.com.funmeet file loader library, which no registry serves: only the members this app calls.
package cn.com.funmeet.fileloader

/** Where loaded files are kept; "" leaves it to the loader. */
data class FileLoaderConfig(val cacheDir: String)
