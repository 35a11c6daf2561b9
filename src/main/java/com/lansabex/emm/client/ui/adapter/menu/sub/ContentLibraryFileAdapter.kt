/*
 * Feeds a RecyclerView with one row per ContentLibraryFileItem in fileList. onCreateViewHolder
 * inflates the row layout, and ContentLibraryViewHolder looks up its views once. onBindViewHolder
 * fills in the name, date and size, picks a type icon from resourceMap by lowercase extension, and
 * shows the parent directory with the external storage prefix swapped for a label. After layout, a
 * one-shot global layout listener cuts that path to its tail with a leading ellipsis when it runs
 * past two lines. Clicks pass the row's item to onItemClickListener, and every row shares the same
 * onTouchListener.
 */
package com.lansabex.emm.client.ui.adapter.menu.sub

import AGENT.file.FileUtil
import com.lansabex.emm.client.R.drawable as Drawables
import com.lansabex.emm.client.R.id as IdRes
import com.lansabex.emm.client.R.layout as LayoutRes
import AGENT.storage.PacketFile

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.Locale

class ContentLibraryFileAdapter(
    private val fileList: ArrayList<ContentLibraryFileItem>,
    private val onTouchListener: View.OnTouchListener,
    private val onItemClickListener: ((item: ContentLibraryFileItem) -> Unit)
) : RecyclerView.Adapter<ContentLibraryFileAdapter.ContentLibraryViewHolder>() {

    /**
     * Holds only the layout listener of the most recently bound row, because each bind overwrites
     * it.
     */
    var listener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContentLibraryFileAdapter.ContentLibraryViewHolder {
        return ContentLibraryViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(LayoutRes.item_content_library, parent, false)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(
        holder: ContentLibraryViewHolder,
        position: Int
    ) {
        val item = fileList[position]
        holder.fileNameText.text = item.fileName
        holder.fileModifiedDateText.text = item.fileModifiedDate
        holder.fileSizeText.text = item.fileSize
        // The extension is lowercased with an English locale, so "Report.PDF" maps to the "pdf"
        // icon on any device language. Extensions missing from resourceMap, including an empty
        // one, get the generic icon.
        holder.fileImg.setImageResource(
            getImageResourceId(
                FileUtil.getExtension(item.fileName).lowercase(Locale.ENGLISH)
            )
        )
        // Cuts the file name off the path, so "/storage/emulated/0/Docs/a.pdf" becomes
        // "/storage/emulated/0/Docs". The path is expected to contain at least one slash.
        val filePath = item.absolutePath.substring(0, item.absolutePath.lastIndexOf("/"))
        val externalStorageDir = PacketFile.getExternalStorageDirectoryPath()
        // If the external storage path is "/storage/emulated/0", the example above is shown as
        // "InternalStorage/Docs".
        holder.filePath.text = filePath.replace(externalStorageDir, "InternalStorage")
        // Declared before it is assigned so that the listener body can refer to itself and
        // unregister after its first run.
        var rowListener: ViewTreeObserver.OnGlobalLayoutListener? = null
        rowListener = ViewTreeObserver.OnGlobalLayoutListener {
            if (rowListener == null) {
                return@OnGlobalLayoutListener
            }
            // Removing the listener first makes the shortening run once per bind, so setting the
            // new text below does not trigger it again.
            holder.filePath.viewTreeObserver.removeOnGlobalLayoutListener(rowListener)
            val text = holder.filePath.text
            // line2End is the character offset where the second line ends, so the kept tail has as
            // many characters as the first two lines hold. With 100 characters and a line2End of
            // 60, characters 40 to 99 follow the "...".
            if (holder.filePath.lineCount > 2) {
                val line2End = holder.filePath.layout.getLineEnd(1)
                val rewriteNameText: CharSequence = "..." + text.subSequence(
                    text.length - line2End,
                    text.length
                )
                holder.filePath.text = rewriteNameText
            }
        }
        listener = rowListener
        holder.filePath.viewTreeObserver.addOnGlobalLayoutListener(rowListener)
        // The item is read from fileList at click time, using the position captured when the row
        // was bound.
        holder.fileItem.setOnClickListener {
            onItemClickListener(fileList[position])
        }
        holder.fileItem.setOnTouchListener(onTouchListener)
    }

    private fun getImageResourceId(extension: String): Int {
        return resourceMap[extension] ?: Drawables.icon_format_etc_wh
    }

    override fun getItemCount(): Int {
        return fileList.size
    }

    class ContentLibraryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var fileItem: RelativeLayout = view.findViewById(IdRes.content_library_item)
        var fileImg: ImageView = view.findViewById(IdRes.content_library_file_img)
        var fileNameText: TextView = view.findViewById(IdRes.content_library_item_file_name)
        var fileModifiedDateText: TextView =
            view.findViewById(IdRes.content_library_item_updated_date)
        var fileSizeText: TextView = view.findViewById(IdRes.content_library_item_file_size)
        var filePath: TextView = view.findViewById(IdRes.content_library_item_file_path)
    }

    /**
     * Keys are lowercase because getImageResourceId always receives an extension that has already
     * been lowercased.
     */
    private val resourceMap = mapOf<String, Int>(
        "doc" to Drawables.icon_format_msword_wh,
        "docx" to Drawables.icon_format_msword_wh,
        "ppt" to Drawables.icon_format_ppt_wh,
        "pptx" to Drawables.icon_format_ppt_wh,
        "xls" to Drawables.icon_format_excel_wh,
        "xlsx" to Drawables.icon_format_excel_wh,
        "gul" to Drawables.icon_format_office_wh,
        "hwp" to Drawables.icon_format_hwp_wh,
        "pdf" to Drawables.icon_format_pdf_wh,
        "rtf" to Drawables.icon_format_office_rtf_wh,
        "wks" to Drawables.icon_format_office_wks_wh,
        "wpd" to Drawables.icon_format_office_wpd_wh,
        "txt" to Drawables.icon_format_txt_wh,
        "bmp" to Drawables.icon_format_img_bmp_wh,
        "gif" to Drawables.icon_format_img_gif_wh,
        "jpeg" to Drawables.icon_format_img_jpeg_wh,
        "jpg" to Drawables.icon_format_img_jpg_wh,
        "png" to Drawables.icon_format_img_png_wh,
        "tif" to Drawables.icon_format_img_tif_wh,
        "tiff" to Drawables.icon_format_img_tiff_wh,
        "ico" to Drawables.icon_format_img_ico_wh,
        "3gp" to Drawables.icon_format_video_3gp_wh,
        "avi" to Drawables.icon_format_video_avi_wh,
        "mkv" to Drawables.icon_format_video_mkv_wh,
        "mp4" to Drawables.icon_format_video_mp4_wh,
        "mov" to Drawables.icon_format_video_mov_wh,
        "mpg" to Drawables.icon_format_video_mpg_wh,
        "mpeg" to Drawables.icon_format_video_mpeg_wh,
        "rm" to Drawables.icon_format_video_rm_wh,
        "swf" to Drawables.icon_format_video_swf_wh,
        "wmv" to Drawables.icon_format_video_wmv_wh,
        "html" to Drawables.icon_format_web_wh,
        "htm" to Drawables.icon_format_web_wh,
        "zip" to Drawables.icon_format_compress_wh
    )
}
