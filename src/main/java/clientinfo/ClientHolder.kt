package clientinfo

import android.util.SparseArray
import com.lansabex.emm.client.core.manager.mam.MamAppManager
import packages.AppInfoEntity

/** The client's local app records (the client database's appInfo rows) by type, keyed by row id. */
object ClientHolder {
    /** The type of the rows of the client's apps. */
    const val key = 16

    private val lists = HashMap<Int, SparseArray<AppInfoEntity>>()

    /** Drops the lists read so far: the next read takes the database as it stands. */
    @JvmStatic
    fun init() = synchronized(lists) { lists.clear() }

    @JvmStatic
    fun getAppInfoList(type: Int): SparseArray<AppInfoEntity> = synchronized(lists) {
        lists.getOrPut(type) { SparseArray<AppInfoEntity>().apply { MamAppManager.getInstance().getAppInfos(type).forEach { put(it.id, it) } } }
    }
}
