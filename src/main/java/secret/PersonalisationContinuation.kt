/*
 * On each invokeSuspend, stores the given result, sets the sign bit of label, then requests
 * personalisation data with argument 0.
 */
package secret

import com.oblavan.common.usecase.personalisation.PersonalisationUseCaseImpl

class PersonalisationContinuation(val useCase: PersonalisationUseCaseImpl) {

    var result: Any? = null
    var label: Int = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return useCase.getPersonalisationData(0)
    }
}
