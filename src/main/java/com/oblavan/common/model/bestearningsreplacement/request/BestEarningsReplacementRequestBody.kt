/*
 * Gson request body that pairs one offer to add with the offers to delete; either part may be
 * null, and so may each delete entry.
 */
package com.oblavan.common.model.bestearningsreplacement.request

import com.google.gson.annotations.SerializedName
import com.oblavan.common.model.addtocart.AddToCartRequest
import com.oblavan.common.model.removefromcart.RemoveFromCartRequest

data class BestEarningsReplacementRequestBody (
    @SerializedName("OfferToAdd")
    val offerToAdd: AddToCartRequest?,

    @SerializedName("OffersToDelete")
    val offersToDelete: List<RemoveFromCartRequest?>?

)
