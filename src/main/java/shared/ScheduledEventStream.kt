package shared

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.observable.ObservableObserveOn

/** [source]'s events delivered on [scheduler] (RxJava's observeOn). */
class ScheduledEventStream<T>(source: Observable<T>, scheduler: Scheduler, delayError: Boolean, bufferSize: Int) :
    Observable<T>() {
    private val stream = ObservableObserveOn(source, scheduler, delayError, bufferSize)

    override fun subscribeActual(observer: Observer<in T>) = stream.subscribe(observer)

    fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit, onComplete: Action, onSubscribe: Consumer<in Disposable>): Disposable =
        subscribe(Consumer { onNext(it) }, Consumer { onError(it) }, onComplete, onSubscribe)
}
