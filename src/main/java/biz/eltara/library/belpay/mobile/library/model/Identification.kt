/*
 * Serializable number-and-type pair whose private constructor means instances can only come from
 * the nested Builder.
 */
package biz.eltara.library.belpay.mobile.library.model

import java.io.Serializable

class Identification private constructor(
    val number: String,
    val type: String
): Serializable {

    class Builder(private val number: String, private val type: String){
        fun build() = Identification(number,type)
    }
}
