/*
 * Fragment base that holds a nullable view lookup map and empties it each time the fragment's view
 * hierarchy is torn down.
 */
package com.lansabex.emm.emmagent.common.ui

import androidx.fragment.app.Fragment
import com.lansabex.emm.emmagent.common.di.ViewCacheHolder

open class BaseFragment : Fragment(), ViewCacheHolder {
    private var `_$_findViewCache`: HashMap<Any, Any>? = null

    open fun `_$_clearFindViewByIdCache`() {
        `_$_findViewCache`?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super means cached views never outlive the destroyed hierarchy.
        `_$_clearFindViewByIdCache`()
    }
}
