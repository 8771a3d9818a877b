/*
 * Holds one flat table of compile-time String constants that other code refers to by name instead
 * of repeating the literals. The values fall into runs by shape: lowercase snake_case identifiers,
 * camelCase identifiers, Spanish phrases ready to show (with a few English ones), and a final run
 * of short lowercase words. Every member is a const val, so the compiler copies each value into
 * the code that reads it, and an edited value reaches only code compiled against the new one.
 * Several phrases carry leading or trailing spaces, a line break or an embedded token, and callers
 * that build text by concatenation or replacement depend on those exact characters.
 */
package com.oblavan.capabilities.util.stringrepo

/**
 * The suppressed rule names apply to the whole object, so any member added inside it is also
 * exempt from those checks.
 */
@SuppressWarnings("LongMethod", "MagicNumber", "TooManyFunctions", "ComplexMethod")
object StringConstants {

    /**
     * The values in this run are lowercase snake_case identifiers rather than display text, and
     * String equality is case-sensitive, so anything matched against them must use the same
     * spelling and underscores.
     */
    const val MY_CLIENTS = "my_clients"
    const val CLIENTS = "clients"
    const val CATALOG = "catalog"
    /**
     * Unlike its neighbours, this value is a capitalized word, so a case-sensitive comparison with
     * "ofertas" does not match it.
     */
    const val OFFERS = "Ofertas"
    const val MAGAZINE = "magazine"
    const val BONUS = "bonus"
    const val MI_TENDA_ONLNE = "my_tenda_online"
    const val  RETURNS_AND_EXCHANGES = "returns_and_exchanges"
    const val  AFTER_SALES_POLICY = "after_sales_policy"
    const val  ACCOUNTS_AND_PAYMENTS = "accounts_and_payments"
    const val  YIRO ="yiro"
    const val  YIRO_BANNER ="yiro_banner"
    const val  DISCOUNT_SCALE ="discount_scale"
    const val  CAMINO_BRILLANTE ="camino_brillante"
    const val  TERMS_AWARDS = "terms_awards"
    const val  ORDERS_AND_CAMPAIGNS = "orders_and_campaigns"
    const val  EARNINGS_AND_BENEFITS = "earnings_and_benefits"
    const val  HEALTH_CODES = "health_codes"
    const val  VIRTUAL_ASSISTANT = "virtual_assistant"
    const val  MY_ACADEMY = "my_academy"
    const val  BEAUTY_ADVISORS = "beauty_advisors"
    const val  ELTARA_RESPONDE = "eltara_responde"
    const val  SOCIAL_MEDIA_MATERIALS = "social_media_materials"
    const val  SECTION_LEGAL = "section_legal"
    const val  SECTION_TOOLS = "section_tools"
    const val  EMAIL = "email"
    const val  SECTION_MY_ACCOUNT= "section_my_account"
    const val  SECTION_FEATURED= "section_featured"
    const val  STOCK_OUT_PRODUCT = "stock_out_product"


    /**
     * From here to the end of the login block the values are camelCase identifiers that mostly
     * mirror the constant name, for example PRODUCTS_TEXT holds productsText; they read as
     * identifiers, not as sentences for users.
     */
    const val  PRODUCTS_TEXT = "productsText"
    const val  CATEGORIES_TEXT = "categoriesText"
    const val  NEW_TEXT = "newText"
    const val  OFFERS_OF_THE_DAY_BUTTON_TITLE = "offersOfTheDayButtonTitle"
    const val  OFFERS_OF_THE_DAY_HRS_LABEL = "offersOfTheDayHrsLabel"
    const val  OFFERS_OF_THE_DAY_MIN_LABEL = "offersOfTheDayMinLabel"
    const val  OFFERS_OF_THE_DAY_SEC_LABEL = "offersOfTheDaySecLabel"
    const val  NOTIFY_ME_TEXT = "notifyMeText"
    const val  SWITCH = "switch"
    const val  INCENTIVES_CARD_AMOUNT_TEXT = "incentivesCardAmountText"
    const val  INCENTIVES_CARD_DESC_TEXT = "incentivesCardDescText"
    const val  INCENTIVES_CARD_LABEL_TEXT = "incentivesCardLabelText"
    const val  INCENTIVES_TITLE_TEXT= "incentivesTitleText"
    const val  MESSAGE_FOR_YOUR_CLIENTS_TEXT= "messageForYourClientsText"
    const val  INCENTIVES_MESSAGE= "incentivesMessage"
    const val  INCENTIVES_SECOND_CARD_LABEL= "incentivesSecondCardLabel"
    const val  INCENTIVES_SECOND_CARD_DESCRIPTION= "incentivesSecondCardDescription"
    const val  INCENTIVES_SECOND_CARD_CTA_LABEL= "incentivesSecondCardCtaLabel"
    const val  MY_ACADEMY_TITLE_TEXT= "myAcademyTitleText"

    const val  INCENTIVES_THIRD_CARD_LABEL= "incentivesThirdCardLabel"
    const val  LIQUIDACIONS_TITLE_TEXT= "liquidacionsTitleText"
    const val  DISCOUNT_TEXT= "discountText"
    const val  INCLUDES_DISCOUNT= "includesDiscount"
    const val  PAY_UNTIL_TEXT= "payUntilText"
    const val  HELLO_TEXT= "helloText"
    const val  YOU_ARE_IN_TEXT= "youAreInText"
    const val  REVISTA_TITLE_TEXT= "revistaTitleText"
    const val  EVENT_TITLE_TEXT= "eventTitleText"
    const val  ENTER_YOUR_APPLICATION_MESSAGE= "enterYourApplicationMessage"
    const val  CANCEL= "cancel"
    const val  ACCEPT= "accept"
    /**
     * The value is mustChooseAToneText, with an A that the constant's name does not have, so a
     * match must use this value and not a string derived from the name.
     */
    const val  MUST_CHOOSE_TONE_TEXT= "mustChooseAToneText"
    const val  CHOOSE_OPTION_TEXT= "chooseOptionText"
    const val  APPLY_TEXT= "applyText"
    const val  CLEAN= "clean"
    const val  CONSULTANT_DEBT_TEXT= "consultantDebtText"
    const val  CONSULTANT_PLACE_ORDER_TEXT= "consultantPlaceOrderText"
    const val  DIGITAL_CATALOG_TITLE= "digitalCatalogTitle"
    const val  DIGITAL_CATALOG_CTA_LABEL= "digitalCatalogCtaLabel"
    const val  DIGITAL_CATALOG_COPY_CTA_LABEL= "digitalCatalogCopyCtaLabel"
    const val  DIGITAL_CATALOG_SHARE_CTA_LABEL= "digitalCatalogShareCtaLabel"
    const val  CONSULTANT_PLACE_ORDER_CTA_LABEL= "consultantPlaceOrderCtaLabel"
    const val  PRODUCT_CAROUSEL_CUSTOM_CARD_LABEL= "productCarouselCustomCardLabel"
    const val CHAT_BOT_WELCOME_MSG= "chatBotWelcomeMsg"
    const val   USERNAME_TOOLTIP_TEXT= "usernameTooltipText"
    const val  NOTIFICATION_BANNER_MSG= "notificationBannerMsg"
    const val  NOTIFICATION_BANNER_CTA_LABEL= "notificationBannerCtaLabel"
    const val  PDN_KIT_INFO_MSG= "pdnKitInfoMsg"
    const val  PDN_KIT_BOLD_INFO_MSG= "pdnKitBoldInfoMsg"
    const val  PASSWORD_DO_NOT_MATCH= "passwordDoNotMatch"
    const val   PAY_HERE_TEXT= "payHereText"
    const val  TRACKING_ORDER_TEXT= "trackingOrderText"
    const val  CLEAR_SESSION_LABEL= "clearSessionLabel"



    /**
     * The OTP, password-reset, search, error, forwarding and profile identifiers keep the same
     * camelCase pattern of value mirroring name.
     */
    const val  OTP_VALIDATION_TITLE= "otpValidationTitle"
    const val  OTP_SENT_MESSAGE= "otpSentMessage"
    const val  OTP_NOT_RECEIVED_MESSAGE= "otpNotReceivedMessage"
    const val  CONTINUE_BUTTON_TEXT= "continueButtonText"
    const val  CHECK_YOUR_EMAIL= "checkYourEmail"
    const val  SENT_YOU_THE_INSTRUCTIONS_TO= "sentYouTheInstructionsTo"
    const val  NEW_PASSWORD_TITLE= "newPasswordTitle"
    const val  NEW_PASSWORD_PLACEHOLDER= "newPasswordPlaceholder"
    const val  CONFIRM_PASSWORD_PLACEHOLDER= "confirmPasswordPlaceholder"
    const val  CHANGE_PASSWORD_BUTTON= "changePasswordButton"
    const val  RESTORE_PASSWORD_OTP_OPTION_SUBTITLE= "restorePasswordOtpOptionSubtitle"
    const val  RESTORE_PASSWORD_TITLE= "restorePasswordTitle"
    const val  RESTORE_PASSWORD_SUBTITLE= "restorePasswordSubtitle"
    const val  RESTORE_PASSWORD_USERNAME= "restorePasswordUsername"
    const val  RESTORE_PASSWORD_USERNAME_PLACEHOLDER= "restorePasswordUsernamePlaceholder"
    const val  SORT_BY= "sortBy"
    const val  FILTER_TEXT= "filterText"
    const val  FILTER_YOUR_OFFERS= "filterYourOffers"
    const val  NOT_FIND_OFFERS_WITH_THIS_NAME_TEXT= "notFindOffersWithThisNameText"
    const val  SEARCH_LANDING_CUSTOMER_TEXT= "searchLandingCustomerText"
    const val  SEARCH_BAR_PLACEHOLDER= "searchBarPlaceholder"
    const val  NO_CATEGORY_FOUND= "noCategoryFound"
    const val  SEARCH_RESULTS_LABEL= "searchResultsLabel"
    const val  RESULTS_FOR_TEXT= "resultsForText"
    const val  SEE_MORE_RESULTS_TEXT= "seeMoreResultsText"
    const val  CUSTOMER_PRODUCT_LABEL= "customerProductLabel"
    const val  VERTICAL_CARD_S_SYMBOL= "verticalCardSSymbol"
    const val  USERNAME_NOT_EXIST= "usernameNotExist"
    const val  WRONG_USER= "wrongUser"
    const val  PLEASE_ENTER_PASSWORD= "pleaseEnterPassword"
    const val  GENERIC_ERROR_TITLE= "genericErrorTitle"
    const val  GENERIC_ERROR_MESSAGE= "genericErrorMessage"
    const val  GENERIC_ERROR_CTA_LABEL= "genericErrorCtaLabel"
    const val  NO_INTERNET_ERROR_TITLE= "noInternetErrorTitle"
    const val  NO_INTERNET_ERROR_MESSAGE= "noInternetErrorMessage"
    const val  NO_INTERNET_ERROR_CTA_LABEL= "noInternetErrorCtaLabel"
    const val  VIEW_MY_PROFILE_LABEL= "viewMyProfileLabel"
    const val  FORWARD_MESSAGE= "forwardMessage"
    const val  FORWARD_MESSAGE_TO_EMAIL= "forwardMessageToEmail"
    const val  FORWARDED_THE_MESSAGE_TO_YOU= "forwardedTheMessageToYou"
    const val  SEND_TEXT= "sendText"
    const val  ADD_TEXT= "addText"
    /**
     * Login identifiers carry a login prefix in both constant name and value, so they stay grouped
     * when sorted or searched by prefix.
     */
    const val  LOGIN_BUTTON_LABEL= "loginButtonLabel"
    const val  LOGIN_FACEBOOK_LOGIN_LABEL= "loginFacebookLoginLabel"
    const val  LOGIN_REGISTER_CONSULTANT_TEXT= "loginRegisterConsultantText"
    const val  LOGIN_PASSWORD_SECTION_LABEL= "loginPasswordSectionLabel"
    const val  LOGIN_PASSWORD_PLACEHOLDER_TEXT= "loginPasswordPlaceholderText"
    const val  LOGIN_PASSWORD_VALIDATION_ERROR= "loginPasswordValidationError"
    const val  LOGIN_USERNAME_SECTION_LABEL= "loginUsernameSectionLabel"
    const val  LOGIN_USERNAME_PLACEHOLDER_TEXT= "loginUsernamePlaceholderText"
    const val  LOGIN_USERNAME_VALIDATION_ERROR= "loginUsernameValidationError"
    const val  LOGIN_USER_LOGIN_LABEL= "loginUserLoginLabel"
    const val  LOGIN_COUNTRY_SELECTION_PLACEHOLDER_TEXT= "loginCountrySelectionPlaceholderText"
    const val  LOGIN_COUNTRY_VALIDATION_ERROR= "loginCountryValidationError"
    const val  LOGIN_REMEMBER_DATA_LABEL= "loginRememberDataLabel"
    const val  LOGIN_FORGOT_PASSWORD_LABEL= "loginForgotPasswordLabel"
    const val  LOGIN_CHECKBOX_ERROR_MESSAGE= "loginCheckboxErrorMessage"
    const val  LOGIN_JOIN_ELTARA_WARRANTY_POLICIES= "loginJoinEltaraWarrantyPolicies"
    const val  LOGIN_TERMS_AND_CONDITIONS_CTA_LABEL= "loginTermsAndConditionsCtaLabel"
    const val  LOGIN_TERMS_AND_CONDITIONS_MESSAGE= "loginTermsAndConditionsMessage"
    const val  LOGIN_TERMS_AND_CONDITIONS_MESSAGE_UPDATED= "loginTermsAndConditionsMessageUpdated"
    const val  LOGIN_TERMS_AND_CONDITIONS_BOTTOM_MESSAGE= "loginTermsAndConditionsBottomMessage"
    const val  LOGIN_LOGIN_WELCOME_TEXT_BOLD= "loginLoginWelcomeTextBold"
    const val  LOGIN_LOGIN_WELCOME_TEXT_MESSAGE= "loginLoginWelcomeTextMessage"
    const val  LOGIN_ACCOUNT_BLOCKED_ERROR_TITLE= "loginAccountBlockedErrorTitle"
    const val  LOGIN_ACCOUNT_BLOCKED_ERROR_MESSAGE= "loginAccountBlockedErrorMessage"
    const val  LOGIN_ACCOUNT_BLOCKED_ERROR_CTA_LABEL= "loginAccountBlockedErrorCtaLabel"
    const val  LOGIN_FAILED_ERROR_MESSAGE= "loginFailedErrorMessage"
    /**
     * The credit, terms and privacy checkbox texts each come as a LINK, PREFIX and SUFFIX triple;
     * editing one member of a triple leaves its two partners unchanged.
     */
    const val  LOGIN_CREDIT_CHECK_BOX_MESSAGE_LINK= "loginCreditCheckBoxMessageLink"
    const val  LOGIN_CREDIT_CHECK_BOX_MESSAGE_PREFIX= "loginCreditCheckBoxMessagePrefix"
    const val  LOGIN_CREDIT_CHECK_BOX_MESSAGE_SUFFIX= "loginCreditCheckBoxMessageSuffix"
    const val  LOGIN_TERMS_CHECK_BOX_MESSAGE_LINK= "loginTermsCheckBoxMessageLink"
    const val  LOGIN_TERMS_CHECK_BOX_MESSAGE_PREFIX= "loginTermsCheckBoxMessagePrefix"
    const val  LOGIN_TERMS_CHECK_BOX_MESSAGE_SUFFIX= "loginTermsCheckBoxMessageSuffix"
    const val  LOGIN_PRIVACY_CHECK_BOX_MESSAGE_LINK= "loginPrivacyCheckBoxMessageLink"
    const val  LOGIN_PRIVACY_CHECK_BOX_MESSAGE_PREFIX= "loginPrivacyCheckBoxMessagePrefix"
    const val  LOGIN_PRIVACY_CHECK_BOX_MESSAGE_SUFFIX= "loginPrivacyCheckBoxMessageSuffix"
    const val  LOGIN_RESTORE_PASSWORD_SUGGESTION_MESSAGE= "loginRestorePasswordSuggestionMessage"
    const val  LOGIN_RESTORE_PASSWORD_SUGGESTION_NEGATIVE_CTA_LABEL= "loginRestorePasswordSuggestionNegativeCtaLabel"
    const val  LOGIN_RESTORE_PASSWORD_SUGGESTION_POSITIVE_CTA_LABEL= "loginRestorePasswordSuggestionPositiveCtaLabel"
    const val  LOGIN_MIGRATION_CARD_BUTTON_LABEL= "loginMigrationCardButtonLabel"
    const val  LOGIN_MIGRATION_BOTTOM_SHEET_TITLE= "loginMigrationBottomSheetTitle"
    const val  LOGIN_MIGRATION_BOTTOM_SHEET_BUTTON_LABEL= "loginMigrationBottomSheetButtonLabel"
    const val  LOGIN_MIGRATION_DIVIDER_LABEL= "loginMigrationDividerLabel"
    const val  LOGIN_MIGRATION_BOTTOM_SHEET_SECONDARY_BUTTON_LABEL= "loginMigrationBottomSheetSecondaryButtonLabel"
    const val LOGIN_WITH_FACEBOOK = "loginWithFacebook"
    const val LOGIN_MIGRATION_ERROR_MESSAGE = "loginMigrationErrorMessage"
    const val LOGIN_TERMS_AND_CONDITIONS_TITLE = "loginTermsAndConditionsTitle"
    const val LOGIN_TERMS_AND_CONDITIONS_SUBTITLE = "loginTermsAndConditionsSubtitle"

    /**
     * From here the values are literal display text rather than identifiers, so changing one
     * changes what users read wherever it has been inlined.
     */
    const val  VERIFICAR_CELLULAR= "Verificar celular"
    const val  AUN_TE_FALTS_VERIFICAR_TU_CELULAR= "Aún te falta verificar tu celuler"
    /**
     * The trailing space is part of the value, so appending a word needs no separator:
     * DEBES_AGREGAR_TU_CELULAR + "aquí" gives "Debes agregar tu celular aquí";
     * DEBES_AGREGAR_TU_CORREO ends the same way.
     */
    const val  DEBES_AGREGAR_TU_CELULAR= "Debes agregar tu celular "
    const val  VERIFICAR_CORREO= "Verificar correo"
    const val  DEBES_AGREGAR_TU_CORREO= "Debes agregar tu correo "
    const val  AUN_TE_FALTS_VERIFICAR_TU_CORREO= "Aún te falta verificar tu correo"
    const val  UNIT_PRICE_LABEL= "Precio unitario"
    const val  PRICE_PROFIT_LABEL= "Gana+"
    const val  PRICE_FOR_YOU_LABEL= "Precio Para Ti:"
    const val  QUANTITY= "Quantity:"
    const val  COMBIAR= "Cambiar"
    const val  PACL_EXCLUSIVO_FESTIVAL_TOAL_PEDIDO= "Pack exclusivo"
    const val  NO_MAGAZINE= "No tienes revistas disponibles"
    const val  REENAVIAR_CORREO= "Reenviar correo"
    const val  NO_HAS_RECIBIDO_NIGUN= "¿No has recibido ningún correo?"
    const val  ESTE_NO_ES_TU_CORREO= "Este no es tu correo"
    const val  TU_CORREO_ACTUAL_ES= "Tu correo actual es:"
    const val  INGRESA_TU_NUEVO_CORREO= "Ingresa tu nuevo correo"
    /**
     * GUARDAR_CAMBIOS further down holds the same text, so the two compare equal with ==, yet
     * editing one does not change the other.
     */
    const val  GUARDA_CAMBIOS= "Guardar cambios"
    const val  MARIANA_HUAPAYA= "Lucia Romero"
    const val  MAGDALENA_DEL_CARMEN= "|Rosa Elena Vidal"
    const val  PARATICIPA_CON_ESTAS_OFERTAS= "Participa con estas ofertas"
    const val  GANA= "gana"
    const val  PARA_TI= "Para ti:"
    const val  ELEGIDO= "Elegido"
    const val  ELEGIR= "Elegir"
    const val  NIVEL= "Nivel"
    /**
     * The leading space lets this follow a word directly: "Nivel 3" + ACHIVED gives "Nivel 3
     * alcanzado!".
     */
    const val  ACHIVED= " alcanzado!"
    /**
     * The bullet is followed by a space, so BULLET_POINT + "texto" gives "• texto".
     */
    const val  BULLET_POINT= "• "
    const val  LISTO_CELULAR_ACTUALIZADA= "¡Listo! Celular agregado"
    const val  CAMBIAR_CELULAR= "Cambiar celular"
    const val  AGREGAR_CELULAR_ADICIONAL= "Agregar celular adicional"
    const val  NUMERO_FIJO= "Número fijo"
    const val  AGREGAR_NUMERO_FIJO_NEW= "Agregar numero fijo"
    const val CELULAR_ADDITIONAL= "Celular adicional"
    const val  LISTO_CELULAR_ADICIONAL_ACTUALIZADA= "¡Listo! Celular adicional agregado"
    const val  AGREGAR_NUMERO_FIJO= "Agregar número fijo"
    const val  AGREGAR= "Agregar"
    const val  INGRESA_EL_CODIGO_DE_TU_CIUDAD_Y_NUMERO_FIJO= "Ingresa el código de tu ciudad y número fijo"
    const val  LISTO_FIJO_ACTUALIZADA= "¡Listo! Número fijo agregado"
    const val  CELULAR= "Celular"
    const val  ELIMNINAR_DE_MI_PEDIDO= "Eliminar de mi pedido"
    const val  PASSWORD= "Contraseña"
    const val  LISTO_CONTRASENA_ACTUALIZADA= "¡Listo! Contraseña actualizada"
    /**
     * ACEPTO_LA and ACEPTO_EL end with a space, so ACEPTO_LA + POLITICAL_DE_PRIVACIDAD reads
     * "Acepto la Política de privacidad" with no extra joining.
     */
    const val  ACEPTO_LA= "Acepto la "
    const val  ACEPTO_EL = "Acepto el "
    /**
     * The leading space keeps a gap after whatever text comes before it in a concatenation;
     * DEBE_TENER_UN_CARTA and DEBE_TENER_UN_NUMERO also start with a space.
     */
    const val  MINIO_7_CARACTERAES= " Mínimo 7 caracteres"
    const val  EMAILTEXT = "Correo"
    const val  REPETIE_NUEVA_CONTRASENA= "Repetir nueva contraseña"
    const val  CAMBIAR_CONTRASENA= "Cambiar contraseña"
    const val  CAMBIAR_CORREO= "Cambiar correo"
    const val  VERIFICAR= "Verificar"
    const val  VERIFICADO= "Verificado"
    const val  PENDIENTE= "Pendiente"
    /**
     * ZONA, GERENTE_DE_ZONA and TELEFONO_GZ end in a colon and a space, so a value can be appended
     * as is: ZONA + "12" gives "Zona: 12".
     */
    const val  ZONA= "Zona: "
    const val  CODIGO= "Código :"
    const val  GERENTE_DE_ZONA= "Gerente de Zona: "
    const val  TELEFONO_GZ= "Teléfono GZ: "
    const val  REENVIAR_MENSAJE_DE = "Reenviar mensaje de texto"
    const val  EL_FORMATO_DEL_CORREO_NO_ES_VALIDO= "El formato del correo no es válido"
    /**
     * The value ends with a newline character, so any text appended after it starts on a new line,
     * and a displayed message carries that break.
     */
    const val  DUPLICATE_EMAIL_ERROR_MESSAGE= "El correo ya esta asociado a una consultora\n"
    const val  DEBE_TENER_UN_CARTA= " Debe tener un carta"
    const val  DEBE_TENER_UN_NUMERO= " Debe tener un número"
    const val  THE_PASSWORD_ENTERED_IS_NOT_VALID= "La contraseña ingresada no es válida"
    /**
     * The trailing space separates the phrase from an address appended right after it.
     */
    const val  REVISA_EL_CORREO_QUE_TE_HEMOS_ENVIADO_A = "Revisa el correo que te hemos enviado a "
    const val  WHATSAPP_TEXT = "Quiero recibir tips, ofertas, capacitaciones, y más"
    /**
     * The value ends in "al " so that the number appended after it follows with a single space and
     * no extra joining.
     */
    const val  INGRESA_EL_CODIGO = "Ingresa el código de verificación enviado por SMS al "
    const val  TODAVIA_NO_TE = "¿Todavía no te llega el código?"
    /**
     * The value stops at "00:", so appended digits complete the time: + "45" gives "… Espera
     * 00:45", while an unpadded "5" gives "00:5".
     */
    const val  TODAVIA_NO_TELLEGA_EL = "¿Todavía no te llega el código? Espera 00:"
    const val  PASSWORD_TEXT = "Password"
    const val  INGRESA_LA_NUEVA_CONTRASENA = "Ingresa la nueva contraseña nuevamente"
    /**
     * The leading vertical bar is part of the stored value, and any code that measures, compares
     * or shows this text includes it; CONTACT_PLACEHOLDER starts the same way.
     */
    const val EMAIL_PLACEHOLDER = "|correo@gmail.com"
    const val CONTACT_PLACEHOLDER =  "|(01) 77766666"
    const val WHATWECALL =  "¿Cómo te llamamos?"
    const val INGRESA_EL_NUEVA_CONTRASENA =  "Ingresa el número"
    /**
     * A fixed mask of eight dot characters; it stays eight long whatever the length of the real
     * password.
     */
    const val PASSWORD_PLACEHOLDER = "●●●●●●●●"
    const val INGRESA_TU_CONTRASENA_ACTUAL = "Ingresa tu contraseña actual"
    const val INGRESA_TU_NUEVA_CONTRASENA = "Ingresa tu nueva contraseña:"
    /**
     * These values are in English, unlike the Spanish text around them; DELETE_BUTTON and
     * EDIT_BUTTON start with a space, so appending them to a word leaves a gap.
     */
    const val SHOW_PASSWORD = "Show password"
    const val HIDE_PASSWORD = "Hide password"
    const val ADD_EMAIL = "Add email"
    const val ICON = "Icon"
    const val DELETE_BUTTON = " Delete Button"
    const val EDIT_BUTTON = " Edit Button"
    const val MY_CATALOGS = "Mis catálogos"


    /**
     * Profile, phone, photo and price phrases continue the Spanish display text.
     */
    const val  AVISO_DE_PRIVICIDAD = "Aviso de privacidad"
    const val  TU_NUMERO_ACTUAL_ES = "Tu número actual es:"
    const val  INGRESA_TU_CELULAR = "Ingresa tu celular"
    const val  GUARDAR_CAMBIOS = "Guardar cambios"
    const val UNABLE_TO_VALIDATE_CELLPHONE = "No se puede validar el número de teléfono"
    const val ERROR_ADDING_CELLPHONE = "No se pudo agregar el número de celular"
    const val  LISTO_NOMBRE_ACTUALIZADO = "¡Listo! Nombre actualizado"
    /**
     * This value is a camelCase identifier even though it sits among display phrases, so it
     * follows the matching rules of the identifier run.
     */
    const val  VERSION_INFO_LABEL = "versionInfoLabel"
    const val  LISTO_FOTO_ACTUALIZADA = "¡Listo! Foto actualizada"
    const val  PROFILE_PHOTO= "Foto"
    const val  PROFIT_CAMINO_BRILLANTE = "Ganancia"
    /**
     * The value is a camelCase identifier whose spelling differs from the constant name, so it
     * must be matched by its value.
     */
    const val  CHECKWHATSAPPNOTIFICATIONS ="chkWhatsAppNotification"
    /**
     * POLITICAL_DE_PRIVACIDAD and POLITICAL_DE_PRIVACIDA hold the same text and so compare equal
     * with ==, but each is a separate constant, and editing one leaves the other as it was.
     */
    const val POLITICAL_DE_PRIVACIDAD = "Política de privacidad"
    const val POLITICAL_DE_PRIVACIDA ="Política de privacidad"
    const val INVALID_CELULAR_MESSAGE = "El número de celular que has ingresado no es válido"
    const val  PROFIT_LABEL = "Gana"
    /**
     * PROFIT_CL_LABEL and CLIENT_PRICE_CL_LABEL hold different text from PROFIT_LABEL and
     * CLIENT_PRICE_LABEL, so the caller picks which wording appears by choosing the constant.
     */
    const val  PROFIT_CL_LABEL = "Ahorra hasta"
    const val  CLIENT_PRICE_CL_LABEL = "Precio Catálogo"
    const val  CLIENT_PRICE_LABEL = "Para tu cliente"
    const val  CLIENT_PRICE_LABEL_FOR_LIQUIDATION = "Valorizado"
    const val  MIS_DATOS_PERSONALES = "Mis datos personales"
    const val  C ="C"
    const val  C0 ="C0"


    /**
     * The last run goes back to short lowercase identifiers, which match only the same exact
     * lowercase spelling.
     */
    const val HOME = "home"
    const val SMS = "sms"
    const val LIQUIDATION = "liquidation"
    const val EMAIL_UPDATE = "email_update"
    const val PEDIDO = "pedido"
    const val CATALOGO = "catalogo"
    /**
     * "#VALIDATION_NUMBER" is a literal token inside the text; replacing it, for example with
     * replace("#VALIDATION_NUMBER", "9"), gives "Ingresar mínimo 9 dígitos", and without that step
     * the token is shown as is.
     */
    const val INGRESAR_MINIO_DIGIT = "Ingresar mínimo #VALIDATION_NUMBER dígitos"

}
