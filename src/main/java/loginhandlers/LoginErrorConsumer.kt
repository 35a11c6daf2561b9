package loginhandlers

import io.reactivex.functions.Consumer

class LoginErrorConsumer(private val handler: LoginErrorHandler) : Consumer<Throwable> {
    override fun accept(error: Throwable) = handler.handle(error)
}
