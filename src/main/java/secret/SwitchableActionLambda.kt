/*
 * Bundles four unrelated callbacks behind one function type. caseIndex picks the branch, and
 * target, payload and p1 are cast to the types that branch needs, so a mismatched combination
 * throws ClassCastException. Branch 0 feeds drag movement to a velocity tracker and a channel,
 * branch 1 installs pager scroll semantics, branch 2 fills Crashlytics custom keys, and the last
 * branch handles an add-to-cart response on an order view model. The flag vertical means something
 * different in each branch.
 */
package secret

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.pageDown
import androidx.compose.ui.semantics.pageLeft
import androidx.compose.ui.semantics.pageRight
import androidx.compose.ui.semantics.pageUp

import com.google.firebase.crashlytics.KeyValueBuilder
import com.oblavan.capabilities.crashlytics.CrashlyticsConstants
import com.oblavan.capabilities.crashlytics.CrashlyticsWrapper
import com.oblavan.capabilities.crashlytics.CustomKey
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.addtocart.ATCSuccessModel
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.viewmodels.OrderViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

// caseIndex selects which of the bundled callbacks this instance performs.
class SwitchableActionLambda(
    val target: Any?,
    val payload: Any?,
    val vertical: Boolean,
    val caseIndex: Int,
) : (Any?) -> Unit {
    /**
     * Takes the same fields with the flag first, and builds an object identical to the primary
     * constructor's.
     */
    constructor(vertical: Boolean, target: Any?, payload: Any?, caseIndex: Int) :
        this(target, payload, vertical, caseIndex)

    override fun invoke(p1: Any?) {
        // Any unlisted caseIndex, whether 3 or negative, falls through to the add-to-cart branch.
        when (caseIndex) {
            0 -> {
                val change = p1 as PointerInputChange
                (target as VelocityTracker).addPointerInputChange(change)
                // Nothing is sent for the change that lifts the pointer, although that change
                // still reaches the velocity tracker.
                if (!change.changedToUpIgnoreConsumed()) {
                    val delta =
                        if (vertical) {
                            // When vertical is true, both axes are negated, so a change of (3, -5)
                            // becomes (-3, 5).
                            change.positionChange().let { Offset(it.x * -1, it.y * -1) }
                        } else {
                            change.positionChange()
                        }
                    // Marks the change consumed before its delta is forwarded.
                    change.consume()
                    @Suppress("UNCHECKED_CAST")
                    val channel = payload as SendChannel<DragEvent.DragDelta>
                    // trySend does not suspend. If the channel is full or closed, the delta is
                    // dropped and the failure result is ignored.
                    channel.trySend(DragEvent.DragDelta(delta))
                }
            }

            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val state = target as PagerState
                val scope = payload as CoroutineScope
                // Vertical pagers get page-up and page-down actions, and others get page-left and
                // page-right; the last argument picks which PagerPageAction branch runs.
                if (vertical) {
                    receiver.pageUp(action = PagerPageAction(state, scope, 0))
                    receiver.pageDown(action = PagerPageAction(state, scope, 1))
                } else {
                    receiver.pageLeft(action = PagerPageAction(state, scope, 2))
                    receiver.pageRight(action = PagerPageAction(state, scope, 3))
                }
            }

            // Fills one Crashlytics KeyValueBuilder. target must be a CrashlyticsWrapper even when
            // vertical is false, because the device data comes from it.
            2 -> {
                val builder = p1 as KeyValueBuilder
                // The consultant keys and previous_screen are written only when vertical is true.
                if (vertical) {
                    val wrapper = target as CrashlyticsWrapper
                    // The consultant identity keys are skipped unless a consultant code is
                    // present.
                    if (!wrapper.consultoraUtils.consultoraCode.isNullOrEmpty()) {
                        builder.key(
                            "consultora_code",
                            wrapper.consultoraUtils.consultoraCode.getValueOrEmpty()
                        )
                        builder.key("campaign", wrapper.consultoraUtils.campaign.getValueOrEmpty())
                        builder.key(
                            "country_iso",
                            wrapper.consultoraUtils.countryIso.getValueOrEmpty()
                        )
                        builder.key(
                            "consultora_type",
                            wrapper.consultoraUtils.getConsultantType(
                                wrapper.consultoraUtils.userType.getValueOrEmpty()
                            )
                        )
                        builder.key(
                            "consultora_role",
                            wrapper.consultoraUtils.getUserRole(
                                wrapper.consultoraUtils.leader.getValueOrEmpty().toInt()
                            )
                        )
                        builder.key(
                            "is_consultora_brillante",
                            with(CommonExtensions) { wrapper.consultoraUtils.brilliant.getValueOrFalse() }
                        )
                    }
                    // Written whenever vertical is true, even when there is no consultant code.
                    builder.key(
                        "previous_screen",
                        CrashlyticsConstants.currentScreenName
                    )
                }
                // The device keys are written on every call of this branch, whatever the value of
                // vertical.
                val deviceData = (target as CrashlyticsWrapper).deviceDetailsUseCase
                builder.key("battery_percentage", deviceData.batteryPercentage)
                builder.key("cpu_percentage", deviceData.cpuUsage)
                builder.key("battery_percentage", deviceData.batteryPercentage)
                builder.key("is_rooted", deviceData.isRooted.toString())
                builder.key("network_type", deviceData.networkType)
                builder.key("network_speed", deviceData.networkSpeed)
                builder.key("device_resolution", deviceData.deviceResolution)
                builder.key("device_ram", deviceData.deviceRAM)
                builder.key("app_size", deviceData.appSize)
                builder.key("storage_details", deviceData.storageDetails.toString())
                builder.key("device_model", deviceData.deviceModel)
                builder.key("device_manufacturer", deviceData.deviceManufacturer)
                builder.key("device_os", deviceData.deviceOS)
                builder.key("density_category", deviceData.densityCategory)
                builder.key("device_sim", deviceData.deviceSIM)
                builder.key("network_operator", deviceData.networkOperator)
                builder.key("occupied_ram", deviceData.occupiedRAM)
                builder.key("signal_strength", deviceData.signalStrength)
                builder.key("cpu_usage", deviceData.cpuUsage)
                builder.key("device_location", deviceData.deviceLocation)
                builder.key("app_data_size", deviceData.appDataSize)
                builder.key("app_cache_size", deviceData.appCacheSize)
                // Caller-supplied keys come last, so a key sharing a name with a built-in key
                // replaces its value.
                @Suppress("UNCHECKED_CAST")
                (payload as List<CustomKey>).forEach { builder.key(it.key, it.value) }
            }

            else -> {
                // Handles an add-to-cart response. Loading is cleared before the optional callback
                // runs, and the order is fetched again at the end whatever the code.
                val model = p1 as ATCSuccessModel
                with(target as OrderViewModel) {
                    setLoadingState(false)
                    @Suppress("UNCHECKED_CAST")
                    val onResponse =
                        payload as ((ATCSuccessModel) -> Unit)?
                    onResponse?.invoke(model)
                    // A code of 2010, compared ignoring case, keeps edit mode. With vertical true,
                    // it also copies the message into selectedText and turns editing on; with
                    // vertical false, isEditing is left unchanged.
                    if (model.code.equals("2010", true)) {
                        if (vertical) {
                            selectedText = model.message.getValueOrEmpty()
                            isEditing = true
                        }
                    } else {
                        // Every other code turns editing off.
                        isEditing = false
                    }
                    // Runs for every response, after the edit flags are set.
                    fetchPedido()
                }
            }
        }
    }
}
