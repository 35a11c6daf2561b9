package mamdb

import packages.AppInfoEntity

/** Reads and writes the client database's app rows. */
interface ClientDao {
    fun getAll(): List<AppInfoEntity>

    fun insert(entity: AppInfoEntity)

    fun update(entity: AppInfoEntity)

    fun delete(entity: AppInfoEntity)
}
