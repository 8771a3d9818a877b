/*
 * Dispatches on kind. Some kinds fill a LazyListScope with shimmer placeholders or indexed rows
 * plus a footer. Others answer per-index lookups, bounds checks or membership on items, call every
 * stored function with one argument, or collect paging load types. invoke(Any?) is the entry
 * point, and kinds 4, 6, 7 and 8 forward to invoke(LazyListScope), whose else branch therefore
 * serves kind 8. items is used by reference, and kind 2 appends to it, so there it must be
 * mutable.
 */
package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.AccessorState
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType
import androidx.paging.a_2
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.remoteconfig.data.HomeMetaData
import com.oblavan.home.view.home.shimmer.BannerShimmerEffect
import com.oblavan.home.view.home.shimmer.ChatbotShimmerEffect
import com.oblavan.home.view.home.shimmer.DebtCardShimmerEffect
import com.oblavan.home.view.home.shimmer.DigitalCatalogShimmerEffect
import com.oblavan.home.view.home.shimmer.EventCardShimmerEffect
import com.oblavan.home.view.home.shimmer.IncentiveCardShimmerEffect
import com.oblavan.home.view.home.shimmer.LiquidationCardShimmerEffect
import com.oblavan.home.view.home.shimmer.MyAcademyShimmerEffect
import com.oblavan.home.view.home.shimmer.OfferCardShimmerEffect
import com.oblavan.home.view.home.shimmer.RevistaCardShimmerEffect
import com.oblavan.home.view.home.shimmer.UnbeatableSetsShimmerEffect
import com.oblavan.order.digitalcatalog.model.PendingOrder
import com.oblavan.payment.history.composables.PaymentListFooter
import com.oblavan.payment.history.composables.multibilling.PaymentListMultibillingFooter
import contacts.core.GroupsFields
import contacts.core.`in`

/**
 * Single-argument lambda shared by several call sites; [kind] selects which body runs on [items].
 */
class ScopedListLambda(
    val items: List<*>,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Reached from invoke(Any?) for kinds 4, 6, 7 and 8; any kind other than 4, 6 or 7 lands in
     * the multibilling branch.
     */
    fun invoke(scope: LazyListScope) {
        when (kind) {
            4 -> {
                // Kind 4 adds one shimmer item per metadata entry, in list order.
                // "notification_card" and unknown ids add nothing, so a list holding only those
                // leaves the scope empty.
                for (homeMetaData in items as List<HomeMetaData>) {
                    when (homeMetaData.id) {
                        "unbeatable_sets" -> scope.item {
                            UnbeatableSetsShimmerEffect()
                        }
                        "notification_card" -> Unit
                        "user_info_debt" -> scope.item {
                            DebtCardShimmerEffect()
                        }
                        "banner" -> scope.item {
                            BannerShimmerEffect()
                        }
                        "events" -> scope.item {
                            EventCardShimmerEffect()
                        }
                        "incentives" -> scope.item {
                            IncentiveCardShimmerEffect()
                        }
                        "offers" -> scope.item {
                            OfferCardShimmerEffect()
                        }
                        "liquidacions" -> scope.item {
                            LiquidationCardShimmerEffect()
                        }
                        "revista_gana" -> scope.item {
                            RevistaCardShimmerEffect()
                        }
                        "digital_catalog" -> scope.item {
                            DigitalCatalogShimmerEffect()
                        }
                        "chatbot" -> scope.item {
                            ChatbotShimmerEffect()
                        }
                        "my_academy" -> scope.item {
                            MyAcademyShimmerEffect()
                        }
                    }
                }
            }
            6 -> {
                // Kind 6 adds items.size rows, each rendered by ComposeDispatchLambda2 over the
                // same list with the row index, and no footer follows.
                scope.items(
                    count = items.size,
                    itemContent = composableLambdaInstance(1628609985, true, ComposeDispatchLambda2(items, 2))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            7 -> {
                // Kind 7 adds one PaymentRowItem row per element, then a single PaymentListFooter
                // after the last row, even when items is empty.
                scope.items(
                    count = items.size,
                    itemContent = composableLambdaInstance(2085536144, true, PaymentRowItem(items))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                scope.item {
                    PaymentListFooter()
                }
            }
            else -> {
                // Kind 8 has the same shape as kind 7, but rows come from TransactionItemContent
                // and the footer is the multibilling one.
                scope.items(
                    count = items.size,
                    itemContent = composableLambdaInstance(-1742951907, true, TransactionItemContent(items))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                scope.item {
                    PaymentListMultibillingFooter()
                }
            }
        }
    }

    override fun invoke(arg1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 calls each element as a one-argument function with arg1, in list order,
                // and drops the results. An element that is not a function throws
                // ClassCastException.
                for (index in items.indices) {
                    (items[index] as (Any?) -> Any?).invoke(arg1)
                }
                return Unit
            }
            1 -> {
                // Kind 1 returns true when the index is out of range. With three items, -1 and 3
                // give true and 0 to 2 give false; a value such as 2.7 is truncated to 2 first.
                val index = (arg1 as Number).toInt()
                return index < 0 || index >= items.size
            }
            2 -> {
                val accessorState = arg1 as a_2
                val refreshState = accessorState.b(LoadType.REFRESH)
                val appendState = accessorState.b(LoadType.APPEND)
                val prependState = accessorState.b(LoadType.PREPEND)
                // The states are read in refresh, append, prepend order but passed in the refresh,
                // prepend, append order of the LoadStates constructor.
                val loadStates = LoadStates(refreshState, prependState, appendState)
                val refreshError = loadStates.refresh is LoadState.Error
                val errors = accessorState.b
                for (i in errors.indices) {
                    errors[i] = null
                }
                // items receives the load types to act on; a list that is not a MutableList fails
                // this cast.
                val loadTypes = items as MutableList<LoadType>
                // A refresh error puts only REFRESH into the list, while append and prepend errors
                // still reach accessorState.a. Example: refresh and append errors give [REFRESH],
                // and append and prepend errors alone give [APPEND, PREPEND].
                if (refreshError) {
                    loadTypes.add(LoadType.REFRESH)
                    accessorState.d(LoadType.REFRESH, AccessorState.BlockState.UNBLOCKED)
                }
                if (loadStates.append is LoadState.Error) {
                    if (!refreshError) loadTypes.add(LoadType.APPEND)
                    accessorState.a(LoadType.APPEND)
                }
                if (loadStates.prepend is LoadState.Error) {
                    if (!refreshError) loadTypes.add(LoadType.PREPEND)
                    accessorState.a(LoadType.PREPEND)
                }
                return Unit
            }
            3 -> {
                val index = (arg1 as Number).toInt()
                // Kind 3 maps a row index to that product's cuv, and kind 5 maps it to the pending
                // order's id. Both throw IndexOutOfBoundsException for an index outside items.
                return (items[index] as Product).cuv
            }
            5 -> {
                val index = (arg1 as Number).toInt()
                return (items[index] as PendingOrder).id
            }
            4, 6, 7, 8 -> {
                invoke(arg1 as LazyListScope)
                return Unit
            }
            9, 10 -> {
                arg1 as GroupsFields
                // Kinds 9 and 10 use arg1 only for its type check and return a condition that
                // GroupsFields.Id is one of items.
                return GroupsFields.Id `in` (items as Collection<Any>)
            }
            else -> {
                // Any other kind, including negative ones, returns whether items contains arg1 by
                // equals.
                return items.contains(arg1)
            }
        }
    }
}
