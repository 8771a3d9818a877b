/*
 * Turns a Boolean callback into a launched add-product coroutine.
 */
package secret

import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductDetailsClickHandler(private val viewModel:ProductDetailsViewModel,private val name:String,private val quantity:Int,private val selectedValues:List<Any?>,private val imageUrl:String,private val productCode:String,private val navigateToConfirmation:Function0<Unit>,private val isNonReturnable:Boolean,private val selectedProduct:Boolean,private val index:Int,private val categoryCode:String,private val categoryName:String):Function1<Boolean, Unit> {
     /**
      * Each call returns at once. It starts a new coroutine on a fresh scope that uses
      * Dispatchers.IO and passes the flag along with the stored product details to
      * AddProductCoroutine, including the selection, category and confirmation callback.
      */
     override fun invoke(p1: Boolean) {
         // The flag is placed second in the argument list, right after the view model.
         CoroutineScope(Dispatchers.IO).launch(
             block = AddProductCoroutine(
                 viewModel,
                 p1,
                 name,
                 quantity,
                 selectedValues,
                 imageUrl,
                 productCode,
                 navigateToConfirmation,
                 isNonReturnable,
                 selectedProduct,
                 index,
                 categoryCode,
                 categoryName
             )
         )
    }
}
