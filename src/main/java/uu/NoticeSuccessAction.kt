package uu

import com.lansabex.emm.client.ui.viewmodel.menu.NoticeViewModel

/** The notice reply handed to its view model (NoticeViewModel's call 372031). */
class NoticeSuccessAction(private val model: NoticeViewModel) : (NoticeResponse?) -> Unit {
    override fun invoke(response: NoticeResponse?) {
        NoticeViewModel.dispatchStatic(372031, model, response)
    }
}
