package support

import io.reactivex.Observable
import io.reactivex.subjects.Subject

/** One event stream of a view model: [post] emits, [ofType] listens for one kind. */
class EventChannel<T : Any>(private val subject: Subject<T>) {
    fun post(event: T) = subject.onNext(event)

    fun <R : Any> ofType(type: Class<R>): Observable<R> = subject.ofType(type)
}
