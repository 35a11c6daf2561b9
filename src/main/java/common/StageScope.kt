package common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// The pieces of a screen's lifecycle scope and of repeatOnLifecycle that the code calls inlined
// (androidx's own LifecycleCoroutineScopeImpl and its lambdas are internal): thin wrappers over
// Lifecycle, SupervisorJob, Dispatchers.Main.immediate, launch, coroutineScope and repeatOnLifecycle.

/** A screen's lifecycle: its stage and the slot that holds its coroutine scope. */
class StageTracker(val lifecycle: Lifecycle) {
    enum class Stage(val state: Lifecycle.State) {
        DESTROYED(Lifecycle.State.DESTROYED), INITIALIZED(Lifecycle.State.INITIALIZED),
        CREATED(Lifecycle.State.CREATED), STARTED(Lifecycle.State.STARTED), RESUMED(Lifecycle.State.RESUMED)
    }

    val scopeRef: AtomicReference<Any> get() = lifecycle.internalScopeRef

    fun currentStage(): Stage = Stage.values()[lifecycle.currentState.ordinal]
}

interface StageScope : CoroutineScope

/** The scope of a screen's lifecycle: cancelled once the lifecycle is destroyed. */
class StageScopeImpl(private val tracker: StageTracker, override val coroutineContext: CoroutineContext) :
    StageScope, LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (tracker.lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            tracker.lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }

    /** The job that starts watching the lifecycle (or cancels the scope if it is already destroyed). */
    class Register(private val scope: StageScopeImpl, private val completion: Continuation<*>?) : (Any?, Any?) -> Any? {
        override fun invoke(receiver: Any?, continuation: Any?): Any? {
            val lifecycle = scope.tracker.lifecycle
            if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) lifecycle.addObserver(scope) else scope.coroutineContext.cancel()
            return Unit
        }
    }
}

fun RootJob(parent: Job?): Job = SupervisorJob(parent)

class Dispatch private constructor(private val dispatcher: MainCoroutineDispatcher) {
    fun immediate(): MainCoroutineDispatcher = dispatcher.immediate

    companion object {
        @JvmStatic fun main() = Dispatch(Dispatchers.Main)
    }
}

object JobLauncher {
    /** launch with its defaults: bit 1 of [defaults] leaves out [context], bit 2 [start]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
               block: Function2<Any?, Any?, Any?>, defaults: Int): Job =
        scope.launch(if (defaults and 1 != 0) EmptyCoroutineContext else context!!,
            if (defaults and 2 != 0) CoroutineStart.DEFAULT else start!!, block as suspend CoroutineScope.() -> Unit)
}

object ScopeRunner {
    /** coroutineScope([block]) on [continuation]: the result, or COROUTINE_SUSPENDED. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runScoped(block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? =
        (suspend { coroutineScope(block as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(continuation)
}

object LifecycleRepeat {
    /** Runs [block] each time the lifecycle reaches [stage], cancelling it when it drops below. */
    class StageBlock(private val tracker: StageTracker, private val stage: StageTracker.Stage,
                     private val block: Function2<Any?, Any?, Any?>, private val completion: Continuation<*>?) : (Any?, Any?) -> Any? {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(receiver: Any?, continuation: Any?): Any? =
            (suspend { tracker.lifecycle.repeatOnLifecycle(stage.state, block as suspend CoroutineScope.() -> Unit) })
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
