package com.lansabex.emm.client.ui.viewmodel.authentication

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import shared.AgreementItem
import shared.AgreementSource
import shared.AppContext
import shared.DispatchKey
import shared.Drawables

class UserAgreementViewModel(
    @JvmField val store: AgreementItem,
    source: AgreementSource
) : ViewModel() {

    @JvmField
    val clickListener: View.OnClickListener = View.OnClickListener { view ->
        val imageView = view as ImageView
        val isChecked = !(store.dispatch(105403) as Boolean)
        store.dispatch(458806, isChecked)
        setCheckImage(imageView, isChecked)
    }

    /**
     * 약관의 제목을 얻는다.
     *
     * @return 약관의 제목
     */
    val title: String
        get() = store.agreementTitle()

    /**
     * 약관의 텍스트를 얻는다.
     *
     * @return 약관의 텍스트
     */
    val text: String
        get() = store.agreementText()

    /**
     * 약관 동의 여부를 나타내는 상태를 반환한다.
     * @return 약관 동의 여부
     */
    val isAgreed: Boolean
        get() = store.dispatch(49604) as Boolean

    /**
     * 약관이 활성화 상태인지 여부를 나타내는 상태를 반환한다.
     * @return 약관 활성화 여부
     */
    val isEnabled: Boolean
        get() = store.dispatch(365805) as Boolean

    /**
     * 약관 동의 상태를 확인하고 변경하는 [View.OnClickListener]
     * @return 약관 동의 이벤트를 처리하는 [View.OnClickListener]
     */
    val agreementClickListener: View.OnClickListener
        get() = clickListener

    /**
     * [ImageView]의 이미지를 설정합니다. 이미지는 체크 표시 여부에 따라 결정됩니다.
     * @param imageview 설정할 이미지뷰
     * @param isChecked 체크 표시 여부 (true: 체크, false: 체크 해제)
     */
    fun setCheckImage(imageview: ImageView, isChecked: Boolean) {
        val drawableId = if (isChecked) Drawables.check_on else Drawables.check_off
        imageview.setImageDrawable(ContextCompat.getDrawable(AppContext.appContext(), drawableId))
    }

    /** 호출 코드에 따라 해당 멤버를 실행한다. */
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x89952cca.toInt() xor DispatchKey.get())) {
            1 -> clickListener
            2 -> title
            3 -> isAgreed
            4 -> text
            5 -> isEnabled
            6 -> {
                setCheckImage(args[0] as ImageView, args[1] as Boolean)
                null
            }
            else -> null
        }
    }
}
