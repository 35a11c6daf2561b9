package appevent

import io.reactivex.Single
import packages.AppInfoEntity

/** Hands the stored info of the app [appId] to the package event handler. */
class AppInfoMapper(private val appId: String, private val handler: PackageEventHandler) : (AppInfoEntity) -> Single<AppInfoEntity> {
    override fun invoke(appInfo: AppInfoEntity): Single<AppInfoEntity> = Single.just(handler.onAppInfo(appId, appInfo))
}
