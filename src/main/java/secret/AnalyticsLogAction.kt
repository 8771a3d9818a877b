/*
 * A single no-argument callback whose behavior is chosen by an integer id, with the captured
 * context cast to the type that id expects. invoke() sorts ids into groups: message builders
 * (logMessage), side-effecting actions that return Unit (runAction), contact field sets
 * (contactFields), a few direct returns, and a Boolean check for every other id. Each helper runs
 * its own when over the id, so an id must appear both in invoke's grouping and in the matching
 * helper branch. An id with no branch in the helper takes that helper's else case. A context of
 * the wrong type throws ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import android.content.Intent
import android.os.Bundle
import androidx.media3.common.PlaybackException
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`
import com.google.accompanist.web.WebViewState
import com.oblavan.bonus.bonusespdp.viewmodel.BonusesPDPViewModel
import com.oblavan.bonus.viewmodels.BonusViewModel
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.imageCaching.DiskCacheUseCase
import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.capabilities.remoteconfig.data.AppClearData
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.common.data.repository.remote.search.SearchPagingSource
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCaseImpl
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.logger.Logger
import com.oblavan.home.models.notificationBanner.NotificationBanner
import com.oblavan.home.models.refreshdata.RefreshDataResult
import com.oblavan.home.search.intent.SearchLandingViewStates
import com.oblavan.home.view.profile.MyProfileViewModel
import com.oblavan.onboarding.login.viewModels.LoginViewModel
import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel
import com.oblavan.order.models.MilestoneElement
import contacts.core.ContactsField
import contacts.core.ContactsOptionsFields
import contacts.core.DataContactsField
import contacts.core.DataContactsFields
import contacts.core.DataContactsOptionsFields
import contacts.core.DataRawContactsFields
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// actionId selects which of the merged lambda bodies runs on invoke().
class AnalyticsLogAction(val context: Any?, val actionId: Int) : () -> Any? {
    /**
     * Handles ids 5, 6, 7, 13, 14, 17, 21 and 22. Any other id, such as 23 routed here by invoke,
     * treats the context as a MilestoneElement and calls its click listener.
     */
    fun runAction() {
        when (this.actionId) {
            5 -> {
                val context = this.context as BonusesPDPViewModel
                context.sendNavEffect(FestivalPlpNavProvider)
            }
            6 -> {
                val context = this.context as BonusViewModel
                context.sendNavEffect(FestivalPlpNavProvider3)
            }
            7 -> {
                (this.context as CaminoBrillanteViewModel).showLoaderBacking.value = false
            }
            13 -> {
                // The coroutine is launched in a new scope on the IO dispatcher and is not
                // awaited, so runAction returns before it finishes and no handle to it is kept.
                CoroutineScope(Dispatchers.IO).launch(block = UndoReserveOrderCoroutine2(this.context as AddToCartUseCaseImpl, null))
            }
            14 -> {
                // Same fire-and-forget launch as id 13, but for the remove-from-cart use case.
                CoroutineScope(Dispatchers.IO).launch(block = UndoReservedOrderSuspendLambda(this.context as RemoveFromCartUseCaseImpl, null))
            }
            17 -> {
                (this.context as MyProfileViewModel).displayLoader(false)
                Logger.d(DisplayLoaderLogLambda)
            }
            21 -> SnackBarManager.publishSnackBar(true, SnackBarData(SnackBarType.TEXT_SNACK_BAR, CommonExtensions.getValueOrEmpty((this.context as LoginViewModel).loginDataModel.loginMigrationErrorMessage)))
            22 -> {
                val context = this.context as PendingOrdersViewModel
                // Emits the view model's own current pendingOrderData again.
                context.emitPendingOrderContent(context.pendingOrderData)
            }
            else -> (this.context as MilestoneElement).onClickListener()
        }
    }

    /**
     * Ids 25 to 27 build fixed field sets. Id 28, and any other id that reaches this method, gets
     * a one-element set with the raw contacts Id field.
     */
    fun contactFields(): Set<*> {
        when (this.actionId) {
            25 -> {
                val contactFields = this.context as ContactsOptionsFields
                return setOf<ContactsField>(contactFields.Id, contactFields.Starred, contactFields.CustomRingtone, contactFields.SendToVoicemail)
            }
            26 -> {
                val contactFields = this.context as DataContactsFields
                // Starts from nine contact fields. The set drops any field that Options.all
                // repeats, and toSet returns a read-only copy.
                val dataContactsUnion = mutableSetOf<DataContactsField>(contactFields.Id, contactFields.LookupKey, contactFields.DisplayNamePrimary, contactFields.DisplayNameAlt, contactFields.LastUpdatedTimestamp, contactFields.PhotoUri, contactFields.PhotoThumbnailUri, contactFields.PhotoFileId, contactFields.HasPhoneNumber)
                dataContactsUnion.addAll(contactFields.Options.all)
                return dataContactsUnion.toSet()
            }
            27 -> {
                val contactFields = this.context as DataContactsOptionsFields
                return setOf<DataContactsField>(contactFields.Id, contactFields.Starred, contactFields.CustomRingtone, contactFields.SendToVoicemail)
            }
            else -> return setOf((this.context as DataRawContactsFields).Id)
        }
    }

    /**
     * Builds a debug message from the context. Id 24 and any unlisted id fall to the PDNKit
     * message, which casts the context to Boolean?.
     */
    fun logMessage(): String {
        when (this.actionId) {
            2 -> {
                // The Intent may be null. The safe calls then leave extras and the package as
                // null, and the template prints them as null.
                val context = this.context as Intent?
                val extras: Bundle? = context?.getExtras()

                val packageName = context?.getPackage()
                return "handleDeepLinksIntent: $context $extras $packageName"
            }
            3 -> return "appPreferencesStorageContract drawerState ${(this.context as AppPreferencesStorageContract).getCountryPreference()} :"
            4 -> return "MainNavEffect.NativeNavigation ${this.context as IllegalArgumentException}"
            8 -> return "appClearDataRemoteObject: ${(this.context as AppClearData)}"
            // A null version prints as null.
            9 -> return "RemoteDataCleanVersion: ${(this.context as Int?)}"
            // The preference is read when the message is built, not when the action was created.
            10 -> return "LocalDataCleanVersion Updated: ${CommonExtensions.getValueOrZero((this.context as DiskCacheUseCase).appPreferencesStorage.getRemoteCleanDataPreference())}"
            12 -> {
                val festivalPrize = this.context as FestivalPrize
                return "ADDING PRODUCT TO CART AND INDEX IS " + festivalPrize.index + " and product is " + festivalPrize
            }
            16 -> return "searchLandingViewState: ${(this.context as SearchLandingViewStates)}"
            18 -> return "Unable to Load Home Data ${(this.context as RefreshDataResult).errorResponseModel}"
            19 -> return "notificationBannerRedirection: ${(this.context as NotificationBanner).notificationBannerRedirection}"
            20 -> return "error in exoplayer ${(this.context as PlaybackException).message}"
            else -> return "PDNKit Should be added=${(this.context as Boolean?)}"
        }
    }

    /**
     * Returns a String for the logging ids, Unit after an action, a Set for the contact-field ids
     * and a Boolean for unlisted ids. Ids 0, 1, 11 and 15 return an object built from or read off
     * the context.
     */
    override fun invoke(): Any? {
        when (this.actionId) {
            0 -> return `DrawablePainter$callback$2$1`(this.context as DrawablePainter)
            1 -> return (this.context as WebViewState).content
            // Id 24 has no branch of its own in logMessage and gets its else message.
            2, 3, 4, 8, 9, 10, 12, 16, 18, 19, 20, 24 -> return logMessage()
            // Id 23 likewise reaches runAction's MilestoneElement fallback.
            5, 6, 7, 13, 14, 17, 21, 22, 23 -> {
                runAction()
                return Unit
            }
            11 -> return this.context as SearchPagingSource
            15 -> return (this.context as BaseViewModel<*, *, *>).createInitialState()
            // Id 28 reaches contactFields' DataRawContactsFields fallback.
            25, 26, 27, 28 -> {
                return contactFields()
            }
            else -> {
                // Any id not matched above, such as 29 or a negative id, lands here. A map value
                // that is not a Boolean throws at the cast.
                val fieldFlags = this.context as contacts.core.f
                var result = false
                // True only when at least one map has entries and no flag in any of the three maps is false.
                if (fieldFlags.a.isNotEmpty() || fieldFlags.b.isNotEmpty() || fieldFlags.c.isNotEmpty()) {
                    // Example: a = {x: true} with b and c empty gives true. a = {x: true, y:
                    // false} gives false. With all three maps empty, the check is skipped and the
                    // result is false.
                    val anyFalseInA = fieldFlags.a.values.any { !(it as Boolean) }
                    val anyFalseInB = fieldFlags.b.values.any { !(it as Boolean) }
                    val anyFalseInC = fieldFlags.c.values.any { !(it as Boolean) }
                    if (!anyFalseInA && !anyFalseInB && !anyFalseInC) {
                        result = true
                    }
                }
                return result
            }
        }
    }
}
