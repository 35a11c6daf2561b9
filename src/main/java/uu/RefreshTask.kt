package uu

import com.lansabex.emm.client.ui.viewmodel.menu.ContentLibraryViewModel
import com.lansabex.emm.emmagent.core.content.ContentManager

/**
 * The content library's refresh: the agent asks the server for its device commands (which bring
 * the contents), then the screen reads its files again (7001).
 */
class RefreshTask(private val viewModel: ContentLibraryViewModel) : Runnable {
    override fun run() {
        ContentManager.updateContents()
        viewModel.postAction(7001, 0, null, null, null)
    }
}
