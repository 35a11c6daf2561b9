package loginmodel

/** A failed lookup of the tenant's server fails the sign-in. */
class EmmUrlErrorHandler(private val viewModel: EmmLoginViewModel) {
    fun invoke(error: Throwable) = viewModel.onLoginFailed(error)
}
