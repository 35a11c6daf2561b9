/*
 * Lists the content files known to the ContentManager, checking each one on disk, turning files
 * that exist into ContentLibraryFileItem rows and logging an error for each missing one.
 * listDirectory narrows a folder's children to those whose path is a prefix of a known entry's
 * path. Refreshes run as RefreshTask on an ExecutorService that is obtained reflectively while the
 * view model is being constructed. A ContentReceiver is registered for two local broadcast actions
 * between onResume and onPause.
 */
package com.lansabex.emm.client.ui.viewmodel.menu

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lansabex.emm.client.ui.viewmodel.ClientFragmentViewModel
import com.lansabex.emm.emmagent.core.support.DateTime
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import common.ActionKeyHolder
import common.CharCursor
import common.CipherKeyHolder
import uu.ClassNameResolver
import common.CodePointDecoder
import uu.ConstantKeyHolder
import com.lansabex.emm.emmagent.core.content.ContentManager
import uu.ContentReceiver
import uu.ContentStatus
import com.lansabex.emm.client.ui.adapter.menu.sub.ContentLibraryFileItem as FileEntry
import uu.FileResolver
import uu.LogWriter
import common.OffsetKeyHolder
import uu.PathEncoder
import uu.RefreshTask
import common.SaltKeyHolder
import common.SeedKeyHolder
import uu.ServiceDeskRequester
import uu.ServiceLocator
import common.StringResolver

class ContentLibraryViewModel(
    application: Application
) : ClientFragmentViewModel(application) {

    //region CompanionObject

    companion object {
        /**
         * Looks up the ContentManager under key 86814 and, unless status(false) returns
         * UNAVAILABLE, calls dispatch(124002) on ServiceDeskRequester and sends event 7002 to the
         * given view model; otherwise it does nothing.
         */
        @JvmStatic
        fun notifyIfAvailable(viewModel: ContentLibraryViewModel) {
            val summary = ServiceLocator.get(86814) as ContentManager
            val status = summary.status(false)
            if (status != ContentStatus.UNAVAILABLE) {
                ServiceDeskRequester.instance.dispatch(124002)
                viewModel.sendEvent(7002)
            }
        }
    }

    //endregion CompanionObject

    //region Entries

    // called by ContentLibraryFragment
    fun getDownloadedFileList(): ArrayList<FileEntry> = collectEntries()

    /**
     * Returns at once; the work happens later in RefreshTask on executor.
     */
    fun requestContentsList() = refresh()

    /**
     * Builds a fresh list from store.entries() on every call; entries whose file is absent are
     * logged and skipped, so the result can be shorter than the entry list.
     */
    fun collectEntries(): ArrayList<FileEntry> {
        val list = arrayListOf<FileEntry>()
        val store = ServiceLocator.get(86814) as ContentManager

        store.entries()
            .forEach { entry ->
                val file = FileResolver.resolve(entry.directory(),
                    PathEncoder.instance.encode(entry.fileName()))

                if (file.exists()) {
                    val fileEntry = FileEntry().apply {
                        // The item receives a false flag, the directory flag, the name, the
                        // absolute path, the raw modification time, a formatted date and the byte
                        // length as text, each under its own numeric key.
                        dispatch(545615, false)
                        dispatch(291414, file.isDirectory)
                        dispatch(458818, file.name)
                        dispatch(11, file.absolutePath)

                        val time = file.lastModified()
                        dispatch(489817, time)
                        val stamp = DateTime(time)
                        dispatch(403016, DateTime.getBestDateTimeString(stamp))

                        val size = file.length()
                        dispatch(303819, size.toString())
                    }

                    list.add(fileEntry)
                } else {
                    // Suffix appended to the missing file's path in the log message
                    val suffixKey = (CipherKeyHolder.key() xor 0x1a56).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CodePointDecoder.of(codePoint)
                        codePoints[index] = decoder.encode(decoder.decode(codePoint) - (suffixKey + index))
                        index++
                    }
                    // The shift in this loop is key plus position, so key 4 at position 3
                    // subtracts 7 from the code point.
                    val message = file.absolutePath + String(codePoints, 0, index)

                    LogWriter.instance.error(ContentLibraryViewModel::class.java,
                        StringResolver.decode(
                            "",
                            (ConstantKeyHolder.key() xor 0x7830).toShort(),
                            (ConstantKeyHolder.key() xor 0x4cfb).toShort()
                        ),
                        message
                    )
                }
            }

        return list
    }

    //endregion Entries

    //region Vars

    // The executor is obtained through a reflective factory call
    @JvmField
    val executor: Executor = run {
        // Runs during construction, before receiver is created, so a missing class or method, or
        // an exception from the factory, makes the constructor throw.
        val executorClass = Class.forName(ClassNameResolver.decode("",
            (SeedKeyHolder.key() xor 0xfffffc0d.toInt()).toShort()))

        val methodKey = (OffsetKeyHolder.key() xor 0x39c5).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CodePointDecoder.of(codePoint)
            // The shift is twice the key plus position: key 3 at position 1 subtracts 7.
            codePoints[index] = decoder.encode(decoder.decode(codePoint) - (methodKey + methodKey + index))
            index++
        }

        val factory = executorClass.getDeclaredMethod(String(codePoints, 0, index))
        val service = try {
            factory.isAccessible = true
            // The null receiver needs the method to be static, and it is looked up and called with
            // no arguments.
            factory.invoke(null)
        } catch (e: InvocationTargetException) {
            // Rethrows the factory's own exception instead of the reflection wrapper.
            throw e.cause!!
        }
        // Throws ClassCastException if the factory returns anything other than an ExecutorService.
        service as ExecutorService
    }

    @JvmField
    val receiver = ContentReceiver(this)

    //endregion Vars

    //region Override

    override fun onResume() {
        // Registration here is balanced by onPause, so the receiver sees broadcasts only while the
        // screen is resumed.
        val filterKey = (SaltKeyHolder.key() xor 0xffffacec.toInt()).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CodePointDecoder.of(codePoint)
            codePoints[index] = decoder.encode(decoder.decode(codePoint) - (filterKey xor index))
            index++
        }

        LocalBroadcastManager.getInstance(getApplication())
            .registerReceiver(
                receiver,
                IntentFilter(String(codePoints, 0, index)).apply {
                    addAction(ActionKeyHolder.decode(
                        "",
                        (ConstantKeyHolder.key() xor 0x6f5e).toShort(),
                        (ConstantKeyHolder.key() xor 0x5454).toShort()
                    ))
                }
            )
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(getApplication())
            .unregisterReceiver(receiver)
    }

    override fun onCreate(intent: Intent?, bundle: Bundle?) = Unit

    override fun onDestroy() = Unit

    //endregion Override

    //region Functions

    fun refresh() {
        // Each call submits a new RefreshTask; repeated calls are not merged.
        executor.execute(RefreshTask(this))
    }

    /**
     * Returns an empty list for a null folder, when listFiles() returns null, or when
     * collectEntries finds no files.
     */
    fun listDirectory(folder: File?): ArrayList<FileEntry> {
        val list = arrayListOf<FileEntry>()

        val entries = collectEntries()

        folder?.listFiles()?.forEach { file ->
            if (entries.isNotEmpty()) {
                for (entry in entries) {
                    // This is a case-insensitive prefix test, so the child /data/Docs matches the
                    // entry path /data/docs/a.pdf and a folder is listed if any known file lies
                    // under it.
                    if (entry.path().startsWith(file.absolutePath, true)) {
                        val fileEntry = FileEntry().apply {
                            val isGroup = true
                            // Unlike collectEntries, this first flag is true and the numeric keys
                            // differ.
                            dispatch(37215, isGroup)
                            val isDirectory = file.isDirectory
                            dispatch(347214, isDirectory)
                            dispatch(272818, file.name)
                            dispatch(12411, file.absolutePath)
                            val time = file.lastModified()
                            dispatch(452617, time)
                            val stamp = DateTime(time)
                            dispatch(99216, DateTime.getBestDateTimeString(stamp))
                            // Directories get an empty size string, while collectEntries always
                            // writes the length.
                            val size = if (file.isDirectory) "" else file.length().toString()
                            dispatch(322419, size)
                        }

                        list.add(fileEntry)
                        // Stops at the first match, so each child is added at most once even when
                        // several entries lie under it.
                        break
                    }
                }
            }
        }

        return list
    }

    //endregion Functions
}
