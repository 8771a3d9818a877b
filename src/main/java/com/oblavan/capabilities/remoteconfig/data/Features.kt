package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

/**
 * A representation of data model class for [Features] object
 *
 * @property paymentsYiro A [FeaturesConfigData] type for "payments_yiro" key
 * @property retroactiveDiscount A [FeaturesConfigData] type for "retroactive_discount" key
 * @property enableMaxAmountDisclaimer A [FeaturesConfigData] type for "enable_max_amount_disclaimer" key
 * @property restrictHomePopup A [FeaturesConfigData] type for "restrict_home_popup" key
 * @property estimatedDeliveryConfig A [FeaturesConfigData] type for "estimated_delivery_config" key
 * @property addKitAutomatic A [FeaturesConfigData] type for "addKitAutomatic" key
 * @property enableBestSellingOffers A [FeaturesConfigData] type for "enableBestSellingOffers" key
 * @property enableRecommendedOffers A [FeaturesConfigData] type for "enableRecommendedOffersV2" key
 * @property enableBestEarningsOffers A [FeaturesConfigData] type for "enableBestEarningsOffers" key
 * @property loginRestrictions A [LoginRestrictions] type for "loginRestrictions" key
 * @property alertNotification A [AlertNotification] type for "alert_notification" key
 * @property independentDebtAccountStatement A [IndependentDebtAccountStatement] type for "independent_debt_account_statement" key
 */
data class Features(
    @SerializedName("payments_yiro")
    val paymentsYiro: FeaturesConfigData,
    @SerializedName("retroactive_discount")
    val retroactiveDiscount: FeaturesConfigData,
    @SerializedName("enable_max_amount_disclaimer")
    val enableMaxAmountDisclaimer: FeaturesConfigData,
    @SerializedName("restrict_home_popup")
    val restrictHomePopup: FeaturesConfigData,
    @SerializedName("estimated_delivery_config")
    val estimatedDeliveryConfig: FeaturesConfigData,
    @SerializedName("addKitAutomatic")
    val addKitAutomatic: FeaturesConfigData,
    @SerializedName("enableBestSellingOffers")
    val enableBestSellingOffers: FeaturesConfigData,
    @SerializedName("enableRecommendedOffersV2")
    val enableRecommendedOffers: FeaturesConfigData,
    @SerializedName("enableBestEarningsOffers")
    val enableBestEarningsOffers: FeaturesConfigData,
    @SerializedName("loginRestrictions")
    val loginRestrictions: LoginRestrictions,
    @SerializedName("alert_notification")
    val alertNotification: AlertNotification,
    @SerializedName("independent_debt_account_statement")
    val independentDebtAccountStatement: IndependentDebtAccountStatement,
)
