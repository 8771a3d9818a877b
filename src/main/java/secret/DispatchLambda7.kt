/*
 * Single function object that switches on an integer kind to run one of many unrelated callbacks
 * against one bound target. Most kinds cast the target to a view model and pass the argument to it
 * as an intent; others convert or test values and return the result. Kinds 4, 13, 14 and 17 go to
 * the semantics overload, and 15, 19 and 20 go to the lazy-list overload; both overloads switch on
 * the same kind. A cast throws ClassCastException when the target or argument does not match the
 * kind chosen at construction.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.materials.data.repositories.models.BrandResponseModel
import com.oblavan.materials.domain.converters.toDomainModel
import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.intents.MaterialsIntent
import com.oblavan.materials.presentation.viewmodel.MaterialDetailViewModel
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel
import com.oblavan.offers.intents.OfferIntent
import com.oblavan.offers.models.data.BrandDataItem
import com.oblavan.offers.viewmodels.OfferViewModel
import com.oblavan.onboarding.forgotpassword.intents.ConfirmPasswordIntent
import com.oblavan.onboarding.forgotpassword.intents.EmailScreenIntent
import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordIntent
import com.oblavan.onboarding.forgotpassword.intents.OtpIntent
import com.oblavan.onboarding.forgotpassword.intents.VerificationIntent
import com.oblavan.onboarding.forgotpassword.viewModels.ConfirmPasswordViewModel
import com.oblavan.onboarding.forgotpassword.viewModels.EmailScreenViewModel
import com.oblavan.onboarding.forgotpassword.viewModels.ForgotPasswordViewModel
import com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel
import com.oblavan.onboarding.forgotpassword.viewModels.VerificationViewModel
import com.oblavan.onboarding.login.intents.LoginIntent
import com.oblavan.onboarding.login.viewModels.LoginViewModel
import com.oblavan.onboarding.splash.intents.SplashIntent
import com.oblavan.onboarding.splash.viewModels.SplashViewModel
import com.oblavan.order.discountscale.intents.DiscountScaleIntent
import com.oblavan.order.discountscale.models.DiscountScaleColorData
import com.oblavan.order.discountscale.models.DiscountScaleRange
import com.oblavan.order.discountscale.models.DiscountScaleScreenDataModel
import com.oblavan.order.discountscale.view.elements.`ComposableSingletons$DiscountTableKt`
import com.oblavan.order.discountscale.viewmodels.DiscountScaleViewModel
import com.oblavan.order.myorder.intents.MyOrderIntent
import com.oblavan.order.myorder.viewmodels.MyOrderViewModel
import com.oblavan.payment.history.composables.PaymentStatusState
import com.oblavan.referrals.domain.models.CompetitionInfo
import com.oblavan.referrals.domain.models.Level
import com.oblavan.referrals.presentation.intent.ReferAndWinIntent
import com.oblavan.referrals.presentation.viewmodel.ReferAndWinViewModel

import contacts.core.DataContactsFields
import contacts.core.redactedCopyOrThis
import contacts.core.contains
import contacts.core.entities.ExistingGroupEntity
import contacts.core.groups.n

import kotlin.collections.AbstractMap
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.Variance

/** Runs one of several small callbacks, chosen by [kind], on the bound [target]. */
class DispatchLambda7(
  val target: Any?,
  val kind: Int,
) : Function1<Any?, Any?> {
  /**
   * Cases that produce a value return from inside the when; all others fall through to return
   * Unit. Any kind outside 0 to 28 lands in else.
   */
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      // A null list becomes empty, each response is converted to its domain model, and target is
      // inserted first: two responses give three brands, with target at index 0.
      0 -> return ((p1 as List<BrandResponseModel>?)?.map { it.toDomainModel() } ?: emptyList()).toMutableList().apply { add(0, target as BrandModel) }
      1 -> (target as MaterialsViewModel).performAction(p1 as MaterialsIntent)
      2 -> (target as MaterialDetailViewModel).performAction(p1 as MaterialDetailIntent)
      3 -> (target as OfferViewModel).performAction(p1 as OfferIntent)
      // Casting p1 selects the SemanticsPropertyReceiver overload below at compile time, so this
      // calls that method rather than recursing into this one.
      4 -> invoke(p1 as SemanticsPropertyReceiver)
      5 -> (target as ConfirmPasswordViewModel).performAction(p1 as ConfirmPasswordIntent)
      6 -> (target as EmailScreenViewModel).performAction(p1 as EmailScreenIntent)
      7 -> (target as ForgotPasswordViewModel).performAction(p1 as ForgotPasswordIntent)
      8 -> (target as OtpViewModel).performAction(p1 as OtpIntent)
      9 -> (target as VerificationViewModel).performAction(p1 as VerificationIntent)
      10 -> (target as LoginViewModel).performAction(p1 as LoginIntent)
      11 -> (target as SplashViewModel).performAction(p1 as SplashIntent)
      12 -> (target as DiscountScaleViewModel).performAction(p1 as DiscountScaleIntent)
      13 -> invoke(p1 as SemanticsPropertyReceiver)
      14 -> invoke(p1 as SemanticsPropertyReceiver)
      15 -> invoke(p1 as LazyListScope)
      16 -> (target as MyOrderViewModel).performAction(p1 as MyOrderIntent)
      17 -> invoke(p1 as SemanticsPropertyReceiver)
      18 -> (target as ReferAndWinViewModel).performAction(p1 as ReferAndWinIntent)
      19 -> invoke(p1 as LazyListScope)
      20 -> invoke(p1 as LazyListScope)
      21 -> return (p1 as ExistingGroupEntity).redactedCopyOrThis((target as n).c)
      22 -> return (target as DataContactsFields).LookupKey.contains(p1 as String)
      // Returning a marker when the element is the collection itself stops a self-containing
      // collection's string form from recursing without end.
      23 -> return if (p1 === target) "(this Collection)" else p1.toString()
      24 -> return (target as AbstractMap<*, *>).toString(p1 as Map.Entry<*, *>)
      25 -> return (target as TypeReference).asString(p1 as KTypeProjection)
      26 -> return (p1 as KClass<*>) == (target as KClass<*>)
      27 -> {
        // && skips the isMutable call for every member that is not a DECLARATION; for a
        // declaration whose containing declaration is not a ClassDescriptor, the cast throws
        // ClassCastException.
        return (
            (p1 as CallableMemberDescriptor).kind == CallableMemberDescriptor.Kind.DECLARATION &&
                (target as JvmBuiltInsCustomizer).b.isMutable(p1.containingDeclaration as ClassDescriptor)
            )
      }
      // Builds the invariant array-of-string type, Array<String>, from the argument module's
      // built-ins, using the string type taken from target.
      28 -> return (p1 as ModuleDescriptor).builtIns.getArrayType(Variance.INVARIANT, (target as KotlinBuiltIns).stringType)
      else -> return (target as ModuleDescriptorImpl).f.compute(target, p1 as FqName, target.c)
    }
    // Reached by the view-model cases and by the overload calls, none of which produce a value.
    return Unit
  }

  /**
   * Adds lazy-list items for kinds 15, 19 and 20. The else branch covers every kind other than 15
   * and 19, although this class only sends 20 there.
   */
  fun invoke(p1: LazyListScope) {
    when (kind) {
      15 -> {
        // Kind 15 adds three single items in this order: two prebuilt composables, then one built
        // around the screen data model.
        p1.item(content = `ComposableSingletons$DiscountTableKt`.INSTANCE.`getLambda_5$feature_order_peruRelease`())
        p1.item(content = `ComposableSingletons$DiscountTableKt`.INSTANCE.`getLambda_6$feature_order_peruRelease`())
        // The integer given to composableLambdaInstance is the key the Compose runtime uses for
        // that lambda, and each call site here uses a different one.
        p1.item(
          content = composableLambdaInstance(
            924264438, true,
            ComposeDispatchLambda2Model(target as DiscountScaleScreenDataModel)
          )
        )
      }
      19 -> {
        // Adds one item per prize in the target level; a null level or a null prize list gives a
        // count of 0, so no items are added.
        p1.items(
          count = (target as Level?)?.prizes?.size ?: 0,
          itemContent = composableLambdaInstance(
            1517855226, true,
            ComposeDispatchLambda2(target, 3)
          )
        )
      }
      else -> {
        // Kind 20 first adds a single item for the competition, then one item per level; with a
        // null competition or a null level list, only that first item is added.
        p1.item(content = composableLambdaInstance(-712132356, true, PrizeItemContent(target as CompetitionInfo?)))
        p1.items(
          count = (target as CompetitionInfo?)?.levels?.size ?: 0,
          itemContent = composableLambdaInstance(-2107242619, true, PrizeLevelItemContent(target as CompetitionInfo?))
        )
      }
    }
  }

  /**
   * Each kind sets contentDescription to a fixed prefix plus a value from target, then passes the
   * same prefix and value to SemanticsLabels.applyLabel. The else branch serves kind 17.
   */
  fun invoke(p1: SemanticsPropertyReceiver) {
    when (kind) {
      4 -> {
        p1.contentDescription = "Acme+ Brand logo button " + (target as BrandDataItem).name
        // target.name needs no second cast because the cast above smart-casts the val target for
        // the rest of this branch.
        SemanticsLabels.applyLabel("Acme+ Brand logo button ", target.name, p1)
      }
      13 -> {
        p1.contentDescription = "Discount scale price text " + CommonExtensions.getValueOrEmpty((target as DiscountScaleRange).text)
        SemanticsLabels.applyLabel("Discount scale price text ", CommonExtensions.getValueOrEmpty(target.text), p1)
      }
      14 -> {
        p1.contentDescription = "Discount scale discount text " + CommonExtensions.getValueOrEmpty((target as DiscountScaleColorData).discount)
        SemanticsLabels.applyLabel("Discount scale discount text ", CommonExtensions.getValueOrEmpty(target.discount), p1)
      }
      else -> {
        p1.contentDescription = "Payment history status title " + (target as PaymentStatusState).title
        SemanticsLabels.applyLabel("Payment history status title ", target.title, p1)
      }
    }
  }
}
