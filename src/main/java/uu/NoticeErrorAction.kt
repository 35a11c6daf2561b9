package uu

import com.lansabex.emm.client.ui.viewmodel.menu.NoticeViewModel

/** A failed notice request handed to its view model (NoticeViewModel's call 322433). */
class NoticeErrorAction(private val model: NoticeViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        NoticeViewModel.dispatchStatic(322433, model, error)
    }
}
