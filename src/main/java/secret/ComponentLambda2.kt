/*
 * Holds the arguments for one of two composables and draws it when invoked.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.category.view.elements.BrandImageComponent
import com.oblavan.category.view.elements.SocialComponent

/**
 * uiState is set only by the two public constructors and picks which component invoke draws.
 */
class ComponentLambda2 private constructor(private val uiState:Int,private val onCategoryClicked:Function0<Unit>,private val componentLambda7:Function0<Unit>,private val componentLambda8:Function0<Unit>,private val brand:String,private val category:String,private val collectionImage:String) {

    /**
     * Both public constructors take three strings and three functions, and only their parameter
     * order tells them apart: strings first gives 0, so invoke draws BrandImageComponent.
     */
    constructor(brand:String,category:String,collectionImage:String,onCategoryClicked:Function0<Unit>,componentLambda7:Function0<Unit>,componentLambda8:Function0<Unit>) : this(0,onCategoryClicked,componentLambda7,componentLambda8,brand,category,collectionImage)

    /**
     * Functions first gives 1, so invoke draws SocialComponent.
     */
    constructor(onCategoryClicked:Function0<Unit>,componentLambda7:Function0<Unit>,componentLambda8:Function0<Unit>,brand:String,category:String,collectionImage:String) : this(1,onCategoryClicked,componentLambda7,componentLambda8,brand,category,collectionImage)

     @Composable
    operator fun invoke() {
        // Both components get the same values, only in different argument orders.
        if(uiState==0){
            BrandImageComponent(brand,category,collectionImage,onCategoryClicked,componentLambda7,componentLambda8)
        }
        else{
            SocialComponent(
                onCategoryClicked,
                componentLambda7,
                componentLambda8,
                brand,
                category,
                collectionImage
            )
        }

    }
}
