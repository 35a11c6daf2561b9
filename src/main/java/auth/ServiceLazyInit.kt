package auth

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import client.ServiceClient

/** Makes the banned screen's [ServiceClient] on first use. */
class ServiceLazyInit(private val activity: FragmentActivity) : () -> ServiceClient {
    override fun invoke(): ServiceClient = ViewModelProvider(activity).get(ServiceClient::class.java)
}
