/*
 * Maps a fixed integer index to one screen. Each branch sets the bottom-bar and floating-button
 * visibility on the shared componentState, gets its view model through Hilt, reads its arguments
 * from the back stack entry's Bundle, and passes them to a destination composable together with
 * the view model's effect flow and the NavHostController. Branches 0, 7, 9 and 10 decode JSON
 * string arguments with Gson and push the results into the view model before the screen is drawn.
 * The other branches pass plain strings that default to empty. All of these steps run in the
 * composable body, so they repeat whenever the active branch recomposes.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.oblavan.baseline.ui.navigation.hideBottomBar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.baseline.ui.navigation.showBottomBar
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.clients.editprofile.presentation.navigation.ClientEditProfileDestination
import com.oblavan.clients.editprofile.presentation.viewmodels.ClientEditProfileViewModel
import com.oblavan.clients.profile.navigation.ClientProfileDestination
import com.oblavan.clients.profile.viewmodels.ClientProfileViewModel
import com.oblavan.onboarding.forgotpassword.navigation.ConfirmPasswordScreenDestination
import com.oblavan.onboarding.forgotpassword.navigation.EmailScreenDestination
import com.oblavan.onboarding.forgotpassword.navigation.ForgotPasswordScreenDestination
import com.oblavan.onboarding.forgotpassword.navigation.OtpScreenDestination
import com.oblavan.onboarding.forgotpassword.navigation.VerificationScreenDestination
import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel
import com.oblavan.onboarding.forgotpassword.viewModels.EmailScreenViewModel
import com.oblavan.onboarding.forgotpassword.viewModels.ForgotPasswordViewModel
import com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel
import com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel
import com.oblavan.onboarding.splash.navigation.SplashScreenDestination
import com.oblavan.onboarding.splash.viewModels.SplashViewModel
import com.oblavan.order.digitalcatalog.navigation.PendingOrderDestination
import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel
import com.oblavan.payment.agileform.navigation.AgileFormScreenDestination
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel
import com.oblavan.payment.model.belpay.BelpayQRResultData
import com.oblavan.payment.model.method.PaymentConfig
import com.oblavan.payment.model.method.PaymentMethod
import com.oblavan.payment.qrconfirmation.navigation.QRConfirmationScreenDestination
import com.oblavan.payment.qrconfirmation.viewmodel.QRConfirmationViewModel
import com.oblavan.payment.qrresult.navigation.QRResultScreenDestination
import com.oblavan.payment.qrresult.viewmodel.QRResultViewModel
import com.oblavan.payment.type.navigation.PaymentTypeScreenDestination
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel
import org.json.JSONObject

// Composable content of a navigation destination, chosen by routeIndex
class ComposableRouteLambda (val componentState: BaseComponentState, private val navController: NavHostController, val routeIndex: Int) {

	/**
	 * Declared as an operator so an instance can be passed wherever a composable content lambda
	 * taking an AnimatedContentScope and a NavBackStackEntry is expected. It only delegates to
	 * renderRoute, forwarding both arguments unchanged.
	 */
	@Composable
	operator fun invoke(
			animatedVisibilityScope: AnimatedContentScope,
			navBackStackEntry: NavBackStackEntry
	) {
		return renderRoute(animatedVisibilityScope, navBackStackEntry)
	}

	/**
	 * routeIndex is fixed at construction, so one instance always renders the same screen for
	 * every back stack entry it is given.
	 */
	@Composable
	private fun renderRoute(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
	) {
		// Each branch runs during composition, so its visibility calls and argument reads happen
		// before its destination composable emits any UI.
		when (routeIndex) {
						// Only the bottom bar is hidden here. The floating button keeps whatever
						// visibility the previous destination left, and the same holds for
						// branches 7, 9 and 10.
						0 -> {
							componentState.hideBottomBar()
							val viewModel = hiltViewModel<AgileFormViewModel>()
							val effectFlow = viewModel.effect
                            // Both JSON arguments are required. A missing key makes getString
                            // yield null, Gson returns null for null input, and the !! in the
                            // initData call then throws a NullPointerException during composition.
                            val paymentConfig = Gson().fromJson(
                                navBackStackEntry.arguments?.getString("payment_config_args"),
                                PaymentConfig::class.java
                            )
                            val paymentMethod = Gson().fromJson(
                                navBackStackEntry.arguments?.getString("payment_method_args"),
                                PaymentMethod::class.java
                            )
                            val customPrice = navBackStackEntry.arguments?.getString("payment_custom_price_args")
                            val price = navBackStackEntry.arguments?.getString("payment_price_args")
                            // Bundle.getBoolean returns false for an absent key, so isFullPayment
                            // is null only when the entry has no arguments bundle at all. That
                            // nullable value is passed through getValueOrFalse from
                            // CommonExtensions.
                            val isFullPayment = navBackStackEntry.arguments?.getBoolean("payment_is_full_payment")
                            // Called directly in the composable body, so it reruns with the same
                            // arguments whenever this branch recomposes. Missing price strings
                            // reach it as empty strings.
                            viewModel.initData(
                                paymentConfig!!,
                                paymentMethod!!,
                                customPrice ?: "",
                                price ?: "",
                                with(CommonExtensions) { isFullPayment.getValueOrFalse() },
                            )
                            AgileFormScreenDestination(viewModel, effectFlow, navController)
						}

						1 -> {
							// The onboarding and client-edit screens hide both the bottom bar and
							// the floating button before drawing.
							componentState.hideBottomBar()
							componentState.hideFloatingActionButton()
							val viewModel = hiltViewModel<ConfirmPasswordViewModel>()
							// The by delegate reads the StateFlow's current value during
							// composition. Each new view state therefore recomposes this branch
							// and hands the fresh confirmPasswordViewState to the destination.
							val viewState by viewModel.viewState.collectAsState()
							val effectFlow = viewModel.effect
							val context = LocalContext.current
                            JSONObject().toString()
                            val confirmPasswordViewState = viewState.confirmPasswordViewState
                            // Every route argument in this branch falls back to an empty string,
                            // so a missing key never throws here and the destination simply
                            // receives "".
                            val country = navBackStackEntry.arguments?.getString("country") ?: ""
                            val userId = navBackStackEntry.arguments?.getString("userId") ?: ""
                            val navigateFrom = navBackStackEntry.arguments?.getString("navigateFrom") ?: ""
							val token = navBackStackEntry.arguments?.getString("token") ?: ""
                            ConfirmPasswordScreenDestination(context, viewModel, confirmPasswordViewState, effectFlow, navController, country, userId, navigateFrom, token)
						}

						2 -> {
							componentState.hideBottomBar()
							componentState.hideFloatingActionButton()
							val viewModel = hiltViewModel<VerificationViewModel>()
							val viewState by viewModel.viewState.collectAsState()
							val effectFlow = viewModel.effect
							val context = LocalContext.current
                            JSONObject().toString()
                            val verificationViewState = viewState.verificationViewState
                            val emailParam = navBackStackEntry.arguments?.getString("email") ?: ""
                            val emailObfuscatedParam = navBackStackEntry.arguments?.getString("email_obfuscated") ?: ""
                            val phone = navBackStackEntry.arguments?.getString("phone") ?: ""
                            val phoneObfuscated = navBackStackEntry.arguments?.getString("phone_obfuscated") ?: ""
                            val country = navBackStackEntry.arguments?.getString("country") ?: ""
                            val userId = navBackStackEntry.arguments?.getString("userId") ?: ""
                            VerificationScreenDestination(context, viewModel, verificationViewState, effectFlow, navController, emailParam, emailObfuscatedParam, phone, phoneObfuscated, country, userId)
						}

						3 -> {
							// The client profile is the only branch that shows the bottom bar;
							// every other branch hides it.
							componentState.showBottomBar()
							componentState.hideFloatingActionButton()
							val viewModel = hiltViewModel<ClientProfileViewModel>()
							val viewState by viewModel.viewState.collectAsState()
							val effectFlow = viewModel.effect
							// getString with a default returns "" for a missing key, and the elvis
							// covers an entry without an arguments bundle. Either way, id is never
							// null.
							val id = navBackStackEntry.arguments?.getString("id", "") ?: ""
							ClientProfileDestination(viewModel, viewState.clientsProfileState, effectFlow, navController,  id)
						}
						4 -> {
							componentState.hideBottomBar()
							componentState.hideFloatingActionButton()
							val viewModel = hiltViewModel<ClientEditProfileViewModel>()
							val viewState by viewModel.viewState.collectAsState()
							val effectFlow = viewModel.effect
							// Same id lookup as the profile branch. Note that this destination
							// takes id before navController, the reverse of
							// ClientProfileDestination.
							val id = navBackStackEntry.arguments?.getString("id", "") ?: ""
							ClientEditProfileDestination(viewModel, viewState.clientEditProfileViewState, effectFlow, id, navController)
						}

						5 -> {
							componentState.hideBottomBar()
							componentState.hideFloatingActionButton()
							val viewModel = hiltViewModel<EmailScreenViewModel>()
							val viewState by viewModel.viewState.collectAsState()
							val effectFlow = viewModel.effect
							val context = LocalContext.current
                            JSONObject().toString()
                            val emailScreenViewState = viewState.emailScreenViewState
                            val country = navBackStackEntry.arguments?.getString("country") ?: ""
                            val userId = navBackStackEntry.arguments?.getString("userId") ?: ""
							val email = navBackStackEntry.arguments?.getString("email") ?: ""
							val obfuscatedEmail = navBackStackEntry.arguments?.getString("email_obfuscated") ?: ""
                            EmailScreenDestination(context, viewModel, emailScreenViewState, effectFlow, navController, country, userId, email, obfuscatedEmail)
						}

						6 -> {
							componentState.hideBottomBar()
							componentState.hideFloatingActionButton()
							val viewModel = hiltViewModel<ForgotPasswordViewModel>()
							val viewState by viewModel.viewState.collectAsState()
							val effectFlow = viewModel.effect
							val context = LocalContext.current
                            JSONObject().toString()
                            val forgotPasswordViewState = viewState.forgotPasswordViewState
							// country stays nullable here and is defaulted to an empty string only
							// at the destination call below.
							val country = navBackStackEntry.arguments?.getString("country")
                            ForgotPasswordScreenDestination(context, viewModel, forgotPasswordViewState, effectFlow, navController, country ?: "")
						}

						7 -> {
							componentState.hideBottomBar()
							val viewModel = hiltViewModel<PaymentTypeViewModel>()
							val effectFlow = viewModel.effect
							// Unlike branches 0 and 9, the decoded objects are assigned directly
							// to view model properties instead of going through initData. The
							// assignments repeat on every recomposition, and the !! throws if
							// either argument is missing.
							val paymentConfig = Gson().fromJson( navBackStackEntry.arguments?.getString(
                                    "payment_config_args"), PaymentConfig::class.java)
                            val paymentMethod = Gson().fromJson( navBackStackEntry.arguments?.getString(
                                "payment_method_args"), PaymentMethod::class.java)
							viewModel.paymentConfiguration = paymentConfig!!
                            viewModel.paymentMethod = paymentMethod!!
                            PaymentTypeScreenDestination(viewModel, effectFlow, navController)
						}

						8 -> {
							componentState.hideBottomBar()
							componentState.hideFloatingActionButton()
							val viewModel = hiltViewModel<PendingOrdersViewModel>()
							val viewState by viewModel.viewState.collectAsState()
							val effectFlow = viewModel.effect
							// getBoolean already returns false for an absent key, so the true
							// fallback applies only when arguments is null. For example, an entry
							// with a bundle but no pending_orders_args gives false, while an entry
							// with no bundle at all gives true.
							val pendingOrderArgs = navBackStackEntry.arguments?.getBoolean(
								"pending_orders_args") ?: true
							PendingOrderDestination(viewModel, navController, effectFlow, viewState.state, pendingOrderArgs)
						}

						9 -> {
							componentState.hideBottomBar()
							val viewModel = hiltViewModel<QRConfirmationViewModel>()
							val effectFlow = viewModel.effect
							// These are the same required JSON arguments as branch 0, with the
							// same !! failure when either is missing. The extra strings here are
							// the custom price and the selected payment type, each defaulted to
							// empty.
							val paymentConfig = Gson().fromJson(
								navBackStackEntry.arguments?.getString("payment_config_args"),
								PaymentConfig::class.java
							)
							val paymentMethod = Gson().fromJson(
								navBackStackEntry.arguments?.getString("payment_method_args"),
								PaymentMethod::class.java
							)
							val customPrice = navBackStackEntry.arguments?.getString("payment_custom_price_args")
							val selectedPaymentType = navBackStackEntry.arguments?.getString(
								"selected_payment_type_args"
							)
							// As in branch 0, this runs in the body and repeats with identical
							// values on each recomposition of this branch.
							viewModel.initData(
								paymentConfig!!,
								paymentMethod!!,
								customPrice
									?: "",
								selectedPaymentType ?: "",
							)
							QRConfirmationScreenDestination(viewModel, effectFlow, navController)
						}

						10 -> {
							componentState.hideBottomBar()
							val viewModel = hiltViewModel<QRResultViewModel>()
							val effectFlow = viewModel.effect
							// The QR result is decoded from a single JSON argument and passed to
							// initData without a non-null assertion. paramsData is therefore null
							// when payment_qr_result is missing, because Gson returns null for
							// null input.
							val paramsData = Gson().fromJson(
								navBackStackEntry.arguments?.getString("payment_qr_result"),
								BelpayQRResultData::class.java
							)
							viewModel.initData(
								paramsData
							)
							QRResultScreenDestination(viewModel, effectFlow, navController)
						}

						11 -> {
							// Only the bottom bar is hidden, so the floating button keeps its
							// previous state, matching the other payment branches.
							componentState.hideBottomBar()
							componentState.hideFloatingActionButton()
							val viewModel = hiltViewModel<SplashViewModel>()
							val viewState by viewModel.viewState.collectAsState()
							val effectFlow = viewModel.effect
							val context = LocalContext.current
                            val splashViewState = viewState.splashViewState
                            // The splash destination also receives componentState, the same object
                            // whose bar and button this branch has just hidden.
                            SplashScreenDestination(viewModel, splashViewState, effectFlow, navController, componentState)
						}

						else -> {
							// Any routeIndex not matched above, including negatives and values
							// above 11, renders the OTP screen.
							componentState.hideBottomBar()
							componentState.hideFloatingActionButton()

							val viewModel = hiltViewModel<OtpViewModel>()
							val viewState by viewModel.viewState.collectAsState()
							val effectFlow = viewModel.effect
							val context = LocalContext.current
                            JSONObject().toString()
                            // The OTP view state is read through the same by delegate, so a new
                            // state value recomposes this branch.
                            val otpViewState = viewState.otpViewState
                            val country = navBackStackEntry.arguments?.getString("country") ?: ""
                            val userId = navBackStackEntry.arguments?.getString("userId") ?: ""
							val phone = navBackStackEntry.arguments?.getString("phone") ?: ""
							val phoneObfuscated = navBackStackEntry.arguments?.getString("phone_obfuscated") ?: ""
                            OtpScreenDestination(context, viewModel, otpViewState, effectFlow, navController, country, userId, phone, phoneObfuscated)
						}
					}
	}
}
