// Stand-in for a minified internal of the AndroidX lifecycle library that the policy-compliance
// screen calls (no served lifecycle artifact holds it under this name): it runs the block each time
// the owner is started and cancels it when stopped, handing on to the library's repeatOnLifecycle.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object F_2 {
    @JvmStatic
    suspend fun b(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
