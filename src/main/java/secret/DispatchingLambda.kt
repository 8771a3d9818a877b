/*
 * Packs many unrelated one-argument callbacks into one function object, chosen by the integer
 * `kind` fixed at construction. `invoke(Any?)` switches on `kind`, casts `value` and `target` to
 * the types that branch expects, and either acts directly or passes them to a typed overload. Each
 * overload switches on `kind` again, so only the kinds routed to it reach its branches. Any `kind`
 * outside 0–28 falls into the profile-intent branch. A `target` or `value` of the wrong type for
 * its kind fails with a ClassCastException at the first cast.
 */
package secret

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.arch.core.util.Function
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.core.state.WidgetFrame
import androidx.datastore.core.SingleProcessDataStore
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavDeepLink
import androidx.paging.AccessorState.PendingRequest
import androidx.paging.CachedPageEventFlow
import androidx.paging.LoadType
import coil.disk.DiskLruCache
import com.google.accompanist.permissions.MutablePermissionState
import com.google.firebase.crashlytics.KeyValueBuilder
import com.oblavan.baseline.ui.MainActivity
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.appupdate.intents.AppUpdateIntent
import com.oblavan.capabilities.appupdate.viewmodels.AppUpdateViewModel
import com.oblavan.capabilities.crashlytics.CrashlyticsWrapper
import com.oblavan.capabilities.network.rest.models.SuggestedMessage
import com.oblavan.capabilities.presentation.reusableComponents.textfields.CatalogTextFieldOnDispose
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.videoplayer.intents.VideoPlayerIntent
import com.oblavan.category.videoplayer.viewmodels.VideoPlayerViewModel
import com.oblavan.category.viewmodels.CatalogViewModel
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileIntent
import com.oblavan.clients.editprofile.presentation.viewmodels.ClientEditProfileViewModel
import com.oblavan.clients.profile.intents.ClientProfileIntent
import com.oblavan.clients.profile.viewmodels.ClientProfileViewModel
import com.oblavan.common.model.bonuses.BonusResponseData
import com.oblavan.home.stockoutproduct.intents.StockOutProductIntent
import com.oblavan.home.stockoutproduct.viewmodels.StockOutProductViewModel
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsIntent
import com.oblavan.home.termsandconditions.viewmodel.TermsAndConditionsViewModel
import com.oblavan.home.troubleshoot.intent.TroubleshootIntent
import com.oblavan.home.troubleshoot.viewModels.TroubleshootViewModel
import com.oblavan.home.view.profile.MyProfileViewModel
import com.oblavan.home.view.profile.intents.ConfirmEmailIntent
import com.oblavan.home.view.profile.intents.ProfileIntent
import com.oblavan.home.view.profile.viewmodel.ConfirmEmailViewModel
import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Lambda
import java.io.IOException

/**
 * `target` is the captured receiver, for example a view model, a layout node or a data store, and
 * `kind` picks the branch. Neither changes after construction, and `Lambda(1)` reports an arity of
 * one.
 */
class DispatchingLambda(
    private val target: Any,
    private val kind: Int,
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    /**
     * The return type depends on the branch: Boolean for kinds 0 and 6, a list for 8, a view for
     * 19, a disposal result for 18, and Unit or whatever `performAction` returns for the rest.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // Returns true when the node's parent is not `target`, so as a filter it drops the
            // target's direct children and keeps everything else.
            val pair = value as Pair<*, *>
            (pair.second as ViewInfoNode).parent() != target
        }

        1 -> {
            val density = value as Density
            target as LayoutNode
            target.density = density
            Unit
        }

        2 -> {
            val value = value as GraphicsLayerScope
            val frame = target as WidgetFrame
            // NaN marks a field the frame leaves unset. The origin is written only if at least one
            // pivot is set, and the missing axis defaults to the centre: pivotX=NaN and pivotY=0.2
            // give TransformOrigin(0.5, 0.2).
            if (!frame.pivotX.isNaN() || !frame.pivotY.isNaN()) {
                val pivotX = if (frame.pivotX.isNaN()) 0.5f else frame.pivotX
                val pivotY = if (!frame.pivotY.isNaN()) frame.pivotY else 0.5f
                value.transformOrigin = TransformOrigin(pivotX, pivotY)
            }

            if (!frame.rotationX.isNaN()) value.rotationX = frame.rotationX
            if (!frame.rotationY.isNaN()) value.rotationY = frame.rotationY
            if (!frame.rotationZ.isNaN()) value.rotationZ = frame.rotationZ

            if (!frame.translationX.isNaN()) value.translationX = frame.translationX
            if (!frame.translationY.isNaN()) value.translationY = frame.translationY
            // The frame's Z translation is applied to the layer as its shadow elevation.
            if (!frame.translationZ.isNaN()) value.shadowElevation = frame.translationZ

            // Scale follows the same rule with a default of 1: scaleX=2 and scaleY=NaN give a
            // scale of 2 by 1.
            if (!frame.scaleX.isNaN() || !frame.scaleY.isNaN()) {
                val scaleX = if (frame.scaleX.isNaN()) 1f else frame.scaleX
                val scaleY = if (!frame.scaleY.isNaN()) frame.scaleY else 1f
                value.scaleX = scaleX
                value.scaleY = scaleY
            }

            if (!frame.alpha.isNaN()) value.alpha = frame.alpha
            Unit
        }

        3 -> {
            val scope = value as DrawScope
            // Dashes are 10 px on and 10 px off with zero phase; one effect is shared by every
            // child drawn in this pass.
            val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
            val measurer = target as MotionMeasurer
            for (child in measurer.root.children) {
                val startFrame = measurer.transition.getStart(child)
                val endFrame = measurer.transition.getEnd(child)
                // Translations add up on the draw transform. The first shift draws a white copy 2
                // px down and right, and the later shift by −2 restores the origin before the blue
                // copy. Without that restore, each child would be offset by another 2 px.
                scope.drawContext.transform.translate(2f, 2f)
                measurer.drawFrameDebug(
                    scope,
                    scope.size.width,
                    scope.size.height,
                    startFrame,
                    endFrame,
                    pathEffect,
                    Color.White,
                )
                scope.drawContext.transform.translate(-2f, -2f)
                measurer.drawFrameDebug(
                    scope,
                    scope.size.width,
                    scope.size.height,
                    startFrame,
                    endFrame,
                    pathEffect,
                    Color.Blue,
                )
            }
            Unit
        }

        // The cast makes the compiler pick the `Throwable?` overload instead of recursing into
        // `invoke(Any?)`. Kinds 4 and 7 are split there.
        4 -> invoke(value as Throwable?)

        // Goes to the Boolean `String` overload, which handles kinds 5 and 24.
        5 -> invoke(value as String)

        6 -> {
            val pending = value as PendingRequest<*, *>
            // Matches only pending requests whose load type equals the captured `LoadType`.
            pending.loadType == target as LoadType
        }

        7 -> invoke(value as Throwable?)

        8 -> {
            val list = value as List<Any>
            val func = target as Function<Any?, Any?>
            // Applies the function to each element in order and returns a new list of the same
            // size. An empty list gives an empty list.
            list.map { func.apply(it) }
        }

        // Any IOException sets the cache's `m` flag. The exception is not rethrown.
        9 -> (value as IOException).let { (target as DiskLruCache).m = true }
        // The Boolean is ignored; every value triggers a permission refresh.
        10 -> (value as Boolean).let { (target as MutablePermissionState).refreshPermissionStatus() }
        11 -> {
            // The value is only type-checked. Receiving any element closes the producer scope.
            value as InstallStateForwarder
            (target as ProducerScope<*>).close()
            Unit
        }
        // Kinds 12 and 13 share `invokeString`, which separates them by `kind`.
        12 -> invokeString(value as String)
        13 -> invokeString(value as String)
        // Kinds 14 and 17 share the semantics overload, which picks the bonus or suggested-message
        // labels.
        14 -> invoke(value as SemanticsPropertyReceiver)
        15 -> {
            // Passes the intent to the view model unchanged; kinds 20–28 and the final branch
            // follow the same pattern with their own intent and view model types.
            val intent = value as AppUpdateIntent
            (target as AppUpdateViewModel).performAction(intent)
        }
        16 -> {
            val builder = value as KeyValueBuilder
            val details = (target as CrashlyticsWrapper).deviceDetailsUseCase
            // Copies the wrapper's device details into custom crash keys. Rooted status and
            // storage details are converted with `toString()` and the other values are passed as
            // they are.
            builder.key("battery_percentage", details.batteryPercentage)
            builder.key("cpu_percentage", details.cpuUsage)
            builder.key("battery_percentage", details.batteryPercentage)
            builder.key("is_rooted", details.isRooted.toString())
            builder.key("network_type", details.networkType)
            builder.key("network_speed", details.networkSpeed)
            builder.key("device_resolution", details.deviceResolution)
            builder.key("device_ram", details.deviceRAM)
            builder.key("app_size", details.appSize)
            builder.key("storage_details", details.storageDetails.toString())
            builder.key("device_model", details.deviceModel)
            builder.key("device_manufacturer", details.deviceManufacturer)
            builder.key("device_os", details.deviceOS)
            builder.key("density_category", details.densityCategory)
            builder.key("device_sim", details.deviceSIM)
            builder.key("network_operator", details.networkOperator)
            builder.key("occupied_ram", details.occupiedRAM)
            builder.key("signal_strength", details.signalStrength)
            builder.key("cpu_usage", details.cpuUsage)
            builder.key("device_location", details.deviceLocation)
            builder.key("app_data_size", details.appDataSize)
            builder.key("app_cache_size", details.appCacheSize)
        }

        17 -> invoke(value as SemanticsPropertyReceiver)
        18 -> {
            (value as DisposableEffectScope)
            (target as FocusRequester).requestFocus()
            // Requests focus when the effect enters and returns a `CatalogTextFieldOnDispose` as
            // the effect's result.
            CatalogTextFieldOnDispose()
        }

        19 -> {
            val ctx = value as Context
            // Each call builds a new PlayerView for the given context with the captured ExoPlayer
            // attached.
            PlayerView(ctx).apply {
                player = target as ExoPlayer
            }
        }
        20 -> (value as CatalogIntent).let { (target as CatalogViewModel).performAction(it) }
        21 -> (value as VideoPlayerIntent).let {
            (target as VideoPlayerViewModel).performAction(
                it,
            )
        }
        22 -> (value as ClientEditProfileIntent).let {
            (target as ClientEditProfileViewModel)
                .performAction(it)
        }
        23 -> (value as ClientProfileIntent).let { (target as ClientProfileViewModel).performAction(it) }
        24 -> invoke(value as String)
        25 -> (value as StockOutProductIntent).let {
            (target as StockOutProductViewModel)
                .performAction(it)
        }
        26 -> (value as TermsAndConditionsIntent).let {
            (target as TermsAndConditionsViewModel)
                .performAction(it)
        }
        27 -> (value as TroubleshootIntent).let {
            (target as TroubleshootViewModel).performAction(
                it,
            )
        }
        28 -> (value as ConfirmEmailIntent).let {
            (target as ConfirmEmailViewModel).performAction(
                it,
            )
        }
        else -> (value as ProfileIntent).let {
                (target as MyProfileViewModel).performAction(it)
            }
    }

    /**
     * For kind 5, returns true when the deep link does not declare `p1` as an argument name. For
     * kind 24 and any other kind, returns the activity's permission-rationale check for `p1`.
     */
    fun invoke(p1: String): Boolean {
        val ret = when (kind) {
            5 -> !(target as NavDeepLink).argumentsNames.contains(p1)
            else -> (target as ComponentActivity).shouldShowRequestPermissionRationale(p1)
        }
        return ret
    }

    /**
     * Both branches set the content description to a fixed prefix plus a name, for example
     * filterName "Sale" gives "Bonuses Content Filter Button Sale", and pass the same prefix and
     * name to `setConcatTestTag`.
     */
    operator fun invoke(p1: SemanticsPropertyReceiver) {
        when (kind) {
            14 -> {
                target as BonusResponseData
                p1.contentDescription = "Bonuses Content Filter Button ${target.filterName}"
                SemanticsTagUtils.setConcatTestTag(
                    "Bonuses Content Filter Button ",
                    target.filterName,
                    p1,
                )
            }
            else -> {
                target as SuggestedMessage
                p1.contentDescription = "Digital Catalog Bottom Sheet Tab ${target.title}"
                SemanticsTagUtils.setConcatTestTag(
                    "Digital Catalog Bottom Sheet Tab ",
                    target.title,
                    p1,
                )
            }
        }
    }

    /**
     * Kind 13 ignores `p1` and sends a fixed analytics event tagged with the section on top of the
     * stack at call time. Other kinds pass `p1` to the activity's Firebase contract as the token.
     */
    fun invokeString(p1: String) {
        when (kind) {
            13 -> (target as AnalyticsWrapper).trackAnalyticsEvent(
                "select_content",
                "boton",
                AnalyticsSectionStack.getCurrentAnalyticsSection(),
                "header :: buscador",
            )
            else -> (target as MainActivity).firebaseContract.setFirebaseToken(p1)
        }
    }

    /**
     * For kind 4, the store is marked corrupted only when the throwable is non-null, but its file
     * path is always removed from the active set. For other kinds, the result of `tryEmit(null)`
     * is ignored.
     */
    operator fun invoke(p1: Throwable?) {
        when (kind) {
            4 -> {
                p1?.let {
                    (target as SingleProcessDataStore<*>).h.value =
                        FileState.Corrupted(it)
                }
                val companion = SingleProcessDataStore.Companion
                val lock = companion.activeFilesLock
                val dataStore = target as SingleProcessDataStore<*>
                // `activeFiles` belongs to the companion and is shared by every store instance, so
                // removal happens under `activeFilesLock`.
                synchronized(lock) {
                    companion.activeFiles.remove(dataStore.a().absolutePath)
                }
            }
            else -> (target as CachedPageEventFlow<*>).b.tryEmit(null)
        }
    }
}
