/*
 * Serializable pair of Int values for a logo and a button colour; its private constructor means
 * only the nested Builder can create it.
 */
package biz.eltara.library.belpay.mobile.library.model

import java.io.Serializable

class DataForm private constructor(
    val merchantLogo: Int,
    val buttonColor: Int
): Serializable {

    class Builder(private val merchantLogo: Int, private val buttonColor: Int){
        fun build() = DataForm(merchantLogo,buttonColor)
    }
}
