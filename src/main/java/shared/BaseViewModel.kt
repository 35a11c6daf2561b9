package shared

import android.os.Bundle
import com.lansabex.emm.client.ui.viewmodel.authentication.WebLoginViewModel

/** Sets a web sign-in model up for its screen: its receiver hears the program's sign-in broadcasts. */
object BaseViewModel {
    @JvmStatic
    fun setUp(viewModel: WebLoginViewModel, savedInstanceState: Bundle?, flags: Int) = viewModel.onCreate(null, savedInstanceState)
}
