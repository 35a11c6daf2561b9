package shared

import io.reactivex.Flowable

/** RxJava's default buffer size for a stream that changes thread. */
object StreamDefaults {
    @JvmStatic
    fun bufferSize(): Int = Flowable.bufferSize()
}
