/*
 * Keeps the notebook list as JSON in a private app file. getNoteBookList parses what readFromFile
 * returns; if nothing parses, it builds one default notebook per cover and saves them via
 * saveToFile, so later calls load those defaults. Each helper opens and closes its own stream and
 * only prints IO errors.
 */
package com.qw.ddnote.appbase.cache

import android.content.Context
import com.funme.baseutil.GsonUtil
import com.funme.baseutil.env.RuntimeContext
import com.qw.ddnote.appbase.constants.NoteResourceConstants
import com.qw.ddnote.appbase.pojo.NotebookData
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets

/**
 * 笔记本缓存（使用文件存储）
 */
object NoteBookCache {
    /**
     * Both helpers use this name, so renaming it loses any list saved under the old name.
     */
    private const val NOTE_BOOK_LIST_FILE_NAME = "note_book_list"

    /**
     * 获取缓存笔记本列表，缓存为空时以默认封面生成并保存
     */
    fun getNoteBookList(): List<NotebookData> {
        val notebooks = GsonUtil.stringToList(readFromFile(RuntimeContext.getApplicationContext()), NotebookData::class.java)
        val list = mutableListOf<NotebookData>()
        if (notebooks.isEmpty()) {
            // Each cover's index is the first argument, so three covers give entries 0, 1 and 2.
            list.addAll(NoteResourceConstants.COVER_RES_ARR.mapIndexed { index, s ->  NotebookData(index, "默认", s, 0, "", "")})
            // If serialization returns null, an empty file is written instead of the list.
            saveToFile(GsonUtil.objectToString(list) ?: "", RuntimeContext.getApplicationContext())
        } else {
            list.addAll(notebooks)
        }
        return list
    }

    /**
     * 将字符串写入文件
     * @param data 要写入的字符串数据
     * @param context 上下文，用于获取文件系统的访问权限
     */
    private fun saveToFile(data: String, context: Context) {
        var outputStream: FileOutputStream? = null
        try {
            // 打开文件以进行输出，模式为私有
            outputStream = context.openFileOutput(NOTE_BOOK_LIST_FILE_NAME, Context.MODE_PRIVATE)
            // 将字符串转换为字节数组并写入文件
            val bytes = data.toByteArray(StandardCharsets.UTF_8)
            outputStream.write(bytes)
        } catch (e: IOException) {
            e.printStackTrace() // 打印异常信息
        } finally {
            try {
                outputStream?.close() // 确保文件流被关闭
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 从文件中读取字符串
     * @param context 上下文，用于获取文件系统的访问权限
     * @return 文件中存储的字符串
     */
    private fun readFromFile(context: Context): String {
        var inputStream: FileInputStream? = null
        return try {
            // 打开文件以进行输入
            inputStream = context.openFileInput(NOTE_BOOK_LIST_FILE_NAME)
            // available() sizes the buffer and one read call fills it; an empty file gives an
            // empty string.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer) // 读取文件内容到buffer
            String(buffer, StandardCharsets.UTF_8) // 将字节数组转换为字符串
        } catch (e: IOException) {
            // A missing file raises FileNotFoundException, which is an IOException, so on a first
            // run this returns an empty string.
            e.printStackTrace()
            "" // 返回空字符串
        } finally {
            try {
                inputStream?.close() // 确保文件流被关闭
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

}
