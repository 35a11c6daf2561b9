package mamdb

/** The client database's row type: a stored app. */
typealias ClientEntity = packages.AppInfoEntity
