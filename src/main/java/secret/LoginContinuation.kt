package secret

import com.oblavan.onboarding.login.domain.usecase.LoginUseCaseImpl

/**
 * Delegates to [LoginUseCaseImpl.login] with a null argument.
 */
class LoginContinuation(private val loginUseCase: LoginUseCaseImpl) {
    /**
     * The null argument is passed on as is, and the result is returned untyped.
     */
    suspend operator fun invoke(): Any? = loginUseCase.login(null)
}
