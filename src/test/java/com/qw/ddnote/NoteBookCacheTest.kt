/*
 * Tests NoteBookCache.getNoteBookList: the first call builds one NotebookData per cover in
 * COVER_RES_ARR and saves the list to the app file note_book_list, later calls read that file
 * back, and an empty or unparsable file gives the defaults again. It also checks how StickerParam
 * moves.
 */
package com.qw.ddnote

import com.qw.ddnote.appbase.cache.NoteBookCache
import com.qw.ddnote.appbase.constants.NoteResourceConstants
import com.qw.ddnote.appbase.pojo.NotebookData
import com.xiaopo.flying.sticker.StickerParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NoteBookCacheTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * For the cover at index i, the expected entry has id i, that cover, zero notes and empty desc
     * and extra.
     */
    private val defaults = NoteResourceConstants.COVER_RES_ARR.mapIndexed { index, cover -> NotebookData(index, "默认", cover, 0, "", "") }

    @Test
    fun firstCallSavesOneDefaultPerCover() {
        assertEquals(defaults, NoteBookCache.getNoteBookList())
        assertTrue(context.getFileStreamPath("note_book_list").readText().contains("20250300304.jpg"))
    }

    @Test
    fun laterCallReturnsSavedList() {
        NoteBookCache.getNoteBookList()
        val first = NoteResourceConstants.COVER_RES_ARR[0]
        // Changing the array after the first call shows that the second call reads the saved file
        // rather than the array; finally restores the entry so later tests see the original.
        NoteResourceConstants.COVER_RES_ARR[0] = "changed"
        try {
            assertEquals(defaults, NoteBookCache.getNoteBookList())
        } finally {
            NoteResourceConstants.COVER_RES_ARR[0] = first
        }
    }

    @Test
    fun emptyOrBrokenFileGivesDefaultsAgain() {
        for (content in listOf("", "{broken")) {
            // Mode 0 is MODE_PRIVATE, which overwrites the whole file.
            context.openFileOutput("note_book_list", 0).use { it.write(content.toByteArray()) }
            assertEquals(defaults, NoteBookCache.getNoteBookList())
        }
    }

    @Test
    fun stickerParamMoves() {
        val param = StickerParam()
        param.set(StickerParam(1, 2, 30, 1f, 10f))
        param.postTranslate(4, 5)
        assertEquals(StickerParam(5, 7, 30, 1f, 10f), param)
        param.setTranslate(8, 9)
        // Expected result: scale 1 plus 0.5 gives 1.5 and rotation 10 plus 20 gives 30, so
        // postScale and postRotate add to the current values rather than multiply them.
        param.postScale(0.5f)
        param.postRotate(20f)
        assertEquals(StickerParam(8, 9, 30, 1.5f, 30f), param)
    }
}
