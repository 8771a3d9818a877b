/*
 * Holds a flat set of display strings, with no logic, grouped by inline comments into sections:
 * greeting and order status, incentives, event and search-landing labels, digital catalog, chat
 * bot, offer-of-the-day countdown units, and messages for clients.
 */
package com.oblavan.home.models

/**
 * Every property is a read-only String that defaults to empty, so HomeContent() builds an instance
 * with no arguments and a caller can supply only the labels it has. A label that is not supplied
 * is empty rather than null. As a data class it gets value equality and copy(), so changing one
 * label means calling copy(helloText = ...) instead of mutating the object.
 */
data class HomeContent(
    val helloText: String = "",
    val youAreInText: String = "",
    val consultantPlaceOrderText: String = "",
    val consultantPlaceOrderCtaLabel: String = "",
    val consultantDebtText: String = "",
    val payUntilText: String = "",
    val payHereText : String = "",
    val trackingOrderText: String = "",
    //Incentive section
    val incentivesTitleText: String = "",
    val incentivesCardLabelText: String = "",
    val incentivesCardAmountText: String ="",
    val incentivesCardDescText: String = "",
    val incentivesSecondCardLabel: String = "",
    val incentivesSecondCardDescription: String = "",
    val incentivesSecondCardCtaLabel: String = "",
    val incentivesThirdCardLabel: String = "",
    //Event section
    val eventTitleText: String = "",
    val searchLandingNewText: String = "",
    val searchLandingIncludesDiscountText: String = "",
    val searchLandingMustChooseAToneText: String = "",
    val searchLandingNotifyMeText: String = "",
    val searchLandingAddToCartText: String = "",
    val searchLandingChooseOptionText: String = "",
    val searchLandingCustomerText: String = "",
    val searchLandingDiscountText: String = "",

    val productCarouselCustomCardLabel: String = "",
    //Digital catalog
    val digitalCatalogTitle: String = "",
    val digitalCatalogSubtitleCatalogText: String = "",
    val digitalCatalogCtaLabel: String = "",
    val digitalCatalogShareCtaLabel:String = "",
    val digitalCatalogCopyCtaLabel: String = "",
    val revistaTitleText: String = "",
    val liquidacionsTitleText: String = "",
    val myAcademyTitleText: String = "",
    // Chat bot
    val chatBotWelcomeMsg: String = "",
    // Offer of the day
    val offersOfTheDayHrsLabel: String = "",
    val offersOfTheDayMinLabel: String = "",
    val offersOfTheDaySecLabel: String = "",
    val offersOfTheDayButtonTitle: String = "",
    // Message for your clients
    val messageForYourClientsText: String = "",
    val sendText: String = "",
    val errorText: String = "",
    val yiroBanner: String = "",
    val incentivesMessage: String= ""
)
