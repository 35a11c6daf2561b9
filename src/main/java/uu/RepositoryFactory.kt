package uu

import android.app.Application

/** Makes the notice screen's repository on first use. */
class RepositoryFactory(private val application: Application) : () -> NoticeRepository {
    override fun invoke(): NoticeRepository = NoticeRepository(application)
}
