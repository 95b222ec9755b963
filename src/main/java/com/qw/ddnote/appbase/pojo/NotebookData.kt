/*
 * A notebook's values; as a data class, equal when all fields match.
 */
package com.qw.ddnote.appbase.pojo

data class NotebookData(
    val id: Int,
    val name: String,
    val cover: String,
    val noteCount: Int,
    val desc: String,
    val extra: String
)
