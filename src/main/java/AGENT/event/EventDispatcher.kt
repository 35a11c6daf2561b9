package AGENT.event

import AGENT.util.EventSource
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The client's event bus: what is sent on [channel] reaches every subscriber of
 * `registrar().events()`; the client registers itself there as an [EventSource] when it starts.
 */
object EventDispatcher {

    private val bus = PublishSubject.create<Any>().toSerialized()

    class Sender {
        fun send(event: Any) = bus.onNext(event)
    }

    class Channel {
        val sender = Sender()
    }

    @JvmField
    val channel = Channel()

    object Registrar {
        val sources = CopyOnWriteArraySet<EventSource>()

        fun register(source: EventSource) {
            sources.add(source)
        }

        fun events(): Observable<Any> = bus
    }

    @JvmStatic
    fun registrar(): Registrar = Registrar

    /** 1 delivers on the main thread, any other kind on a background thread. */
    @JvmStatic
    fun scheduler(kind: Int): Scheduler = if (kind == 1) AndroidSchedulers.mainThread() else Schedulers.io()
}
