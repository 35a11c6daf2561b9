package passwordmanage

import io.reactivex.functions.Consumer

/** The error side of the password screen's subscription to its view model: [action] handles it. */
class ViewModelErrorConsumer(private val action: ErrorLogAction) : Consumer<Throwable> {
    override fun accept(error: Throwable) = action.run(error)
}
