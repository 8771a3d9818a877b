/*
 * Describes one level of a program as parsed from JSON by Gson. It holds the amounts required for
 * prizes and for coupons, plus the nested prize and coupon lists that come from the same JSON
 * object.
 */
package com.oblavan.common.model.bonuses.newprogram

import com.google.gson.annotations.SerializedName

data class NewProgramLevel(

        @field:SerializedName("Id")
        var id: Int? = null,

        @field:SerializedName("concursoLocalId")
        var contestLocalId: Int? = null,

        @field:SerializedName("CodigoConcurso")
        var contestCode: String? = null,

        @field:SerializedName("CodigoNivel")
        var codeLevel: String? = null,

        @field:SerializedName("MontoExigidoPremio")
        var amountDemandedPrizes: Double? = null,

        @field:SerializedName("MontoExigidoCupon")
        var amountDemandedCoupon: Double? = null,


        @field:SerializedName("PremiosProgramaNuevas")
        var newProgramPrizes: List<NewProgramPrize> ? = null,

        @field:SerializedName("CuponesProgramaNuevas")
        var newProgramCoupons: List<Coupon> ? = null

)
