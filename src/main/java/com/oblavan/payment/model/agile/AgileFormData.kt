package com.oblavan.payment.model.agile

import android.graphics.Bitmap
import com.oblavan.payment.model.method.PaymentConfig
import com.oblavan.payment.model.method.PaymentMethod

/**
 * Form state kept in val fields, so every change makes a new instance through copy(). Only
 * paymentConfig and paymentMethod have no default and must always be given. Otherwise a fresh
 * instance starts with empty strings, all flags false (no field marked invalid, result form
 * hidden) and null paid amounts.
 */
data class AgileFormData(
    // Form Data
    val userName: String = "",
    val cardNumber: String = "",
    val cardExpirationDate: String = "",
    val cardCVV: String = "",
    val userEmail: String = "",
    val postalCode: String = "",
    val hasPostalCode: Boolean = false,
    val termsAndConditionsAccepted: Boolean = false,
    val consultantName: String = "",

    // Form Data Validation Flags
    val isUserNameInvalid: Boolean = false,
    val isCardNumberInvalid: Boolean = false,
    val isCardExpirationDateInvalid: Boolean = false,
    val isCardCVVInvalid: Boolean = false,
    val isUserEmailInvalid: Boolean = false,
    val isPostalCodeInvalid: Boolean = false,
    val isTermsAndConditionsInvalid: Boolean = false,

    // Result Form Data
    val showResultForm: Boolean = false,
    val isResultSuccessful: Boolean = false, // Indicates if the result is successful created
    val operationNumber: String = "",
    val cardNumberMasked: String = "",
    val transactionDate: String = "",
    val amountPayed: String? = null, // Null if not set
    val feePayed: String? = null,
    val totalAmountPayed: String? = null,

    // Form StateHandler Data
    val amountToPayFormatted: String = "",
    val amountGross: String = "", // Amount before fees
    val amountFee: String = "", // Fee amount
    val amountToPay: String = "",
    val paymentConfig: PaymentConfig, // General Payment Configuration
    val paymentMethod: PaymentMethod, // Payment Method Specific Configuration
    val configuration: AgileConfiguration = AgileConfiguration(), // Agile Configuration
    val isFullPayment: Boolean = false, // Indicates if the contribution is full payment
    val showTermsConditions: Boolean = false, // Indicates if the terms and conditions are shown

    // Additional Data
    val bitmap: Bitmap? = null // Bitmap for the agile payment
)
