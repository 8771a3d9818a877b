/*
 * Calls the festival config use case with null and returns its result.
 */
package secret

import com.oblavan.common.usecase.festival.GetFestivalConfigUseCaseImpl

suspend fun festivalConfigContinuation(
    useCase: GetFestivalConfigUseCaseImpl,
): Any? {
    return useCase(null)
}
