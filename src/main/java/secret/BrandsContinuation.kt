/*
 * Holds the resume state for a suspended getBrands call on the remote materials repository. When
 * resumed, it records the result, sets the sign bit of label and passes itself back into
 * getBrands.
 */
package secret

import com.oblavan.materials.data.repositories.repositories.MaterialsRemoteRepositoryImpl
import com.oblavan.materials.domain.models.BrandModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("ReplaceCallWithBinaryOperator", "ReplaceAddWithPlusAssign", "KotlinOperator")
class BrandsContinuation(
    val repository: MaterialsRemoteRepositoryImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    /**
     * Never set here, so reading it before something assigns it throws.
     */
    lateinit var brandResult: BrandModel
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        Unit.let { this.result = result }
        label = label.or(Int.MIN_VALUE)
        return repository.getBrands(this)
    }
}
