/*
 * Opens the note editor by starting CreateNoteActivity with a plain intent; the screen's content
 * is built in getAFConfigure, and nothing is saved here.
 */
package com.qw.ddnote.note

import android.content.Context
import android.content.Intent
import android.widget.EditText
import com.funme.framework.core.AFConfigure
import com.funme.framework.core.activity.BaseActivity
import com.qw.ddnote.note.api.INoteServiceApi

class NoteServiceApi : INoteServiceApi {
    override fun toCreateNoteActivity(context: Context) {
        context.startActivity(Intent(context, CreateNoteActivity::class.java))
    }
}

/** The create-note screen: one text field for the note. */
class CreateNoteActivity : BaseActivity() {
    override fun getAFConfigure() = AFConfigure(EditText(this).apply { hint = "写点什么..." })
}
