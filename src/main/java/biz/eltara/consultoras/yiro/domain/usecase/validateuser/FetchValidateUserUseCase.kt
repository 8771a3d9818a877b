/*
 * Turns the repository's user-validation response into a navigation route string wrapped in
 * `Result`, emitting `Loading` first and turning any thrown error into `Result.Error`. `fetch`
 * picks a graph from the onboarding status; for in-progress users it hands off to `validateRoute`,
 * which picks a screen from the current phase code and consults `isPhaseCompleted` for three of
 * the phases. Exceptions thrown by these helpers surface through the flow's `catch`.
 */
package biz.eltara.consultoras.yiro.domain.usecase.validateuser

import biz.eltara.consultoras.yiro.data.repository.ValidateUserRepository
import biz.eltara.consultoras.yiro.model.OnboardingPhases
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OnboardingPhaseCode
import biz.eltara.consultoras.yiro.model.enums.OnboardingPhaseStatusCode
import biz.eltara.consultoras.yiro.model.enums.OnboardingStatusCode
import biz.eltara.consultoras.yiro.navigation.Graph
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.network.response.ValidateUserResponse
import biz.eltara.consultoras.yiro.util.ERROR_CURRENT_PHASE_UNDEFINED
import biz.eltara.consultoras.yiro.util.YiroException
import biz.eltara.consultoras.yiro.util.toYiroException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class FetchValidateUserUseCase @Inject constructor(
    private val validateUserRepository: ValidateUserRepository
) {

    fun fetch(): Flow<Result<String>> {
        return validateUserRepository.fetchValidateUser().map<ValidateUserResponse, Result<String>> {

            // If the status is null or matches none of the three codes, the route stays empty and
            // is still emitted as `Success`.
            var graph = ""

            if (it.status?.code == OnboardingStatusCode.PH_REGISTER.value) {
                graph = Graph.Login.route
            }
            if (it.status?.code == OnboardingStatusCode.PH_PENDING.value) {
                graph = Graph.Onboarding.route
            }
            if (it.status?.code == OnboardingStatusCode.PH_IN_PROGRESS.value) {
                val phasesList = it.onboardingPhases ?: emptyList()
                val currentPhaseCode = it.currentOnboardingPhaseCode ?: ""
                graph = validateRoute(phasesList, currentPhaseCode)
            }

            Result.Success(graph)

        }.onStart {
            // `Loading` reaches collectors before the repository flow's first value.
            emit(Result.Loading)
        }.catch { e ->
            emit(Result.Error(e.toYiroException()))
        }
    }



    fun validateRoute(
        onboardingPhases: List<OnboardingPhases>,
        currentPhase: String
    ) = when (currentPhase) {
        // Terms, OTP and occupation data each advance to the next screen once completed and
        // otherwise stay on their own screen. For example, an OTP phase marked completed yields
        // the `Occupation` route.
        OnboardingPhaseCode.ONB_PHASES_TERMS.value -> {
            val completed =
                isPhaseCompleted(onboardingPhases = onboardingPhases, currentPhase)
            if (completed)
                Screen.CodeValidation.route
            else
                Screen.Consultant.route
        }
        OnboardingPhaseCode.ONB_PHASES_OTP.value -> {
            val completed =
                isPhaseCompleted(onboardingPhases = onboardingPhases, currentPhase)
            if (completed)
                Screen.Occupation.route
            else
                Screen.CodeValidation.route
        }
        OnboardingPhaseCode.ONB_PHASES_OCCUPATION_DATA.value -> {
            val completed =
                isPhaseCompleted(onboardingPhases = onboardingPhases, currentPhase)
            if (completed)
                Screen.PoliticExposed.route
            else
                Screen.Occupation.route
        }
        // PEP and password both lead to `PoliticExposed` without any completion check.
        OnboardingPhaseCode.ONB_PHASES_PEP.value -> {
            Screen.PoliticExposed.route
        }
        OnboardingPhaseCode.ONB_PHASES_PASSWORD.value -> {
            Screen.PoliticExposed.route
        }
        else -> {
            // This runs inside `fetch`'s `map`, so the exception becomes a `Result.Error`
            // emission.
            throw YiroException(code = ERROR_CURRENT_PHASE_UNDEFINED)
        }
    }



    /**
     * Checks only the first phase whose code matches. The result is true only when its status
     * equals `PHASE_COMPLETED`. If no phase matches, it throws `YiroException` with code 2.
     */
    fun isPhaseCompleted(onboardingPhases: List<OnboardingPhases>, currentPhase: String) =
        onboardingPhases.find { it.onboardingPhaseCode == currentPhase }
            ?.let { it.onboardingPhaseStatusCode == OnboardingPhaseStatusCode.PHASE_COMPLETED.value }
            ?: throw YiroException(code = 2)
}
