package shared

import io.reactivex.disposables.CompositeDisposable

/** The web sign-in model's subscriptions, disposed of together. */
typealias LegoCertServiceOcsp = CompositeDisposable
