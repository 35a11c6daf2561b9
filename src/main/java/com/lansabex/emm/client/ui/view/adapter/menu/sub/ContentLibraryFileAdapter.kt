/*
 * Shows content library files in a RecyclerView, one row per entry of the list passed in. Each
 * bind fills in the name, date and size, and picks an icon by the lower-cased file extension. It
 * also shows the parent folder, with the external storage root written as InternalStorage. After
 * layout, it cuts that path down to about two lines. Clicking a row calls the supplied callback
 * with the item, and the shared touch listener is attached to every row.
 */
package com.lansabex.emm.client.ui.view.adapter.menu.sub

import AGENT.util.FileUtils

import android.annotation.SuppressLint
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lansabex.emm.cloud.knox.samsung.R

import java.util.Locale

class ContentLibraryFileAdapter(private val fileList: ArrayList<ContentLibraryFileItem>,
                                private val onTouchListener: View.OnTouchListener,
                                private val onItemClickListener: (ContentLibraryFileItem) -> Unit) :
    RecyclerView.Adapter<ContentLibraryFileAdapter.ContentLibraryViewHolder>() {
    /**
     * Holds only the layout listener from the latest bind, because each bind replaces it. The
     * listener returns early if this field is null.
     */
    var listener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Keys are lowercase extensions without the dot, and several extensions share one icon.
     */
    private val resourceMap = mapOf(
        "doc" to R.drawable.icon_format_msword_wh,
        "docx" to R.drawable.icon_format_msword_wh,
        "ppt" to R.drawable.icon_format_ppt_wh,
        "pptx" to R.drawable.icon_format_ppt_wh,
        "xls" to R.drawable.icon_format_excel_wh,
        "xlsx" to R.drawable.icon_format_excel_wh,
        "gul" to R.drawable.icon_format_office_wh,
        "hwp" to R.drawable.icon_format_hwp_wh,
        "pdf" to R.drawable.icon_format_pdf_wh,
        "rtf" to R.drawable.icon_format_office_rtf_wh,
        "wks" to R.drawable.icon_format_office_wks_wh,
        "wpd" to R.drawable.icon_format_office_wpd_wh,
        "txt" to R.drawable.icon_format_txt_wh,
        "bmp" to R.drawable.icon_format_img_bmp_wh,
        "gif" to R.drawable.icon_format_img_gif_wh,
        "jpeg" to R.drawable.icon_format_img_jpeg_wh,
        "jpg" to R.drawable.icon_format_img_jpg_wh,
        "png" to R.drawable.icon_format_img_png_wh,
        "tif" to R.drawable.icon_format_img_tif_wh,
        "tiff" to R.drawable.icon_format_img_tiff_wh,
        "ico" to R.drawable.icon_format_img_ico_wh,
        "3gp" to R.drawable.icon_format_video_3gp_wh,
        "avi" to R.drawable.icon_format_video_avi_wh,
        "mkv" to R.drawable.icon_format_video_mkv_wh,
        "mp4" to R.drawable.icon_format_video_mp4_wh,
        "mov" to R.drawable.icon_format_video_mov_wh,
        "mpg" to R.drawable.icon_format_video_mpg_wh,
        "mpeg" to R.drawable.icon_format_video_mpeg_wh,
        "rm" to R.drawable.icon_format_video_rm_wh,
        "swf" to R.drawable.icon_format_video_swf_wh,
        "wmv" to R.drawable.icon_format_video_wmv_wh,
        "html" to R.drawable.icon_format_web_wh,
        "htm" to R.drawable.icon_format_web_wh,
        "zip" to R.drawable.icon_format_compress_wh
    )

    private fun getImageResourceId(fileExtension: String): Int {
        val resourceId = resourceMap[fileExtension]
        // Any extension that is not listed gets the generic icon.
        return resourceId ?: R.drawable.icon_format_etc_wh
    }

    override fun getItemCount(): Int {
        return fileList.size
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ContentLibraryViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val fileData: ContentLibraryFileItem = fileList[position]

        /* resetting file info text */
        holder.fileNameText.text = fileData.fileName
        holder.fileModifiedDateText.text = fileData.fileModifiedDate
        holder.fileSizeText.text = fileData.fileSize

        val fileExtension = FileUtils.getFileExtension(fileData.fileName)
        // Lower-casing with Locale.ENGLISH keeps map lookups working under locales with special
        // case rules, such as Turkish dotted i.
        holder.fileImg.setImageResource(getImageResourceId(fileExtension.lowercase(Locale.ENGLISH)))

        // To resize the path section
        holder.filePath.run {
            // The path is cut to its parent folder, and the storage root is replaced. For example,
            // "/storage/emulated/0/Download/a.pdf" becomes "InternalStorage/Download" when the
            // external storage directory is /storage/emulated/0.
            var tempPath = fileData.absolutePath
            val lastIndex: Int = fileData.absolutePath.lastIndexOf("/")
            tempPath = tempPath.substring(0,lastIndex)
            tempPath = tempPath.replace(Environment.getExternalStorageDirectory().absolutePath, "InternalStorage")
            text = tempPath

            listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                private val viewRef = this@run

                override fun onGlobalLayout()
                {
                    // Skips the trimming when the adapter's listener field has been cleared.
                    if (listener == null) {
                        return
                    }

                    // The listener removes itself on its first callback, so trimming runs once per
                    // bind and setting the shortened text does not run it again.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Add ellipsis if it has more than two lines
                    var orgText = viewRef.text
                    if (viewRef.lineCount > 2) {
                        // getLineEnd(1) gives the character count of the first two lines. The text
                        // becomes "..." plus that many characters taken from its end. For example,
                        // with 90 characters and line two ending at 60, the last 60 characters are
                        // kept.
                        val lineEndIndex = viewRef.layout.getLineEnd(1)
                        orgText = "..." + orgText.subSequence(orgText.length - lineEndIndex, orgText.length)
                        viewRef.text = orgText
                    }

                }
            }
            viewTreeObserver.addOnGlobalLayoutListener(listener)
        }

        holder.fileItem.run {
            setOnClickListener {
                // Reads the list at click time, using the position captured when the row was
                // bound.
                onItemClickListener(fileList[position])
            }
            setOnTouchListener(onTouchListener)
        }
    }

    /**
     * Looks up every child view once when the row is created, so binds do not repeat findViewById.
     */
    class ContentLibraryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var fileItem: RelativeLayout = itemView.findViewById(R.id.content_library_item)
        var fileImg: ImageView = itemView.findViewById(R.id.content_library_file_img)
        var fileNameText: TextView = itemView.findViewById(R.id.content_library_item_file_name)
        var fileModifiedDateText: TextView = itemView.findViewById(R.id.content_library_item_updated_date)
        var fileSizeText: TextView = itemView.findViewById(R.id.content_library_item_file_size)
        var filePath: TextView = itemView.findViewById(R.id.content_library_item_file_path)
    }

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView attaches rows
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentLibraryViewHolder {
        return ContentLibraryViewHolder(LayoutInflater.from(parent.context).inflate(
                        R.layout.item_content_library, parent, false))
    }
}
