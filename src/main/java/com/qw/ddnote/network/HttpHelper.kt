package com.qw.ddnote.network

object HttpHelper {
    /** The base url of the app's API. */
    fun getUrl() = "https://api.notes.example/"
}
