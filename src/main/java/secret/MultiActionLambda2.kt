/*
 * Packs many small UI actions into one no-argument function chosen by caseIndex, with firstArg,
 * secondArg and thirdArg cast to whatever that case needs. Cases 0 to 6 build or compute a value:
 * a list item holder, pager content, a bring-into-view rect, sheet and dismiss states, or a saved
 * value. Case 23 and every unlisted index capture a View into a bitmap. Cases 7 to 22 run side
 * effects through performInvocation and return Unit. Each call only reads the three arguments, so
 * a wrong argument type shows up as a ClassCastException when that case runs.
 */
package secret

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.View
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.relocation.localRectOf
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material3.DismissState
import androidx.compose.material3.DismissValue
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstrainScope
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.network.rest.models.SuggestedMessage
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.outOfStockProductSelectorLambda2
import com.oblavan.capabilities.presentation.reusableComponents.outofstocck.outOfStockProductSelectorLambda5
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.clients.clients.domain.models.AnnotationModel
import com.oblavan.common.model.bonuses.BonusResponseData
import com.oblavan.common.model.digitalcatalog.MessageData
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.CatalogData
import com.oblavan.home.models.notificationBanner.BannerType
import com.oblavan.home.models.notificationBanner.NotificationBanner
import com.oblavan.home.viewmodels.HomeViewModel
import com.oblavan.referrals.domain.models.ReferralsPeriod
import com.oblavan.referrals.presentation.ui.referralsContentLambda3
import com.smarttoolfactory.screenshot.`_access$ScreenshotBox$lambda_1`
import com.smarttoolfactory.screenshot.`_access$ScreenshotBox$lambda_10`
import com.smarttoolfactory.screenshot.`_access$ScreenshotBox$lambda_6`
import com.smarttoolfactory.screenshot.`_access$ScreenshotBox$lambda_9`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class MultiActionLambda2(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?
) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val intervalContent = (this.firstArg as State<*>).value as LazyListIntervalContent
            val listState = this.secondArg as LazyListState
            // The key index map covers only listState.nearestRange of the interval content read
            // from firstArg's state, and it is built anew on every call.
            val keyIndexMap = NearestRangeKeyIndexMap(listState.nearestRange, intervalContent)
            LazyListItemHolder(
                listState = listState,
                intervalContent = intervalContent,
                itemScope = this.thirdArg as LazyItemScopeImpl,
                keyIndexMap = keyIndexMap
            )
        }
        1 -> {
            // The page count comes from calling thirdArg now and converting its Number to Int,
            // e.g. a Long 5 becomes 5; it is passed before secondArg and the items function.
            val items = (this.firstArg as State<*>).value as Function4<*, *, *, *, *>
            PagerIntervalContent(
                ((this.thirdArg as Function0<*>).invoke() as Number).toInt(),
                this.secondArg as Function1<*, *>,
                items
            )
        }
        2 -> {
            val responderBringIntoViewNode = this.firstArg as ResponderBringIntoViewNode
            val layoutCoordinates = this.secondArg as LayoutCoordinates?
            val rectProvider = this.thirdArg as Function0<Rect?>
            val nodeCoordinates = responderBringIntoViewNode.layoutCoordinates
            // Each step short-circuits to null: no node coordinates, a detached target, or a null
            // rect from the provider. rectProvider is only called once both coordinate sets are
            // usable.
            val localRect = if (nodeCoordinates == null) {
                null
            } else {
                // secondArg must be non-null whenever the node has coordinates, because !! throws
                // a NullPointerException otherwise; a detached value is treated like a missing
                // one.
                val attachedCoordinates = if (!layoutCoordinates!!.isAttached) null else layoutCoordinates
                if (attachedCoordinates == null) {
                    null
                } else {
                    val rect = rectProvider.invoke()
                    if (rect == null) {
                        null
                    } else {
                        localRectOf(nodeCoordinates, attachedCoordinates, rect)
                    }
                }
            }
            // Only a found rect reaches the responder, and its calculateRectForParent result
            // becomes the return value.
            if (localRect != null) {
                responderBringIntoViewNode.responder.calculateRectForParent(localRect)
            } else {
                null
            }
        }
        3 -> {
            BottomSheetState(
                initialValue = this.firstArg as BottomSheetValue,
                animationSpec = this.secondArg as AnimationSpec<Float>,
                confirmStateChange = this.thirdArg as Function1<BottomSheetValue, Boolean>
            )
        }
        4 -> {
            // Expansion is gated by the confirmValueChange of firstArg's swipeable state, while
            // the launched coroutine works on thirdArg; if confirmation is refused nothing is
            // launched.
            val booleanValue = (this.firstArg as SheetState)
                .swipeableState
                .confirmValueChange
                .invoke(SheetValue.Expanded)
            if (booleanValue) {
                (this.secondArg as CoroutineScope).launch(
                    block = SheetExpandLambda(this.thirdArg as SheetState, null)
                )
            }
            // true is returned in both outcomes, including when expansion was refused.
            true
        }
        5 -> {
            DismissState(
                initialValue = this.firstArg as DismissValue,
                confirmValueChange = this.secondArg as Function1<DismissValue, Boolean>,
                positionalThreshold = this.thirdArg as Function2<Density, Float, Float>
            )
        }
        6 -> {
            // The Saver is read from firstArg's state at call time and runs with a
            // SaveScopeAdapter over the registry as its scope, saving the current value of
            // secondArg's state; the saved form is the result.
            with((this.firstArg as State<*>).value as Saver<Any?, Any>) {
                SaveScopeAdapter(this@MultiActionLambda2.thirdArg as SaveableStateRegistry)
                    .save((this@MultiActionLambda2.secondArg as State<*>).value)
            }
        }
        7 -> {
            // Cases 7 to 22 only forward to performInvocation, which switches on caseIndex again,
            // so each such index needs a branch there; 22 falls to its else.
            performInvocation()
        }
        8 -> {
            performInvocation()
        }
        9 -> {
            performInvocation()
        }
        10 -> {
            performInvocation()
        }
        11 -> {
            performInvocation()
        }
        12 -> {
            performInvocation()
        }
        13 -> {
            performInvocation()
        }
        14 -> {
            performInvocation()
        }
        15 -> {
            performInvocation()
        }
        16 -> {
            performInvocation()
        }
        17 -> {
            performInvocation()
        }
        18 -> {
            performInvocation()
        }
        19 -> {
            performInvocation()
        }
        20 -> {
            performInvocation()
        }
        21 -> {
            performInvocation()
        }
        22 -> {
            performInvocation()
        }
        23 -> {
            val rect = `_access$ScreenshotBox$lambda_1`(this.secondArg as MutableState<Rect?>)
            // A capture needs a non-null rect whose width and height are both nonzero; otherwise
            // nothing is drawn and the ref keeps its previous bitmap.
            if (rect != null && !(rect.width == 0.0f || rect.height == 0.0f)) {
                // Sizes are truncated toward zero, e.g. a 120.7 by 80.2 rect gives a 120 by 80
                // bitmap.
                val bitmap = Bitmap.createBitmap(
                    rect.width.toInt(),
                    rect.height.toInt(),
                    Bitmap.Config.ARGB_8888
                )
                (this.firstArg as Ref.ObjectRef<Bitmap?>).element = bitmap
                Canvas(bitmap).apply {
                    // Translating by the negated top-left corner puts the view's point (left, top)
                    // at the bitmap's origin, so only the rect's region of the view lands inside
                    // the bitmap.
                    translate(-rect.left, -rect.top)
                    (this@MultiActionLambda2.thirdArg as View).draw(this)
                }
            }
            (this.firstArg as Ref.ObjectRef<Bitmap?>).element
        }
        else -> {
            // Same capture as case 23, but the bitmap travels through a MutableState via the
            // screenshot accessor functions instead of a Ref.
            val rect = `_access$ScreenshotBox$lambda_6`(this.firstArg as MutableState<Rect?>)
            if (rect != null && !(rect.width == 0.0f || rect.height == 0.0f)) {
                val bitmapState = this.secondArg as MutableState<Bitmap?>
                val bitmap = Bitmap.createBitmap(
                    rect.width.toInt(),
                    rect.height.toInt(),
                    Bitmap.Config.ARGB_8888
                )
                // The new bitmap is handed with the state to `_access$ScreenshotBox$lambda_10`.
                // Drawing then targets whatever `_access$ScreenshotBox$lambda_9` returns for that
                // state, and is skipped when that is null.
                `_access$ScreenshotBox$lambda_10`(bitmapState, bitmap)
                `_access$ScreenshotBox$lambda_9`(bitmapState)?.let {
                    Canvas(it).apply {
                        translate(-rect.left, -rect.top)
                        (this@MultiActionLambda2.thirdArg as View).draw(this)
                    }
                }
            }
            // The state's bitmap is returned even when rect is null or empty, which keeps the
            // previous capture.
            `_access$ScreenshotBox$lambda_9`(this.secondArg as MutableState<Bitmap?>)
        }
    }

    /**
     * Runs the side-effect cases and is reached only from invoke for indices 7 to 22; its else
     * branch handles 22.
     */
    private fun performInvocation() {
        when (this.caseIndex) {
            7 -> {
                val iterator = (this.firstArg as List<*>).iterator()
                while (iterator.hasNext()) {
                    val parentData = (iterator.next() as Measurable).parentData
                    // Measurables without ConstrainedLayoutData get no constraints, but their null
                    // is still added to parentDataList. The list thus keeps one entry per
                    // measurable in order, e.g. [d0, null, d2] when the middle child has no data.
                    val layoutData = parentData as? ConstrainedLayoutData
                    if (layoutData != null) {
                        val constrainScope = ConstrainScope(layoutData.reference.id)
                        // The constrain block fills the scope before applyTo, so the rules it
                        // declares are what reach secondArg's State.
                        layoutData.constrain.invoke(constrainScope)
                        constrainScope.applyTo(this.secondArg as androidx.constraintlayout.compose.State)
                    }
                    (this.thirdArg as ConstraintState).parentDataList.add(layoutData)
                }
            }
            8 -> {
                val navigatorState = this.secondArg as NavigatorState
                val fragment = this.thirdArg as Fragment
                // Every entry currently in transition is marked complete, not only ones tied to
                // this fragment, which appears only in the log message.
                val it = navigatorState.transitionsInProgress.value.iterator()
                while (it.hasNext()) {
                    val navBackStackEntry = it.next() as NavBackStackEntry
                    // The log message is only built when FragmentManager's logging check passes.
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $navBackStackEntry due to fragment $fragment viewmodel being cleared"
                        )
                    }
                    navigatorState.markTransitionComplete(navBackStackEntry)
                }
            }
            // The coroutine is launched without waiting, so this returns before
            // DrawerOpenTracker's work on the drawer and analytics has to finish.
            9 -> {
                (this.firstArg as CoroutineScope).launch(
                    block = DrawerOpenTracker(
                        this.secondArg as DrawerState,
                        this.thirdArg as AnalyticsWrapper,
                        null
                    )
                )
            }
            10 -> {
                // The state is updated before the callback, so the callback already sees the new
                // response; a null filterName goes through getValueOrEmpty first.
                val response = this.secondArg as BonusResponseData
                (this.firstArg as MutableState<BonusResponseData?>).value = response
                (this.thirdArg as Function1<String, Unit>).invoke(response.filterName.getValueOrEmpty())
            }
            // Same pattern as case 9: the snackbar host and a state go to ShowSnackbarLambda in a
            // new coroutine on firstArg's scope.
            11 -> {
                (this.firstArg as CoroutineScope).launch(
                    block = ShowSnackbarLambda(this.secondArg as SnackbarHostState, this.thirdArg as MutableState<*>, null)
                )
            }
            // secondArg may be null, which clears the stored message before the callback runs.
            12 -> {
                (this.firstArg as MutableState<SuggestedMessage?>).value = this.secondArg as SuggestedMessage?
                (this.thirdArg as Function0<Unit>).invoke()
            }
            // The two helper calls run in this order: first with the Boolean state and false, then
            // with the product state and firstArg.
            13 -> {
                outOfStockProductSelectorLambda5(
                    this.secondArg as MutableState<Boolean>,
                    false
                )
                outOfStockProductSelectorLambda2(
                    this.thirdArg as MutableState<Product?>,
                    this.firstArg as Product
                )
            }
            14 -> {
                (this.firstArg as MutableState<ComponentsOptions?>).value = this.secondArg as ComponentsOptions?
                (this.thirdArg as MutableState<Boolean>).value = false
            }
            // remove takes out the first equal annotation and does nothing if none is present; the
            // flag is cleared either way.
            15 -> {
                (this.firstArg as MutableState<Boolean>).value = false
                (this.secondArg as SnapshotStateList<AnnotationModel>).remove(this.thirdArg as AnnotationModel)
            }
            // The pair state is always set to (true, false); a null annotation leaves thirdArg's
            // state with its previous value.
            16 -> {
                (this.firstArg as MutableState<Pair<Boolean, Boolean>>).value = Pair(true, false)
                val annotationModel = this.secondArg as AnnotationModel?
                if (annotationModel != null) {
                    (this.thirdArg as MutableState<AnnotationModel?>).value = annotationModel
                }
            }
            // The event sends two fixed strings around secondArg, and the callback runs only after
            // the analytics call returns normally.
            17 -> {
                (this.firstArg as AddToCartUseCaseImpl).commonProductAnalyticsContract.rewardPopUpAnalytics(
                    "festival :: alcanzaste meta",
                    this.secondArg as String,
                    "select_popup"
                )
                (this.thirdArg as Function0<*>).invoke()
            }
            18 -> {
                // Only ALERT banners close the reminder alert in the view model; the Boolean state
                // is set to true for every banner type.
                if ((this.firstArg as NotificationBanner).bannerType == BannerType.ALERT) {
                    (this.secondArg as HomeViewModel).closeReminderAlert()
                }
                (this.thirdArg as MutableState<Boolean>).value = true
            }
            19 -> {
                // The catalog link is copied with the third argument false, then the callback
                // runs.
                CommonUtils.copyTextToClipboard(
                    (this.firstArg as CatalogData).catalogLink,
                    this.secondArg as Context,
                    false
                )
                (this.thirdArg as Function0<*>).invoke()
            }
            // Same as case 12 with MessageData: a null secondArg clears the state before the
            // callback.
            20 -> {
                (this.firstArg as MutableState<MessageData?>).value = this.secondArg as MessageData?
                (this.thirdArg as Function0<*>).invoke()
            }
            // The drawer state, a null and the callback are given to CloseDrawerAndCancelFilters,
            // run in a new coroutine on firstArg's scope.
            21 -> {
                (this.firstArg as CoroutineScope).launch(
                    block = CloseDrawerAndCancelFilters(this.secondArg as DrawerState, null, this.thirdArg as Function1<Any?, Unit>)
                )
            }
            else -> {
                // Index 22 lands here. The selected period is written through
                // referralsContentLambda3 into thirdArg's state and then passed to secondArg, so
                // both get the same ReferralsPeriod.
                val period = this.firstArg as ReferralsPeriod
                referralsContentLambda3(this.thirdArg as MutableState<ReferralsPeriod>, period)
                (this.secondArg as Function1<ReferralsPeriod, Unit>).invoke(period)
            }
        }
    }
}
