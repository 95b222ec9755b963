/*
 * Lets other modules open the note editor without its class.
 */
package com.qw.ddnote.note.api

import android.content.Context

interface INoteServiceApi {
    fun toCreateNoteActivity(context: Context)
}
