// Stand-in for the cn.com.funmeet network library, which no registry serves: only the members this app calls.
package cn.com.funmeet.network

/** Told of the HTTP client's network events; this app overrides none. */
interface INetworkListener
