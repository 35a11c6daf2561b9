package subscreen

import com.lansabex.emm.client.ui.view.enum_.ClientFragmentType

/** The screens the agent's home opens, by the code its intents carry under "EMMClientSubActivityKey". */
enum class EmmSubScreen(val code: Int) {
    HOME(ClientFragmentType.CLIENT_FRAGMENT_HOME)
}
