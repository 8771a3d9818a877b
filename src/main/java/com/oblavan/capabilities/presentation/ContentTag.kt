/*
 * Holds a flat catalogue of compile-time text constants, one per named on-screen element or
 * action, grouped loosely by screen: login, navigation drawer, home, product cards, checkout,
 * profile, bonuses, digital catalog, referrals, forgot password and others. There is no logic, no
 * mutable state and no required call order; every member is a const val on a singleton object, so
 * the Kotlin compiler copies each literal into every place that reads it, and a module compiled
 * against an older text keeps that text until it is rebuilt. Values do not all follow one format
 * and are not all unique: several pairs share the same text, some begin or end with a space, and a
 * few are uppercase with underscores. Any code that compares, looks up, groups or maps by value
 * must therefore use the exact string, including case and spaces, and cannot tell apart two
 * constants that hold the same text.
 */
package com.oblavan.capabilities.presentation

/**
 * Being a Kotlin object, there is exactly one instance and nothing to construct; each const val
 * compiles to a static final field, so Java callers read ContentTag.NAME directly rather than
 * through INSTANCE. Only String literals appear below, so every member is also usable wherever
 * Kotlin demands a compile-time constant, such as annotation arguments or when branches. If two
 * members with equal text ever serve as branches of one when, the later branch can never match.
 */
object ContentTag {
    /**
     * The navigation drawer set has six members, and each text begins with the full phrase
     * Navigation Drawer. That keeps them apart from the profile texts further down, which begin
     * with My Profile, even though DESC_NAV_DRAWER_VIEW_MY_PROFILE and those profile members both
     * mention a profile.
     */
    const val DESC_NAV_DRAWER_PROFILE_NAME = "Navigation Drawer Profile Name"
    const val DESC_NAV_DRAWER_MENU_TITLE = "Navigation Drawer Menu Title"
    const val DESC_NAV_DRAWER_MENU_SUB_TITLE = "Navigation Drawer Sub Menu Title"
    const val DESC_NAV_DRAWER_VERSION_INFO = "Navigation Drawer Version Info Label"
    const val DESC_NAV_DRAWER_CLEAR_SESSION = "Navigation Drawer Clear Session"
    const val DESC_NAV_DRAWER_VIEW_MY_PROFILE = "Navigation Drawer View My Profile Label"
    /**
     * From here the login members carry TAG in the constant name, but that word never reaches the
     * text. A search by text for these login elements should use the plain phrases shown, such as
     * Login Password or User Login.
     */
    const val DESC_TAG_LOGIN_PASSWORD = "Login Password"
    const val DESC_TAG_LOGIN_USERNAME = "Login Username"
    const val DESC_TAG_SOMOS_LOGIN = "Somos Login"
    const val DESC_TAG_USER_LOGIN = "User Login"
    /**
     * The stored text is User Facebook rather than a phrase built from the constant name. Anyone
     * searching by text for this element must look for the value, since searching for Facebook
     * Login finds nothing.
     */
    const val DESC_TAG_FACEBOOK_LOGIN =  "User Facebook"
    const val DESC_TAG_FORGOT_PASSWORD = "Forgot Password Option"
    const val DESC_TAG_UNETE_REGISTRATION = "Unete Registration Link"
    const val DESC_TAG_ACCOUNT_BLOCKED = "Account Blocked"
    const val DESC_TAG_TERMS_AND_CONDITION_LINK = "Terms And Conditions Link"
    const val DESC_TAG_CREDIT_POLICY_LINK = "Credit Policy Link"
    const val DESC_TAG_PRIVACY_POLICY_LINK = "Privacy Policy Link"
    const val DESC_TAG_NO_INTERNET = "No Internet"
    /**
     * The text ends with a space, so an exact comparison against Generic Error without that
     * trailing space does not match, while a startsWith or contains test does.
     */
    const val DESC_TAG_GENERIC_ERROR = "Generic Error "
    const val DESC_TAG_LOGOUT = "Logout"
    const val DESC_TAG_CHANGE_PASSWORD_SUGGESTION = "Change Password Suggestion"
    /**
     * The login screen's country choice has its own text here. The forgot password flow has a
     * separate member, DESC_FORGOT_PASSWORD_COUNTRY_SELECTION, whose text is Forgot Password
     * Selection, so the two cannot be confused by value.
     */
    const val DESC_TAG_LOGIN_COUNTRY_SELECTION = "Login Country Selection"
    /**
     * The complete registration sheet has four members. The first three texts contain Complete
     * Registration Bottomsheet, but the close icon text drops Bottomsheet, so a prefix test on the
     * longer phrase matches only three of the four.
     */
    const val DESC_COMPLETE_REGISTRATION_BOTTOMSHEET_TITLE = "Complete Registration Bottomsheet Title"
    const val DESC_COMPLETE_REGISTRATION_BOTTOMSHEET_SUBTITLE = "Complete Registration Bottomsheet Subtitle"
    const val DESC_COMPLETE_REGISTRATION_BOTTOMSHEET_BUTTON = "Complete Registration Bottomsheet Button"
    const val DESC_COMPLETE_REGISTRATION_BOTTOMSHEET_CLOSE_ICON = "Complete Registration Close Icon"
    /**
     * This text begins with the whole text of DESC_TAG_CHANGE_PASSWORD_SUGGESTION above, so a
     * startsWith or contains test on that shorter value also matches this one.
     */
    const val DESC_TAG_CHANGE_PASSWORD_SUGGESTION_NO_THANKS = "Change Password Suggestion No Thanks CTA"
    const val DESC_TAG_TERMS_AND_CONDITIONS_SCREEN = "Terms And Conditions Screen"
    const val DESC_TAG_TERMS_AND_CONDITIONS_ACCEPTANCE = "Terms And Conditions Acceptance"
    /**
     * The level card members, five in all, line up word for word between constant name and text.
     * Each text begins with Bonuses Club Brillante Level Card, so one prefix test selects exactly
     * this set.
     */
    const val DESC_BONUSES_CLUB_BRILLANTE_LEVEL_CARD_IMAGE = "Bonuses Club Brillante Level Card Image"
    const val DESC_BONUSES_CLUB_BRILLANTE_LEVEL_CARD_TITLE_ICON = "Bonuses Club Brillante Level Card Title Icon"
    const val DESC_BONUSES_CLUB_BRILLANTE_LEVEL_CARD_TITLE = "Bonuses Club Brillante Level Card Title"
    const val DESC_BONUSES_CLUB_BRILLANTE_LEVEL_CARD_SUBTITLE = "Bonuses Club Brillante Level Card Subtitle"
    const val DESC_BONUSES_CLUB_BRILLANTE_LEVEL_CARD_DESCRIPTION = "Bonuses Club Brillante Level Card Description"
    /**
     * The filter sheet has four members, each text beginning Filter Sheet. The SLP group below
     * uses its own SLP Result Filter wording, so the two filter areas stay distinct by text.
     */
    const val DESC_FILTER_SHEET_TITLE = "Filter Sheet Title"
    const val DESC_FILTER_SHEET_CHIPS = "Filter Sheet Chips"
    const val DESC_FILTER_SHEET_CATEGORY_NAME = "Filter Sheet Category Name"
    const val DESC_FILTER_SHEET_FILTER_NAME = "Filter Sheet Filter Name"
    /**
     * SLP Result is the exact start of seven other texts in this group, from Order by through See
     * more Result Button. A startsWith test on this value therefore matches all eight, while an
     * equality test matches only this one.
     */
    const val DESC_SLP_RESULT = "SLP Result"
    const val DESC_SLP_ORDER_BY = "SLP Result Order by"
    const val DESC_SLP_FILTER_BY = "SLP Result Filter by"
    const val DESC_SLP_NO_RESULT_ICON = "SLP Result No Result Icon"
    const val DESC_SLP_NO_RESULT_LABEL = "SLP Result No Result Label"
    const val DESC_SLP_RESULT_LABEL = "SLP Result Label"
    const val DESC_SLP_FILTER_CHIPS = "SLP Result Filter Chips"
    const val DESC_SLP_SEE_MORE_RESULT_BUTTON = "SLP Result See more Result Button"
    /**
     * This label text begins SLP Similar rather than SLP Result, so it falls outside any prefix
     * test built on DESC_SLP_RESULT.
     */
    const val DESC_SLP_SIMILAR_OFFERS_LABEL = "SLP Similar Offers Label"
    /**
     * These two members name no screen in their texts, so the same text would be read no matter
     * which screen shows a web page or a copied-link snackbar.
     */
    const val DESC_WEB_PAGE_RENDERER = "Web Page Renderer"
    const val DESC_LINK_COPIED_SNACKBAR = "Link Copied Snackbar"
    /**
     * The text is mostly lowercase, unlike its neighbours. String equality in Kotlin is
     * case-sensitive, so a comparison against SLP Search Query fails unless ignoreCase is passed.
     */
    const val DESC_SLP_SEARCH_QUERY ="SLP search query"
    const val DESC_SLP_CATEGORIES_BUTTON = "SLP Categories Button"
    /**
     * The first six product card texts begin Home Product Card, and the members from
     * DESC_PRODUCT_CARD_BRAND_NAME onward begin only Product Card. A startsWith test on Home
     * Product Card matches those six plus DESC_HOME_PRODUCT_CARD_TITLE and
     * DESC_PRODUCT_CARD_CHOOSE_OPTION further down, but none of the brand, price, discount or tone
     * members.
     */
    const val DESC_PRODUCT_CARD = "Home Product Card"
    const val DESC_PRODUCT_AGREGAR = "Home Product Card Agregar Button"
    const val DESC_PRODUCT_CARD_NOTIFY_ME = "Home Product Card Notify Me Button"
    const val DESC_PRODUCT_CARD_PRODUCT_REMOVE_BUTTON = "Home Product Card Product Remove Button"
    const val DESC_PRODUCT_CARD_PRODUCT_ADD_BUTTON = "Home Product Card Product Add Button"
    const val DESC_PRODUCT_CARD_PRODUCT_COUNT = "Home Product Card Product Count"
    const val DESC_PRODUCT_CARD_BRAND_NAME = "Product Card Brand Name"
    const val DESC_PRODUCT_CARD_CATALOG_PRICE = "Product Card Catalog Price"
    /**
     * The text here is identical to that of DESC_PRODUCT_CARD_DISCOUNT_VALUE a few members below.
     * Editing one leaves the other as it is, and anything reading the text alone cannot tell which
     * of the two produced it.
     */
    const val DESC_PRODUCT_CARD_DISCOUNT = "Product Card Discount"
    const val DESC_PRODUCT_CARD_DISCOUNT_LABEL = "Product Card Discount Label"
    const val DESC_PRODUCT_CARD_DISCOUNT_TEXT = "Product Card Discount Text"
    /**
     * Shares its text with DESC_PRODUCT_CARD_DISCOUNT. Its siblings
     * DESC_PRODUCT_CARD_DISCOUNT_LABEL and DESC_PRODUCT_CARD_DISCOUNT_TEXT each have a distinct
     * text.
     */
    const val DESC_PRODUCT_CARD_DISCOUNT_VALUE = "Product Card Discount"
    const val DESC_PRODUCT_CARD_PRODUCT_DESC = "Product Card Product Description"
    const val DESC_PRODUCT_CARD_PRODUCT_FOOTER = "Product Card Product Footer"
    const val DESC_PRODUCT_CARD_TAG = "Product Card Tag"
    const val DESC_PRODUCT_CARD_TONE_LABEL = "Product Card Tone Label"
    const val DESC_PRODUCT_CARD_TONE_SELECTOR = "Product Card Tone Selector"
    const val DESC_PRODUCT_CARD_VALUED_PRICE = "Product Card Valued Price"
    /**
     * The text is Home Banner Carousal Banner, so a search by text must use that exact spelling
     * rather than the one in the constant name.
     */
    const val DESC_HOME_BANNER_CARAOUSEL = "Home Banner Carousal Banner"
    /**
     * The three CATELOG members' texts begin Home Digital Catelog, while the
     * DESC_HOME_DIGITAL_CATALOG members further down use Home Digital Catalog. A single prefix
     * test cannot select both groups.
     */
    const val DESC_HOME_CATELOG_WHATSAPP_CHATTER = "Home Digital Catelog Whatsapp Chatter"
    const val DESC_HOME_CATELOG_COPY_LINK = "Home Digital Catelog Copy Link"
    const val DESC_HOME_CATELOG_IMAGE = "Home Digital Catelog Image"
    const val DESC_HOME_CHATBOT_LABEL = "Home Chatbot Label"
    const val DESC_HOME_INCENTIVE_MESSAGE = "Home Incentive Message"

    /**
     * The offer of the day banner has nine members. Three hold the hours, minutes and seconds
     * counts, three hold the matching labels, and three cover product title, price and button. The
     * minute texts spell Minuts, and the minute and second labels spell Lable, so text searches
     * must use those spellings.
     */
    const val DESC_HOME_OFFER_OF_THE_DAY_HRS_COUNT = "Home Offer Of The Day Banner Hours Count"
    const val DESC_HOME_OFFER_OF_THE_DAY_MIN_COUNT = "Home Offer Of The Day Banner Minuts Count"
    const val DESC_HOME_OFFER_OF_THE_DAY_SEC_COUNT = "Home Offer Of The Day Banner Seconds Count"
    const val DESC_HOME_OFFER_OF_THE_DAY_HRS_LABEL = "Home Offer Of The Day Banner Hours Label"
    const val DESC_HOME_OFFER_OF_THE_DAY_MIN_LABEL = "Home Offer Of The Day Banner Minuts Lable"
    const val DESC_HOME_OFFER_OF_THE_DAY_SEC_LABEL = "Home Offer Of The Day Banner Seconds Lable"
    const val DESC_HOME_OFFER_OF_THE_DAY_PRODUCT_TITLE = "Home Offer Of The Day Banner Product Title"
    const val DESC_HOME_OFFER_OF_THE_DAY_PRODUCT_PRICE = "Home Offer Of The Day Banner Product Price"
    const val DESC_HOME_OFFER_OF_THE_DAY_BANNER_BUTTON = "Home Offer Of The Day Banner Button"
    /**
     * There are six home multi billing members, each text beginning Home Multi Billing. The later
     * DESC_MULTI_BILLING group begins Multi Billing and the checkout one begins Checkout Multi
     * Billing, so each of the three sets has its own prefix.
     */
    const val DESC_HOME_MULTI_BILLING_TWO_ORDER_TITLE = "Home Multi Billing Two Order Title"
    const val DESC_HOME_MULTI_BILLING_FIRST_ORDER_LABEL = "Home Multi Billing First Order Label"
    const val DESC_HOME_MULTI_BILLING_AVAILABLE_MESSAGE = "Home Multi Billing Available Message"
    const val DESC_HOME_MULTI_BILLING_SECOND_ORDER_LABEL = "Home Multi Billing Second Order Label"
    const val DESC_HOME_MULTI_BILLING_VIEW_MORE_OPTION = "Home Multi Billing View More Option"
    const val DESC_HOME_MULTI_BILLING_CHANGE_CAMPAIGN_CTA = "Home Multi Billing Change Campaign CTA"


    /**
     * The suggested cart popup has eleven members, but no text contains the word Popup; they all
     * begin Home Suggested Cart. The checkout suggested cart group further down has its own texts
     * beginning Suggested Cart or Checkout Suggested Cart.
     */
    const val DESC_HOME_SUGGESTED_CART_POPUP_TITLE = "Home Suggested Cart Title"
    const val DESC_HOME_SUGGESTED_CART_POPUP_DESC = "Home Suggested Cart Description"
    const val DESC_HOME_SUGGESTED_CART_POPUP_PRICE_COMPRA_LABEL = "Home Suggested Cart Price Compra Label"
    const val DESC_HOME_SUGGESTED_CART_POPUP_PRICE_COMPRA_VALUE = "Home Suggested Cart Price Compra Value"
    const val DESC_HOME_SUGGESTED_CART_POPUP_PRICE_VALUED_LABEL = "Home Suggested Cart Price Valued Label"
    const val DESC_HOME_SUGGESTED_CART_POPUP_PRICE_VALUED_VALUE= "Home Suggested Cart Price Valued Value"
    const val DESC_HOME_SUGGESTED_CART_POPUP_PRICE_GANA_LABEL = "Home Suggested Cart Price Gana Label"
    const val DESC_HOME_SUGGESTED_CART_POPUP_PRICE_GANA_VALUE= "Home Suggested Cart Price Gana Value"
    const val DESC_HOME_SUGGESTED_CART_POPUP_DISMISS_LABEL= "Home Suggested Cart Dismiss Label"
    const val DESC_HOME_SUGGESTED_CART_POPUP_ATC= "Home Suggested Cart Add To Cart Button"
    /**
     * The constant name says CLOSE, but the text is Home Suggested Cart Cancel Button. Anyone
     * searching by text for the close control must look for Cancel.
     */
    const val DESC_HOME_SUGGESTED_CART_POPUP_CLOSE= "Home Suggested Cart Cancel Button"

    /**
     * These three texts use the Catalog spelling and so do not share a prefix with the Catelog
     * members above, even though both sets name the home digital catalog.
     */
    const val DESC_HOME_DIGITAL_CATALOG_TITLE= "Home Digital Catalog Title"
    const val DESC_HOME_DIGITAL_CATALOG_SUBTITLE= "Home Digital Catalog Subtitle"
    const val DESC_HOME_DIGITAL_CATALOG_CTA_LABEL= "Home Digital Catalog Cta Label"
    const val DESC_HOME_EVENT_CARD= "Home Event Card"
    const val DESC_HOME_EXTRA_EVENT_CARD = "Home Extra Event Card"
    const val DESC_HOME_MY_ACADEMY_CARD= "Home My Academy Card"
    const val DESC_HOME_LIQUIDACIONES_CARD= "Home Liquidaciones Card"
    /**
     * This text is the exact start of DESC_HOME_LIQUIDACIONES_CARD's text, so startsWith or
     * contains on this value matches both, while equality matches only this one.
     */
    const val DESC_HOME_LIQUIDACIONES= "Home Liquidaciones"
    const val DESC_HOME_PRODUCT_CARD_TITLE = "Home Product Card Title"
    const val DESC_HOME_REVISTA_CARD = "Home Revista Card"
    /**
     * The three earnings members have HOME in their constant names, but their texts begin Earnings
     * And Incentives with no Home. A prefix test on Home misses them.
     */
    const val DESC_HOME_EARNING_AND_INCENTIVES_TITLE = "Earnings And Incentives Title"
    const val DESC_HOME_EARNING_AND_INCENTIVES_EARNINGS_MESSAGE = "Earnings And Incentives Earning Message"
    const val DESC_HOME_EARNING_AND_INCENTIVES_EARNINGS_TEXT = "Earnings And Incentives Earning Text"
    /**
     * The three alert notification texts begin Home Alert Notification. The close member's text
     * adds Button, which the constant name leaves out.
     */
    const val DESC_HOME_ALERT_NOTIFICATION_TITLE = "Home Alert Notification Title"
    const val DESC_HOME_ALERT_NOTIFICATION_CLOSE = "Home Alert Notification Close Button"
    const val DESC_HOME_ALERT_NOTIFICATION_CTA_LABEL = "Home Alert Notification CTA Label"
    /**
     * All five consultant debt members keep HOME only in the constant name; their texts begin
     * Consultant Info. The track order text reads Track Order Cta Label and is spelled correctly
     * even where the constant name differs.
     */
    const val DESC_HOME_CONSULTANT_DEBT_DATE = "Consultant Info Debt Date"
    const val DESC_HOME_CONSULTANT_DEBT_DATE_LABEL = "Consultant Info Debt Date Label"
    const val DESC_HOME_CONSULTANT_DEBT_PAY_BY_TEXT = "Consultant Info Debt Pay By Text"
    const val DESC_HOME_CONSULTANT_DEBT_PAY_HERE_CTA_TEXT = "Consultant Info Debt Pay Here Cta Text"
    const val DESC_HOME_CONSULTANT_DEBT_TRACT_ORDER_CTA_TEXT = "Consultant Info Debt Track Order Cta Label"
    /**
     * The three content campaign texts begin Content Campaign and carry neither Home nor the
     * spelling used in the constant names. Text searches should use the value.
     */
    const val DESC_HOME_CONTENT_CAMPAINGN_CARD = "Content Campaign Card"
    const val DESC_HOME_CONTENT_CAMPAINGN_TEXT = "Content Campaign Text"
    const val DESC_HOME_CONTENT_CAMPAINGN_TITLE = "Content Campaign Title"
    /**
     * These two are named FESTIBAL, but their texts begin Festival Landing, the same prefix as
     * DESC_FESTIVAL_LANDING_REWARD_CARD_CAROUSEL and DESC_FESTIVAL_LANDING_PAGE_HEADER further
     * down. A prefix test on Festival Landing therefore spans both spellings of the name.
     */
    const val DESC_FESTIBAL_LANDING_OTHER_OFFERRS_LABEL = "Festival Landing Other Offers Label"
    const val DESC_FESTIBAL_LANDING_OTHER_OFFERRS_COUNT = "Festival Landing Other Offers Count"
    /**
     * The lock icon text names no screen, so it reads the same on every screen that shows it.
     */
    const val DESC_LOCK_ICON = "Lock Icon"
    const val DESC_MATERIAL_POST_TITLE = "Material Post Title"
    const val DESC_MATERIAL_POST_TYPE = "Material Post Type"
    /**
     * The text is My Profile followed by a space. It is therefore the exact start of every text
     * here that begins My Profile and a space, so startsWith on this value matches dozens of
     * members, while equality matches only this one.
     */
    const val DESC_MY_PROFILE = "My Profile "

    /**
     * The client profile group has fifteen members, each text beginning Client Profile.
     * DESC_CLIENT_PROFILE_OPTION's text is Client Profile Note Option, which adds Note to what its
     * constant name gives.
     */
    const val DESC_CLIENT_PROFILE_NAME = "Client Profile Name"
    const val DESC_CLIENT_PROFILE_MAIL = "Client Profile Mail"
    const val DESC_CLIENT_PROFILE_BIRTHDAY = "Client Profile Birthday"
    const val DESC_CLIENT_PROFILE_ADDRESS = "Client Profile Address"
    const val DESC_CLIENT_PROFILE_CELLULAR = "Client Profile Cellular"
    const val DESC_CLIENT_PROFILE_TELEPHONE = "Client Profile Telephone"
    const val DESC_CLIENT_PROFILE_NO_NOTE = "Client Profile No Note"
    const val DESC_CLIENT_PROFILE_OPTION = "Client Profile Note Option"
    const val DESC_CLIENT_PROFILE_EDIT_NOTE = "Client Profile Edit Note"
    const val DESC_CLIENT_PROFILE_DELETE_NOTE = "Client Profile Delete Note"
    const val DESC_CLIENT_PROFILE_NOTES_HEADING = "Client Profile Notes Heading"
    const val DESC_CLIENT_PROFILE_ADD_NOTE = "Client Profile Add Note"
    const val DESC_CLIENT_PROFILE_NOTE_DESCRIPTION = "Client Profile Note Description"
    const val DESC_CLIENT_PROFILE_NOTE_BOTTOMSHEET_TITLE = "Client Profile Note Bottomsheet Title"
    const val DESC_CLIENT_PROFILE_NOTE_BOTTOMSHEET_BUTTON = "Client Profile Note Bottomsheet Button"

    /**
     * DESC_MY_PROFILE_DETAILS's text is the start of the details icon, verified and button texts
     * that follow, so a prefix test on it also matches them.
     */
    const val DESC_MY_PROFILE_DETAILS = "My Profile Details"
    const val DESC_MY_PROFILE_NAME_TEXT = "My Profile Name Text"
    const val DESC_MY_PROFILE_DETAILS_ICON = "My Profile Details Icon"
    /**
     * The text starts with a space. An exact comparison must include it, and trimming the string
     * before comparing would make it differ from the stored value. The popup members further down
     * with leading spaces follow the same rule.
     */
    const val DESC_MY_PROFILE_POPUP_TITLE = " My Profile Popup Title"
    const val DESC_MY_PROFILE_CODE_TEXT = "My Profile Code Text"
    const val DESC_MY_PROFILE_ZONE_MANAGER_NAME = "My Profile Zone Manager Name"
    const val DESC_MY_PROFILE_ZONE_MANAGER_TEXT = "My Profile Zone Manager Text"
    const val DESC_MY_PROFILE_ZONE_NAME = "My Profile Zone Name"
    const val DESC_MY_PROFILE_ZONE_TEXT = "My Profile Zone Text"
    /**
     * The verified icon and verification icon members hold the same text, as do the verified text
     * and verification text members. Editing one of a pair does not change the other, and the
     * texts alone cannot show which member of a pair was used.
     */
    const val DESC_MY_PROFILE_DETAILS_VERIFIED_ICON = "My Profile Details Verified Icon"
    const val DESC_MY_PROFILE_DETAILS_VERIFIED_TEXT = "My Profile Details Verified Icon Text"
    const val DESC_MY_PROFILE_DETAILS_VERIFICATION_TEXT = "My Profile Details Verified Icon Text"
    const val DESC_MY_PROFILE_DETAILS_VERIFICATION_ICON = "My Profile Details Verified Icon"
    const val DESC_MY_PROFILE_DETAILS_BUTTON = "My Profile Details Button"
    /**
     * There are five update email members. The current email member's text is the start of the
     * current email value text, and the new email member's text is the start of the input field
     * text, so prefix tests on the shorter two also match the longer.
     */
    const val DESC_MY_PROFILE_UPDATE_EMAIL_CURRENT_EMAIL = "My Profile Update email Current email"
    const val DESC_MY_PROFILE_UPDATE_EMAIL_CURRENT_EMAIL_VALUE = "My Profile Update email Current email Value"
    const val DESC_MY_PROFILE_UPDATE_EMAIL_NEW_EMAIL = "My Profile Update email New email"
    const val DESC_MY_PROFILE_UPDATE_EMAIL_NEW_EMAIL_INPUT_FIELD = "My Profile Update email New email Input Field"
    const val DESC_MY_PROFILE_UPDATE_EMAIL_BUTTON = "My Profile Update Email Button"
    /**
     * In the update password set, three rule members keep their Spanish wording in both name and
     * text, copied as written. The rule texts begin My Profile Update Password New Password Rules,
     * so one prefix test selects all three.
     */
    const val DESC_MY_PROFILE_UPDATE_PASSWORD_BUTTON = "My Profile Update Password Button"
    const val DESC_MY_PROFILE_UPDATE_PASSWORD_CURRENT_PASSWORD = "My Profile Update Password Current Password"
    const val DESC_MY_PROFILE_UPDATE_PASSWORD_NEW_PASSWORD_INPUT_FIELD = "My Profile Update Password New Password Input Field"
    const val DESC_MY_PROFILE_UPDATE_PASSWORD_RULE_MINIO_7_CARACTERAES = "My Profile Update Password New Password Rules Minio 7 Characteraes"
    const val DESC_MY_PROFILE_UPDATE_PASSWORD_RULE_INGRESA_TU_NUEVA_CONTRASENA = "My Profile Update Password New Password Rules Ingresa Tu Nueva Contrasena"
    const val DESC_MY_PROFILE_UPDATE_PASSWORD_DEBE_TENER_UN_NUMERO = "My Profile Update Password New Password Rules Debe Tener Un Numbero"
    const val DESC_MY_PROFILE_PROFILE_PICTURE = "My Profile Profile Picture"
    const val DESC_MY_PROFILE_PROFILE_PICTURE_CAMERA_ICON = "My Profile Profile Picture Camera Icon"
    /**
     * The popup checkbox members begin with a space, while DESC_MY_PROFILE_CHERCKBOX and its text
     * sibling below do not. An exact or prefix match must take the leading space into account to
     * pick the right pair.
     */
    const val DESC_MY_PROFILE_POPUP_CHECKBOX = " My Profile Popup CheckBox"
    const val DESC_MY_PROFILE_POPUP_CHECKBOX_TEXT = " My Profile Popup CheckBox Text"
    const val DESC_MY_PROFILE_CHERCKBOX = "My Profile Checkbox"
    const val DESC_MY_PROFILE_CHERCKBOX_TEXT = "My Profile Checkbox Text"
    /**
     * These four members carry a different phrase in their names from their texts: each text
     * speaks of Enter Additional Number text. Searches by text must use the value, and all four
     * also begin with a space.
     */
    const val DESC_MY_PROFILE_POPUP_INGRESA_EL_NUEVA_CONTRASENA_TEXT_INPUT_ERROR_ICON = " My Profile Popup Enter Additional Number text Input Error Icon"
    const val DESC_MY_PROFILE_POPUP_INGRESA_EL_NUEVA_CONTRASENA_TEXT_INPUT_ERROR_TEXT = " My Profile Popup Enter Additional Number text Input Error Text"
    const val DESC_MY_PROFILE_POPUP_INGRESA_EL_NUEVA_CONTRASENA_TEXT_INPUT = " My Profile Popup Enter Additional Number text Input"
    const val DESC_MY_PROFILE_POPUP_INGRESA_EL_NUEVA_CONTRASENA = " My Profile Popup Enter Additional Number text"
    const val DESC_MY_PROFILE_POPUP_SUBMIT_BUTTON = " My Profile Popup Submit Button"
    const val DESC_MY_PROFILE_POPUP_PRIVACY_POLICY_CHECKBOX_TEXT = " My Profile Popup Privacy Policy CheckBox Text"
    /**
     * The error text and error icon texts for the new password field share the start My Profile
     * Update Password Input Field Error Text. The icon member, two entries down, adds Icon at the
     * end, so a startsWith test on this value matches both.
     */
    const val DESC_MY_PROFILE_UPDATE_PASSWORD_NEW_PASSWORD_INPUT_FIELD_ERROR_TEXT = "My Profile Update Password Input Field Error Text"
    const val DESC_MY_PROFILE_EMAIL_CONFIRM_SCREEN = "My Profile Email Confirm Screen"
    const val DESC_MY_PROFILE_CELULAR_CONFIRM_SCREEN = "My Profile Celular Confirm Screen"
    const val DESC_MY_PROFILE_UPDATE_PASSWORD_NEW_PASSWORD_INPUT_FIELD_ERROR_TEXT_ICON = "My Profile Update Password Input Field Error Text Icon"
    const val DESC_MY_PROFILE_UPDATE_EMAIL_NEW_EMAIL_INPUT_FIELD_ERROR_TEXT = "My Profile Update email New Email Input Field Error Text"
    const val DESC_MY_PROFILE_UPDATE_EMAIL_NEW_EMAIL_INPUT_FIELD_ERROR_TEXT_ICON = "My Profile Update Email New email Input Field Error Text Icon"
    /**
     * These two members sit under UPDATE_EMAIL in their names, but their texts say My Profile
     * Update Phone. A search for email texts will not find them.
     */
    const val DESC_MY_PROFILE_UPDATE_EMAIL_NEW_PHONE_INPUT_FIELD_ERROR_TEXT = "My Profile Update Phone Input Field Error Text"
    const val DESC_MY_PROFILE_UPDATE_EMAIL_NEW_PHONE_INPUT_FIELD_ERROR_TEXT_ICON = "My Profile Update Phone Input Field Error Text Icon"
    /**
     * The confirm email group has six members, each text beginning My Profile Conferm Email as
     * spelled. The CAMBIAR_CORREO member's text ends in Combier, so a text search must use that
     * word.
     */
    const val DESC_MY_PROFILE_UPDATE_CONFERM_EMIAL_INGRESA_EL_CODIGO = "My Profile Conferm Email Enter The Code"
    const val DESC_MY_PROFILE_UPDATE_CONFERM_EMIAL_CHECK_CURRENT_EMAIL_LABEL = "My Profile Conferm Email Check Current Email Label"
    const val DESC_MY_PROFILE_UPDATE_CONFERM_EMIAL_ESTE_NO_ES_TU_CORREO = "My Profile Conferm Email This Is Not Your Mail"
    const val DESC_MY_PROFILE_UPDATE_CONFERM_EMIAL_NO_HAS_RECIBIDO_NIGUN = "My Profile Conferm Email Not Recieved Text"
    const val DESC_MY_PROFILE_UPDATE_CONFERM_EMIAL_REENAVIAR_CORREO= "My Profile Conferm Email Resend Mail"
    const val DESC_MY_PROFILE_UPDATE_CONFERM_EMIAL_CAMBIAR_CORREO = "My Profile Conferm Email Combier"
    /**
     * The three OTP members' names mention PASSWORD, but their texts read My Profile Enter Otp.
     * They differ from DESC_FORGOT_PASSWORD_ENTER_CODE_OTP_INPUT_FIELD, whose text begins Forgot
     * Password.
     */
    const val DESC_MY_PROFILE_PASSWORD_ENTER_CODE_OTP_INPUT_FIELD = "My Profile Enter Otp Input Field"
    const val DESC_MY_PROFILE_PASSWORD_ENTER_CODE_OTP_INPUT_ERROR = "My Profile Enter Otp Input Error"
    const val DESC_MY_PROFILE_PASSWORD_ENTER_CODE_OTP_INPUT_ERROR_ICON= "My Profile Enter Otp Input Error Icon"
    /**
     * These three members and the submit button below have PASSWORD in their constant names, but
     * their texts begin My Profile Conferm Phone. A search by text should look for phone rather
     * than password.
     */
    const val DESC_MY_PROFILE_PASSWORD_TODAVIA_NO_TELLEGA_EL = "My Profile Conferm Phone Still Not Recieved"
    const val DESC_MY_PROFILE_PASSWORD_REENVIAR_MENSAJE_DE = "My Profile Conferm Phone Resend Message"
    const val DESC_MY_PROFILE_PASSWORD_ENTER_TODAVIA_NO_TE = "My Profile Conferm Phone Not You Label"
    const val DESC_MY_PROFILE_CONFERM_PHONE_SUBMIT_BUTTON = "My Profile Conferm Phone Submit Button"
    const val DESC_MY_PROFILE_UPDATE_PHONE_BUTTON = "My Profile Update Phone Button"
    const val DESC_MY_PROFILE_AGREGRAR_ICON = "My Profile Agregar Icon"
    /**
     * DESC_MY_PROFILE_REPEAT_NEW_PASSWORD's text is the start of the other three repeat texts, so
     * a prefix test on it matches all four members.
     */
    const val DESC_MY_PROFILE_REPEAT_NEW_PASSWORD = "My Profile Repeat New Password"
    const val DESC_MY_PROFILE_REPEAT_NEW_PASSWORD_LABEL = "My Profile Repeat New Password Label"
    const val DESC_MY_PROFILE_REPEAT_NEW_PASSWORD_ERROR_TEXT_ICON = "My Profile Repeat New Password Error Text Icon"
    const val DESC_MY_PROFILE_REPEAT_NEW_PASSWORD_ERROR_TEXT = "My Profile Repeat New Password Error Text"
    const val DESC_MY_PROFILE_UPDATE_PASSWORD_INGRESA_TU_CONTRASENA_ACTUAL_LABEL = "My Profile Update Password Enter Your Current Password Label"
    /**
     * The text ends with Text, which the constant name leaves out. It is distinct from
     * DESC_TAG_PRIVACY_POLICY_LINK and DESC_MY_PROFILE_POPUP_PRIVACY_POLICY_CHECKBOX_TEXT.
     */
    const val DESC_MY_PROFILE_PRIVACY_POLICY = "My Profile Privacy Policy Text"
    const val DESC_UPDATE_PROFILE = "Update Profile"

    /**
     * These two texts spell Webview as one word, unlike the constant names and
     * DESC_WEB_PAGE_RENDERER's Web Page Renderer.
     */
    const val DESC_WEB_VIEW_HEADER = "Webview Header"
    const val DESC_WEB_VIEW_BACK_CTA = "Webview Back Cta"

    /**
     * Four checkout notification members each name a kind of notification: pending orders,
     * bonuses, suggested cart and upselling.
     */
    const val DESC_CHECKOUT_NOTIFICATION_PENDING_ORDERS = "Checkout Notification Pending Orders"
    const val DESC_CHECKOUT_NOTIFICATION_BONUSES= "Checkout Notification Bonuses"
    const val DESC_CHECKOUT_NOTIFICATION_SUGGESTED_CART= "Checkout Notification Suggested Cart"
    const val DESC_CHECKOUT_NOTIFICATION_UPSELLING= "Checkout Notification Upselling"
    /**
     * The text is only Cancel Button, with no screen prefix, so a prefix test on Checkout
     * Notification does not include it.
     */
    const val DESC_CHECKOUT_NOTIFICATION_CANCEL_BUTTON= "Cancel Button"
    /**
     * These two constant names spell NOTIFICAION, but their texts spell Notification. The texts
     * therefore share the Checkout Notification prefix with the members above and with
     * DESC_CHECKOUT_NOTIFICATION_SUBTITLE further down.
     */
    const val DESC_CHECKOUT_NOTIFICAION_ICON= "Checkout Notification Icon"
    const val DESC_CHECKOUT_NOTIFICAION_TEXT= "Checkout Notification Text"
    /**
     * The four out of stock members have SELECTION in their names, but their texts begin Out Of
     * Stock Product or Out Of Stock Confirm, with no Selection.
     */
    const val DESC_OUT_OF_STOCK_PROD_SELECTION_IMAGE= "Out Of Stock Product Image"
    const val DESC_OUT_OF_STOCK_PROD_SELECTION_DESC= "Out Of Stock Product Description"
    const val DESC_OUT_OF_STOCK_PROD_SELECTION_PRICE= "Out Of Stock Product Price"
    const val DESC_OUT_OF_STOCK_PROD_SELECTION_CONFIRM= "Out Of Stock Confirm Button"
    /**
     * Three suggested product card members begin this run; DESC_SUGGESTED_PRODUCT_CARD's text is
     * the start of each Suggested Product Card text, including the gana label, brand name and tag
     * members after the two bonuses entries.
     */
    const val DESC_SUGGESTED_PRODUCT_CARD = "Suggested Product Card"
    const val DESC_SUGGESTED_PRODUCT_CARD_VALUED_PRICE = "Suggested Product Card Valued Price"
    const val DESC_SUGGESTED_PRODUCT_CARD_CATALOG_PRICE = "Suggested Product Card Catalog Price"
    /**
     * These two bonuses progress members sit among the suggested product card set, but their texts
     * begin Bonuses Progress. Grouping by text puts them with the bonuses members, not the cards.
     */
    const val DESC_BONUSES_PROGRESS_TITLE = "Bonuses Progress Title"
    const val DESC_BONUSES_PROGRESS_SUBTITLE = "Bonuses Progress SubTitle"
    const val DESC_SUGGESTED_PRODUCT_CARD_GANA_LABEL = "Suggested Product Card Gana Label"
    const val DESC_SUGGESTED_PRODUCT_CARD_BRAND_NAME = "Suggested Product Card Brand Name"
    const val DESC_SUGGESTED_PRODUCT_CARD_TAG = "Suggested Product Card Tag"

    /**
     * The suggested replacement card has six members. The first text is the start of the other
     * five, so a startsWith on it selects the whole set.
     */
    const val DESC_SUGGESTED_REPLACEMENT_CARD = "Suggested Replacement Card"
    const val DESC_SUGGESTED_REPLACEMENT_CARD_TITLE = "Suggested Replacement Card Title"
    const val DESC_SUGGESTED_REPLACEMENT_CARD_PRICE= "Suggested Replacement Card Price"
    const val DESC_SUGGESTED_REPLACEMENT_CARD_IMAGE= "Suggested Replacement Card Image"
    const val DESC_SUGGESTED_REPLACEMENT_CARD_ERROR= "Suggested Replacement Card Error"
    const val DESC_SUGGESTED_REPLACEMENT_CARD_ERROR_ICON= "Suggested Replacement Card Error Icon"

    /**
     * The checkout bottom sheet members' texts begin Checkout BottomSheet with a capital S in
     * Sheet. A case-sensitive comparison against Checkout Bottomsheet fails for all of them.
     */
    const val DESC_CHECKOUT_BOTTOMSHEET_ITEM_PRICE = "Checkout BottomSheet Item Price Amount"
    const val DESC_CHECKOUT_BOTTOMSHEET_ITEM_PRICE_LABEL = "Checkout BottomSheet Item Price Label"
    /**
     * Holds the same text as DESC_CHECKOUT_BOTTOMSHEET_SUB_TITLE below. Either name yields
     * Checkout BottomSheet Subtitle, and reading the text alone cannot show which member was used.
     */
    const val DESC_CHECKOUT_BOTTOMSHEET_SUBTITLE= "Checkout BottomSheet Subtitle"
    const val DESC_CHECKOUT_BOTTOMSHEET_TITLE= "Checkout BottomSheet Title"
    const val DESC_CHECKOUT_BOTTOMSHEET_TOTAL_OFFERS = "Checkout BottomSheet Total Offers"
    /**
     * The four numbered terms members are separate constants, not a list. Code that needs the
     * third one must name TERMSCONDITION3; there is no index to compute from.
     */
    const val DESC_CHECKOUT_BOTTOMSHEET_TERMSCONDITION1 = "Checkout BottomSheet TermsCondition1"
    const val DESC_CHECKOUT_BOTTOMSHEET_TERMSCONDITION2 = "Checkout BottomSheet TermsCondition2"
    const val DESC_CHECKOUT_BOTTOMSHEET_TERMSCONDITION3 = "Checkout BottomSheet TermsCondition3"
    const val DESC_CHECKOUT_BOTTOMSHEET_TERMSCONDITION4 = "Checkout BottomSheet TermsCondition4"
    /**
     * The text spells Lable, so a search for Reserve Button Label finds nothing.
     */
    const val DESC_CHECKOUT_BOTTOMSHEET_RESERVE_BUTTON_LABEL= "Checkout BottomSheet Reserve Button Lable"
    const val DESC_CHECKOUT_BOTTOMSHEET_MULTIBILLING_TERMSCONDITION= "Checkout BottomSheet MultiBilling Discount TermsCondition"
    const val DESC_CHECKOUT_BOTTOMSHEET_SUB_TITLE = "Checkout BottomSheet Subtitle"
    const val DESC_CHECKOUT_BOTTOMSHEET_CATALOG_CONDITION = "Checkout BottomSheet Catalog Condition"
    /**
     * The constant name mentions FIRST_ORDER, but the text is Checkout BottomSheet Review Order.
     */
    const val DESC_CHECKOUT_BOTTOMSHEET_REVIEW_FIRST_ORDER = "Checkout BottomSheet Review Order"
    const val DESC_CHECKOUT_BOTTOMSHEET_CLOSE_ICON = "Checkout BottomSheet Close Icon"
    /**
     * Named LABEL, but the text ends in Title. It begins Checkout Progress Bar, the same start as
     * DESC_CHECKOUT_PROGRESS_BAR's text further down.
     */
    const val DESC_CHECKOUT_PROGRESS_BAR_LABEL = "Checkout Progress Bar Title"

    /**
     * The two no result members differ from their names: the text member's text ends Found Text,
     * and the FOUND member's text ends Found Icon.
     */
    const val DESC_BONUSES_NO_RESULT_TEXT = "Bonuses No Result Found Text"
    const val DESC_BONUSES_NO_RESULT_FOUND = "Bonuses No Result Found Icon"

    /**
     * DESC_BONUSES_FLYER, further down, holds Bonuses Flyer, which is the start of both texts
     * here, so a prefix test on that value also matches these two.
     */
    const val DESC_BONUSES_FLYER_TEXT = "Bonuses Flyer Text"
    const val DESC_BONUSES_FLYER_ICON = "Bonuses Flyer Icon"
    const val DESC_BONUSES_CONTENT_FILTER_CAROUSEL = "Bonuses Content Filter Carousel"
    const val DESC_BONUSES_CONTENT_FILTER_BUTTON = "Bonuses Content Filter Button"
    const val DESC_BONUSES_CONTENT_FILTER_BUTTON_TEXT = "Bonuses Content Filter Button Text"

    /**
     * The three dropdown texts all begin Bonuses Condition Dropdown, so that text as a prefix
     * selects the set.
     */
    const val DESC_BONUSES_CONDITION_DROPDOWN = "Bonuses Condition Dropdown"
    const val DESC_BONUSES_CONDITION_DROPDOWN_TEXT = "Bonuses Condition Dropdown Text"
    const val DESC_BONUSES_CONDITION_DROPDOWN_ICON = "Bonuses Condition Dropdown Icon"

    const val DESC_BONUSES_POINTS_EARNED_LABEL = "Bonuses Points Earned Label"

    const val DESC_BONUSES_FLYER = "Bonuses Flyer"

    /**
     * The text uses lowercase title and Filterchip as one word; a case-sensitive search for Filter
     * Chip Title does not match.
     */
    const val DESC_BONUSES_FILTERCHIP_TITLE = "Bonuses Filterchip title"

    /**
     * Six bonuses product card members; DESC_BONUSES_PRODUCT_CARD's text is the start of the other
     * five.
     */
    const val DESC_BONUSES_PRODUCT_CARD = "Bonuses Product Card"
    const val DESC_BONUSES_PRODUCT_CARD_IMAGE = "Bonuses Product Card Image"
    const val DESC_BONUSES_PRODUCT_CARD_MISSING_SCORE_BUTTON = "Bonuses Product Card Missing Score Button"
    const val DESC_BONUSES_PRODUCT_CARD_PRODUCT_TITLE = "Bonuses Product Card Product Title"
    const val DESC_BONUSES_PRODUCT_CARD_CHOOSE_ONE_BUTTON = "Bonuses Product Card Choose One Button"
    const val DESC_BONUSES_PRODUCT_CARD_CHANGE_CHOICE_BUTTON = "Bonuses Product Card Change Choice Button"

    /**
     * Eight app toolbar members. The texts use App Tool Bar as three words, while
     * DESC_TOOLBAR_CLOSE further down uses App Toolbar, so one prefix cannot select all the
     * toolbar texts.
     */
    const val DESC_APPTOOLBAR_CANCEL_BUTTON = "App Tool Bar Cancel Button"
    const val DESC_APPTOOLBAR_TITLE = "App Tool Bar Title"
    const val DESC_APPTOOLBAR_SEARCH_FIELD = "App Tool Bar Search Field"
    const val DESC_APPTOOLBAR_HAMBURGER_MENU = "App Tool Bar Hamburger Menu"
    /**
     * Shares its text with DESC_APPTOOLBAR_HAMBURGER_MENU; the ICON in the name does not reach the
     * text.
     */
    const val DESC_APPTOOLBAR_HAMBURGER_MENU_ICON = "App Tool Bar Hamburger Menu"
    const val DESC_APPTOOLBAR_NOTIFICATION_ICON = "App Tool Bar Notification Icon"
    const val DESC_APPTOOLBAR_CART_ICON = "App Tool Bar Cart Icon"
    const val DESC_APPTOOLBAR_SEARCH_BUTTON = "App Tool Bar Search Button"

    /**
     * These bottom sheet texts name no screen, so every sheet that uses them shares the same text.
     */
    const val DESC_BOTTOMSHEET_TITLE = "Bottomsheet Title"
    const val DESC_BOTTOMSHEET_SUBTITLE = "Bottomsheet Subtitle"
    const val DESC_BOTTOMSHEET_SECONDARY_BUTTON_LABEL = "Bottomsheet Secondary ButtonLabel"
    /**
     * Named BUTTON, but the text is Bottomsheet CTA LABEL, partly in uppercase, which matters for
     * case-sensitive comparison.
     */
    const val DESC_BOTTOMSHEET_BUTTON = "Bottomsheet CTA LABEL"
    const val DESC_BOTTOMSHEET_ICON = "Bottomsheet Icon"
    /**
     * The text writes Bottom Sheet as two words, so a prefix test on Bottomsheet misses this
     * member.
     */
    const val DESC_BOTTOM_SHEET_CLOSE = "Bottom Sheet Close Button"

    const val DESC_TOOLBAR_CLOSE = "App Toolbar Close"
    const val DESC_DOWNLOAD_BUTTON = "Download Button"

    const val DESC_CHECKOUT_PROGRESS_BAR = "Checkout Progress Ba"

    /**
     * The two max amount texts begin Checkout Discount Screen Max Amount Exceed, spelled in full
     * even where the constant names differ.
     */
    const val DESC_CHECKOUT_DISCOUNT_MAX_AMMOUNT_EXEED_TEXT = "Checkout Discount Screen Max Amount Exceed Text"
    const val DESC_CHECKOUT_DISCOUNT_MAX_AMMOUNT_EXEED_ALERT_ICON = "Checkout Discount Screen Max Amount Exceed Alert Icon"

    const val DESC_CHECKOUT_DISCOUNT_TEXT = "Checkout Discount Screen Text"
    const val DESC_CHECKOUT_DISCOUNT_SCREEN_BUTTON = "Checkout Discount Screen Button"
    const val DESC_CHECKOUT_DISCOUNT_SCREEN_CANCEL_BUTTON = "Checkout Discount Screen Cancel Button"
    /**
     * Named DISCOUNT_SCREEN, but the text is only Checkout Screen. It is the start of the party
     * popper text, so a prefix test on it matches both.
     */
    const val DESC_CHECKOUT_DISCOUNT_SCREEN = "Checkout Screen"
    const val DESC_CHECKOUT_DISCOUNT_PARTY_POPPER = "Checkout Screen Party Poper"

    /**
     * The three milestone popup texts begin Checkout Milestone Popup. The item title text is the
     * start of no other text, while the first title text is the start of both others.
     */
    const val DESC_CHECKOUT_MILESTONE_POPUP_TITLE = "Checkout Milestone Popup Title"
    const val DESC_CHECKOUT_MILESTONE_POPUP_ITEM_TITLE = "Checkout Milestone Popup Item Title"
    const val DESC_CHECKOUT_MILESTONE_POPUP_ITEM_BUTTON_LABEL= "Checkout Milestone Popup Item Button Label"

    const val DESC_UPSELLING_PROGRESS_BAR_MESSAGE= "Upselling Progress Bar Message"
    /**
     * The force update and soft update sets each have five members with the same suffixes: none,
     * Title, Body, Link and CTA. Within each set the first text is the start of the other four, so
     * a prefix test on Force Update or Soft Update selects one whole set.
     */
    const val DESC_FORCE_UPDATE = "Force Update"
    const val DESC_FORCE_UPDATE_TITLE = "Force Update Title"
    const val DESC_FORCE_UPDATE_BODY = "Force Update Body"
    const val DESC_FORCE_UPDATE_LINK = "Force Update Link"
    const val DESC_FORCE_UPDATE_CTA = "Force Update CTA"
    const val DESC_SOFT_UPDATE = "Soft Update"
    const val DESC_SOFT_UPDATE_TITLE = "Soft Update Title"
    const val DESC_SOFT_UPDATE_BODY = "Soft Update Body"
    const val DESC_SOFT_UPDATE_LINK = "Soft Update Link"
    const val DESC_SOFT_UPDATE_CTA = "Soft Update CTA"

    /**
     * Most loyalty texts begin with Loyalty program in lowercase.
     * DESC_LOYALTY_PROGRAM_CHECKOUT_NOTIFICATION uses Program and
     * DESC_LOYALTY_PRODUCT_CARD_VALUED_PRICE uses Loyalty product, so a case-sensitive prefix test
     * on Loyalty program misses both.
     */
    const val DESC_LOYALTY_PROGRAM_TITLE_TEXT = "Loyalty program title text"
    const val DESC_LOYALTY_PROGRAM_HEADER_ICON = "Loyalty program header icon"
    const val DESC_LOYALTY_PROGRAM_DESCRIPTION_TEXT = "Loyalty program description text"



    const val DESC_LOYALTY_PROGRAM_PRODUCT_CARD_WITH_NAME = "Loyalty program product card with name"
    const val DESC_LOYALTY_PROGRAM_OPEN_GIFT_ICON = "Loyalty program open gift icon"
    const val DESC_LOYALTY_PROGRAM_CLOSE_ICON = "Loyalty program close icon"

    /**
     * The choose cta text is the start of the choose one cta text, so a prefix test on the former
     * also matches the latter.
     */
    const val DESC_LOYALTY_PROGRAM_PRODUCT_CARD_CHOOSE_CTA = "Loyalty program product card choose cta"
    const val DESC_LOYALTY_PROGRAM_CHECKOUT_NOTIFICATION = "Loyalty Program Checkout Notification"

    const val DESC_LOYALTY_PROGRAM_PRODUCT_CARD_CHOOSE_ONE_CTA = "Loyalty program product card choose one cta"
    const val DESC_LOYALTY_PROGRAM_PRODUCT_CARD_CHANGE_CHOICE_CTA = "Loyalty program product card change choice cta"

    const val DESC_LOYALTY_PROGRAM_PRICE_LABEL = "Loyalty program price label"
    const val DESC_LOYALTY_PRODUCT_CARD_VALUED_PRICE = "Loyalty product card valued price"
    const val DESC_LOYALTY_PROGRAM_CARD_PRICE = "Loyalty program card price"

    /**
     * These three texts are uppercase, use underscores and end with CLICKED, unlike the title-case
     * texts elsewhere. Exact matching must copy them character for character.
     */
    const val TERMS_AND_CONDITIONS_POP_UP_CLOSE_ICON = "TERMS_AND_CONDITIONS_POP_UP_CLOSE_ICON CLICKED"
    const val TERMS_AND_CONDITIONS_POP_UP_OK_BUTTON = "TERMS_AND_CONDITIONS_POP_UP_OK_BUTTON CLICKED"

    const val LIQUIDATION_TERMS_AND_CONDITIONS_LABEL = "LIQUIDATION_TERMS_AND_CONDITIONS_LABEL CLICKED"

    /**
     * This text is uppercase like the members above, but it has no CLICKED suffix and drops LABEL
     * from its constant name.
     */
    const val LIQUIDATION_TITLE_LABEL = "LIQUIDATION_TITLE"

    const val LIQUIDATION_PRODUCT_DETAILS_AGOTADO_BUTTON = "Liquidation Product Details Agotado Button"

    /**
     * The upselling header members' texts drop Header after the first: Upselling Total Offers
     * Count and Upselling Offers. DESC_UPSELLING_HEADER_OFFERS's text is not the start of the
     * count text, since the words between them differ.
     */
    const val DESC_UPSELLING_HEADER_TITLE = "Upselling Header Title"
    const val DESC_UPSELLING_HEADER_TOTAL_OFFERS_COUNT = "Upselling Total Offers Count"
    const val DESC_UPSELLING_HEADER_OFFERS = "Upselling Offers"
    const val DESC_UPSELLING_POP_UP_HEADER_ICON = "Upselling Pop Up Header Icon"
    const val DESC_UPSELLING_POP_UP_TITLE_TEXT = "Upselling Pop Up Title Text"
    const val DESC_UPSELLING_POP_UP_LINK_CTA = "Upselling Pop Up Link Cta"
    const val DESC_UPSELLING_POP_UP_DESCRIPTION_TEXT = "Upselling Pop Up Description Text"
    const val DESC_UPSELLING_POP_UP_GO_TO_UPSELLING_CTA = "Upselling Pop Up Go To Upselling Cta"
    const val DESC_UPSELLING_POP_UP_CLOSE_ICON = "Upselling Pop Up Close Icon"
    /**
     * The product card choose cta text is the start of the choose one cta text, so a prefix test
     * on the shorter one matches both.
     */
    const val DESC_UPSELLING_PRODUCT_CARD_WITH_NAME = "Upselling Product Card With Name"
    const val DESC_UPSELLING_PRODUCT_CARD_CHOOSE_ONE_CTA = "Upselling Product Card Choose One Cta"
    const val DESC_UPSELLING_PRODUCT_CARD_CHANGE_CHOICE_CTA = "Upselling Product Card Change Choice Cta"
    const val DESC_UPSELLING_PRODUCT_CARD_CHOOSE_CTA = "Upselling Product Card Choose Cta"
    const val DESC_UPSELLING_PRODUCT_CARD_PRICE = "Upselling Product Card Price"
    const val DESC_UPSELLING_PRICE_LABEL = "Upselling Price label"


    /**
     * In the festival texts the product members spell Produt and Qantity. Text searches must use
     * those spellings.
     */
    const val DESC_FESTIVAL_BRAND_NAME = "Festival Brand Name"
    const val DESC_FESTIVAL_PROGRESS_BAR = "Festival Progress Bar"
    const val DESC_FESTIVAL_REWARD_CARD_PRODUCT_IMAGE = "Festival Reward Card Produt Image"
    const val DESC_FESTIVAL_REWARD_CARD_PRODUCT_QUANTITY_LABEL = "Festival Reward Card Produt Qantity Label"
    const val DESC_FESTIVAL_REWARD_CARD_PRODUCT_QUANTITY = "Festival Reward Card Produt Qantity"
    const val DESC_FESTIVAL_REWARD_CARD_PRODUCT_PRODUCT_NAME = "Festival Reward Card Product Name"
    const val DESC_FESTIVAL_REWARD_CARD_PRODUCT_PRICE = "Festival Reward Card Product Price"
    /**
     * This member and DESC_FESTIVAL_REWARD_CARD_, further down, differ in name only by a trailing
     * underscore, but their texts differ: this one reads Festival Landing Reward Card, the other
     * Festival Reward Card.
     */
    const val DESC_FESTIVAL_REWARD_CARD = "Festival Landing Reward Card"
    const val DESC_FESTIVAL_REWARD_CARD_PRODUCT_PRICE_FOR_YOU = "Festival Reward Card Product Price For You"
    const val DESC_FESTIVAL_LANDING_REWARD_CARD_CAROUSEL = "Festival Landing Reward Card Carousel"
    const val DESC_FESTIVAL_LANDING_PAGE_HEADER = "Festival Landing Page Header"
    const val DESC_FESTIVAL_REWARD_CARD_ELEGIR_BUTTON = "Festival Reward Card Elegir Button"
    /**
     * Its text is the start of every other text here that begins Festival Reward Card, so a prefix
     * test on it selects the product, price, elegir and elegido members but not
     * DESC_FESTIVAL_REWARD_CARD.
     */
    const val DESC_FESTIVAL_REWARD_CARD_ = "Festival Reward Card"
    const val DESC_FESTIVAL_REWARD_CARD_ELEGIDO_BUTTON = "Festival Reward Card Elegido Button"

    /**
     * There are nine gana event offer members in this run. The not found texts spell Fount, so a
     * search by text for Not Found does not reach them.
     */
    const val DESC_GANA_EVENT_OFFER_HEADING = "Gana Event Offer Heading"
    const val DESC_GANA_EVENT_OFFER_VIEW_MORE_BUTTON = "Gana Event Offer View More Button"
    const val DESC_GANA_EVENT_OFFER_VIEW_MORE_BUTTON_TEXT = "Gana Event Offer View More Button Text"
    const val DESC_GANA_EVENT_OFFER_VIEW_MORE_BUTTON_ICON = "Gana Event Offer View More Button Icon"
    const val DESC_GANA_EVENT_OFFER_LABEL = "Gana Event Offer Label"
    const val DESC_GANA_EVENT_OFFER_CONNECTION_ERROR_IMAGE = "Gana Event Offer Connection Error Image"
    const val DESC_GANA_EVENT_OFFER_CONNECTION_ERROR_TEXT = "Gana Event Offer Connection Error Text"
    const val DESC_GANA_EVENT_OFFER_PRODUCT_NOT_FOUND_MESSAGE = "Gana Event Offer Product Not Fount Message"
    const val DESC_GANA_EVENT_OFFER_PRODUCT_NOT_FOUND_ERROR_IMAGE = "Gana Event Offer Product Not Fount Error Image"


    /**
     * These texts end in Buttons, plural, so the icon and text members begin with the whole text
     * of the first. Each also begins with the text of DESC_GANA_EVENT_OFFER_VIEW_MORE_BUTTON
     * above, since that text is Gana Event Offer View More Button and these continue with Offer
     * after View More.
     */
    const val DESC_GANA_EVENT_OFFER_VIEW_MORE_OFFER_BUTTON = "Gana Event Offer View More Offer Buttons"
    const val DESC_GANA_EVENT_OFFER_VIEW_MORE_OFFER_BUTTON_ICON = "Gana Event Offer View More Offer Buttons ICON"
    const val DESC_GANA_EVENT_OFFER_VIEW_MORE_OFFER_BUTTON_TEXT = "Gana Event Offer View More Offer Buttons Text"
    const val DESC_GANA_SPACIAL_EVENTS_GRID_IMAGE = "Gana Spacial Events Grid Image"

    const val DESC_PRODUCT_DETAILS_IMAGE = "Product Details Image"
    const val DESC_PRODUCT_DETAILS_BRAND_NAME = "Product Details Brand Name"
    const val DESC_PRODUCT_DETAILS_DISCOUNT_TEXT = "Product Details Discount Text"
    /**
     * The text ends with a space, so an exact comparison must include it.
     */
    const val DESC_PRODUCT_DETAILS_VALUED_PRICE = "Product Details Valued Price "
    const val DESC_PRODUCT_DETAILS_CLIENT_PRICE_LABEL = "Product Details Client Price Label"
    /**
     * Shares its text with DESC_PRODUCT_DETAILS_ITEM_DESCRIPTION below, and that text is the start
     * of DESC_PRODUCT_DETAILS_ITEM_TITLE's text, so prefix tests on it catch three members.
     */
    const val DESC_PRODUCT_DETAILS_ITEM = "Product Details Item"
    const val DESC_PRODUCT_DETAILS_SQUARE_FACTOR = "Product Details Square Factor"
    const val DESC_PRODUCT_DETAILS_TEXT = "Product Details Details Text"
    const val DESC_PRODUCT_DETAILS_CATALOG_PRICE = "Product Details Catalog Price"
    const val DESC_PRODUCT_DETAILS_ADD_TO_CART_BUTTON = "Product Details Add To Cart Button"
    const val DESC_PRODUCT_DETAILS_ITEM_DESCRIPTION = "Product Details Item"
    const val DESC_PRODUCT_DETAILS_ITEM_TITLE = "Product Details Item Title"
    const val DESC_PRODUCT_DETAILS_OFFER_NAME = "Product Details Offer Name"
    const val DESC_PRODUCT_DETAILS_OFFER_SIMILAR = "Product Details Ofertas Similares"
    const val DESC_PRODUCT_DETAILS_SPACIFICATION_TEXT = "Product Details Spacification Text"
    const val DESC_PRODUCT_DETAILS_TRADE_NAME = "Product Details Trade Name"
    /**
     * The constant name begins PRODUCT_ rather than PRODUCT_DETAILS_, but its text begins Product
     * Details, so a text prefix test groups it with the product details members.
     */
    const val DESC_PRODUCT_GANANCIA_REVENUE = "Product Details Ganancia Value"


    /**
     * These texts contain Gana+ with a plus sign. The section header member's text is Gana+ Brand
     * logo button Title, the same start as the two brand logo button members.
     */
    const val DESC_GANA_SECTION_HEADER = "Gana+ Brand logo button Title"
    const val DESC_GANA_BRAND_LOGO_BUTTON_ICON = "Gana+ Brand logo button Icon"
    const val DESC_GANA_BRAND_LOGO_BUTTON = "Gana+ Brand logo button"

    /**
     * The three categories texts spell Catagories, and the first text is the start of the other
     * two.
     */
    const val DESC_GANA_CATEGORIES_BUTTON = "Gana Catagories Button"
    const val DESC_GANA_CATEGORIES_BUTTON_TITLE = "Gana Catagories Button Title"
    const val DESC_GANA_CATEGORIES_BUTTON_LOGO = "Gana Catagories Button Logo"

    /**
     * The text is Checkout followed by a space, so it is the start of every text here that begins
     * with that word and a space. The tab, my order tab and sticky header texts below also end
     * with a space, which exact matching must include.
     */
    const val DESC_CHECKOUT_ = "Checkout "
    const val DESC_CHECKOUT_TAB_TITLE = "Checkout Tab Button "
    const val DESC_CHECKOUT_RESERVAR_BOTTOM_TAB = "Checkout Reservar Bottom Tab"
    const val DESC_MY_ORDER_TAB_TITLE = "My Order Tab Button "
    const val DESC_CHECKOUT_ENTER_ORDER_TITLE = "Checkout Enter Order Title"

    const val DESC_CHECKOUT_STICKY_HEADER_TITLE = "Checkout Sticky Header "

    /**
     * Three observation members, each text beginning Checkout Obervation, spelled that way. The
     * message text is the start of the message title text.
     */
    const val DESC_CHECKOUT_OBSERVATION_MESSAGE_TITLE = "Checkout Obervation Message Title"
    const val DESC_CHECKOUT_OBSERVATION_MESSAGE = "Checkout Obervation Message"
    const val DESC_CHECKOUT_OBSERVATION_MODEL = "Checkout Obervation Model"

    const val DESC_CHECKOUT_RESERVAR_REVENUE= "Checkout Reservar Revenue"
    const val DESC_CHECKOUT_RESERVAR_TOTAL= "Checkout Reservar Total"

    const val DESC_CHECKOUT_RESERVAR_BUTTON = "Checkout Reservar Button"
    const val DESC_CHECKOUT_SEARCH_FIELD_PRODCT_CODE = "Checkout Search Field Product Code"
    /**
     * Shares its text with DESC_CHECKOUT_DG_CARD_PRODUCT_IMAGE further down, so the text alone
     * cannot show which of the two was used.
     */
    const val DESC_CHECKOUT_CARD_PRODUCT_IMAGE = "Checkout Card Product Image"

    /**
     * DESC_CHECKOUT_CARD's text is the start of the discount label, cuv and strategy texts, but
     * not of the unit price and subtotal texts, which begin Checkout Product Card.
     */
    const val DESC_CHECKOUT_CARD = "Checkout Card"
    const val DESC_CHECKOUT_CARD_DISC_LABEL = "Checkout Card Discount Label"
    const val DESC_CHECKOUT_CARD_PRODUCT_CUV = "Checkout Card Product Cuv"
    const val DESC_CHECKOUT_CARD_UNIT_PRICE = "Checkout Product Card Unit Price"
    const val DESC_CHECKOUT_CARD_SUBTOTAL= "Checkout Product Card Subtotal"
    const val DESC_CHECKOUT_CARD_SUBTOTAL_LABEL= "Checkout Product Card Subtotal Label"
    const val DESC_CHECKOUT_UPDATED_OFFER_LABEL = "Checkout Updated Offer Label"

    const val DESC_CHECKOUT_CARD_STRATEGY_DESC = "Checkout Card Strategy Description"

    const val DESC_CHECKOUT_CARD_CUV_MESSAGE = "Checkout Card Cuv Message"
    /**
     * Holds the same text as DESC_CHECKOUT_MAX_AMOUNT_BOTTOMSHEET_DESCRIPTION below; both read
     * Checkout Max Amount Bottom Sheet Product Title.
     */
    const val DESC_CHECKOUT_MAX_AMOUNT_BOTTOMSHEET_TITLE = "Checkout Max Amount Bottom Sheet Product Title"
    const val DESC_CHECKOUT_MAX_AMOUNT_BOTTOMSHEET_ORDER_REVISIT_BUTTON = "Checkout Max Amount Bottom Sheet Order Revisit Button"

    const val DESC_CHECKOUT_MAX_AMOUNT_BOTTOMSHEET_DESCRIPTION = "Checkout Max Amount Bottom Sheet Product Title"

    const val DESC_CHECKOUT_OFFER_SOLD_OUT= "Checkout Offer Sold Out Label"
    /**
     * These two popup texts name no screen, unlike the Checkout prefix in their constant names.
     */
    const val DESC_CHECKOUT_POPUP_CANCEL_BUTTON = "Popup Cancel Button"
    const val DESC_CHECKOUT_POPUP_CLOSING_TEXT = "Popup Closing Text"

    /**
     * Named DELETE_BUTTON, but the text is only Checkout Product, which is the start of the client
     * name, label, description, unit price label, decrement and increment texts. A prefix test on
     * it selects all seven.
     */
    const val DESC_CHECKOUT_PRODUCT_DELETE_BUTTON = "Checkout Product"
    const val DESC_CHECKOUT_PRODUCT_CLIENT_NAME = "Checkout Product Client Name"
    const val DESC_CHECKOUT_PRODUCT_LABEL = "Checkout Product Label"
    const val DESC_CHECKOUT_PRODUCT_DESCRIPTION = "Checkout Product Description"
    const val DESC_CHECKOUT_PRODUCT_UNIT_PRICE_LABEL = "Checkout Product Unit Price Label"

    const val DESC_CHECKOUT_PRODUCT_DECREMENT_BUTTON = "Checkout Product Decrement Button"
    const val DESC_CHECKOUT_PRODUCT_INCREMENT_BUTTON = "Checkout Product Increment Button"

    /**
     * The snackbar text is the start of the image and message texts but not of the generic
     * snackbar texts, which begin Checkout Generic Snackbar.
     */
    const val DESC_CHECKOUT_SNACKBAR = "Checkout Snackbar"
    const val DESC_CHECKOUT_SNACKBAR_IMAGE = "Checkout Snackbar Image"
    const val DESC_CHECKOUT_SNACKBAR_MESSAGE = "Checkout Snackbar Message"

    const val DESC_CHECKOUT_NOTIFICATION_SUBTITLE = "Checkout Notification Subtitle"

    const val DESC_CHECKOUT_GANA_PRODUCT_CARD = "Checkout Gana Product Card"
    /**
     * Shares its text with DESC_CHECKOUT_GANA_PRODUCT_CARD; SEE_MORE_OFFER does not appear in the
     * text.
     */
    const val DESC_CHECKOUT_GANA_SEE_MORE_OFFER = "Checkout Gana Product Card"

    const val DESC_CHECKOUT_VARIABLE_PRICING_OFFER_TEXT = "Checkout Variable Pricing Offer Text"

    const val DESC_CHECKOUT_GENERIC_SNACKBAR = "Checkout Generic Snackbar"
    const val DESC_CHECKOUT_GENERIC_SNACKBAR_MESSAGE = "Checkout Generic Snackbar Message"
    const val DESC_CHECKOUT_GENERIC_SNACKBAR_ALERT_IMAGE = "Checkout Generic Snackbar Alert Image"

    /**
     * The my order detail texts use lowercase words after My, as do the other my order members
     * below. A case-sensitive comparison against My Order fails.
     */
    const val DESC_MY_ORDER_DETAIL_BILLING_DATE = "My order detail billing date"
    const val DESC_MY_ORDER_DETAIL_BANNER = "My order detail banner"

    /**
     * The DG members' texts name other things than their constant names: the card image repeats
     * DESC_CHECKOUT_CARD_PRODUCT_IMAGE's text, the popup texts begin Digital Catalog Cart or
     * Popup, and the list texts begin Pending Orders.
     */
    const val DESC_CHECKOUT_DG_CARD_PRODUCT_IMAGE = "Checkout Card Product Image"
    const val DESC_CHECKOUT_DG_POPUP_TITLE = "Digital Catalog Cart Title"
    const val DESC_CHECKOUT_DG_POPUP_ADD_TEXT = "Popup Add Products Text"
    const val DESC_CHECKOUT_DG_LIST_APPROVE = "Pending Orders Approve Button"
    const val DESC_CHECKOUT_DG_LIST_REJECT = "Pending Orders Reject Button"

    const val DESC_MY_ORDER_CONTENT_NOT_AVAILABLE = "My order content not available"
    const val DESC_MY_ORDER_SHEET_CARD = "My order sheet card"
    const val DESC_MY_ORDER_SHEET_CARD_LIST = "My order sheet card list"
    const val DESC_MY_ORDER_SHEET_FINAL_TOTAL = "My order sheet final total"
    const val DESC_MY_ORDER_SHEET_SHIPPING_AMOUNT = "My order sheet shipping amount"
    const val DESC_MY_ORDER_SHEET_TOTAL_AMOUNT = "My order sheet total amount"

    /**
     * There are four tracking state members. The delivered text reads in delivered state, while
     * the others read preparing, invoiced and in transit state.
     */
    const val DESC_MY_ORDER_DETAIL_STATE = "My order detail state"
    const val DESC_MY_ORDER_DETAIL_NUMBER = "My order detail number"
    const val DESC_MY_ORDER_DETAIL_TOTAL = "My order detail total"
    const val DESC_MY_ORDER_DETAIL_QUANTITY = "My order detail quantity"
    const val DESC_MY_ORDER_TRACKING_PREPARING_STATE = "My order tracking preparing state"
    const val DESC_MY_ORDER_TRACKING_INVOICED_STATE = "My order tracking invoiced state"
    const val DESC_MY_ORDER_TRACKING_IN_TRANSIT_STATE = "My order tracking in transit state"
    const val DESC_MY_ORDER_TRACKING_DELIVERED_STATE = "My order tracking in delivered state"

    /**
     * The discount scale group has fourteen members, each text beginning Discount scale in
     * lowercase after the first word.
     */
    const val DESC_DISCOUNT_SCALE_HEADER = "Discount scale header"
    const val DESC_DISCOUNT_SCALE_TITLE = "Discount scale title"
    const val DESC_DISCOUNT_SCALE_BODY_TITLE = "Discount scale body title"
    const val DESC_DISCOUNT_SCALE_BODY_TEXT = "Discount scale body text"
    const val DESC_DISCOUNT_SCALE_DATA_NOT_AVAILABLE = "Discount scale data not available"
    const val DESC_DISCOUNT_SCALE_DISCOUNT_RANGE = "Discount scale discount range"
    const val DESC_DISCOUNT_SCALE_DISCOUNT_TEXT = "Discount scale discount text"
    const val DESC_DISCOUNT_SCALE_PRICE_RANGE = "Discount scale price range"
    const val DESC_DISCOUNT_SCALE_PRICE_TEXT = "Discount scale price text"
    const val DESC_DISCOUNT_SCALE_IMP_NOTE_TEXT = "Discount scale imp note text"
    const val DESC_DISCOUNT_SCALE_DIGITAL_OFFERS = "Discount scale digital offers"
    const val DESC_DISCOUNT_SCALE_DIGITAL_OFFERS_TEXT = "Discount scale digital offers text"
    const val DESC_DISCOUNT_SCALE_LEGAL_ITEM_TEXT = "Discount scale legal item text"
    const val DESC_DISCOUNT_SCALE_DISCOUNT_TABLE = "Discount scale discount table"


    /**
     * The four reminder members' texts include Pedio Reminder. The last member's text is the start
     * of the other three, so a prefix test on it selects the set.
     */
    const val DESC_CHECKOUT_REMINDER_NOTIFICATION_TITLE = "Checkout Pedio Reminder notification Title"
    const val DESC_CHECKOUT_REMINDER_NOTIFICATION_MAX_AMOUNT_TITLE = "Checkout Pedio Reminder notification Max Amount Title"
    const val DESC_CHECKOUT_REMINDER_NOTIFICATION_SUBTITLE = "Checkout Pedio Reminder notification Subtitle"
    const val DESC_CHECKOUT_REMINDER_NOTIFICATION = "Checkout Pedio Reminder notification"


    /**
     * There are ten payment history members, each text beginning Payment history.
     */
    const val DESC_PAYMENT_HISTORY_DEBT_HEADER = "Payment history debt header"
    const val DESC_PAYMENT_HISTORY_DEBT_AMOUNT = "Payment history debt amount"
    const val DESC_PAYMENT_HISTORY_EXPIRATION_DATE = "Payment history expiration date"
    const val DESC_PAYMENT_HISTORY_BUTTON_LABEL = "Payment history button label"
    const val DESC_PAYMENT_HISTORY_STATUS_TITLE = "Payment history status title"
    const val DESC_PAYMENT_HISTORY_STATUS_SUBTITLE = "Payment history status subtitle"
    const val DESC_PAYMENT_HISTORY_MOVEMENTS_LABEL = "Payment history movements label"
    const val DESC_PAYMENT_HISTORY_MOVEMENTS_ELEMENT = "Payment history movements element"
    const val DESC_PAYMENT_HISTORY_WARNING_ICON = "Payment history warning icon"
    const val DESC_PAYMENT_HISTORY_YIRO_TEXT = "Payment history yiro text"

    /**
     * The digital catalog group runs to thirty-four members. The left, middle and right brand
     * image texts differ only in that one word, so code picking among them must name the exact
     * member.
     */
    const val DESC_DIGITAL_CATALOG_BACK_BUTTON = "Digital Catalog Back Button"
    const val DESC_DIGITAL_CATALOG_MY_CATALOG_TITLE = "Digital Catalog My Catalog Title"
    const val DESC_DIGITAL_CATALOG_BOTTOM_SHEET_HEADER = "Digital Catalog Bottom Sheet Header"
    const val DESC_DIGITAL_CATALOG_BOTTOM_SHEET_TEXT_FIELD = "Digital Catalog Bottom Sheet Text Field"
    const val DESC_DIGITAL_CATALOG_BOTTOM_SHEET_EDIT_ICON_CTA = "Digital Catalog Bottom Sheet Edit Icon Cta"
    const val DESC_DIGITAL_CATALOG_BOTTOM_SHEET_CLOSE_CTA = "Digital Catalog Bottom Sheet Close Cta"
    const val DESC_DIGITAL_CATALOG_BOTTOM_SHEET_SHARE_CTA = "Digital Catalog Bottom Sheet Share Cta"
    const val DESC_DIGITAL_CATALOG_BOTTOM_SHEET_TAB = "Digital Catalog Bottom Sheet Tab"
    const val DESC_DIGITAL_CATALOG_INSTANT_DELIVERY_HEADER = "Digital Catalog Instant Delivery Header"
    const val DESC_DIGITAL_CATALOG_INSTANT_DELIVERY_IMAGE = "Digital Catalog Instant Delivery Image"
    const val DESC_DIGITAL_CATALOG_INACTIVE_INSTANT_DELIVERY_DESCRIPTION = "Digital Catalog Inactive Instant Delivery Description"
    const val DESC_DIGITAL_CATALOG_INACTIVE_INSTANT_DELIVERY_KNOW_MORE = "Digital Catalog Inactive Instant Delivery Know More"
    const val DESC_DIGITAL_CATALOG_INACTIVE_INSTANT_DELIVERY_ACTIVATE_BUTTON = "Digital Catalog Inactive Instant Delivery Activate Button"
    const val DESC_DIGITAL_CATALOG_ACTIVE_INSTANT_DELIVERY_BANK_DETAILS_CTA = "Digital Catalog Active Instant Delivery Bank Details Cta"
    const val DESC_DIGITAL_CATALOG_ACTIVE_INSTANT_DELIVERY_BENEFITS_CTA = "Digital Catalog Active Instant Delivery Benefits Cta"
    const val DESC_DIGITAL_CATALOG_SUMMARY_TITLE = "Digital Catalog Summary Title"
    const val DESC_DIGITAL_CATALOG_SUMMARY_VIEW_REPORT_CTA = "Digital Catalog Summary View Report Cta"
    const val DESC_DIGITAL_CATALOG_SUMMARY_METRIC_TITLE = "Digital Catalog Summary Metric Title"
    const val DESC_DIGITAL_CATALOG_SUMMARY_METRIC = "Digital Catalog Summary Metric"
    const val DESC_DIGITAL_CATALOG_CURRENT_CAMPAIGN_HEADER = "Digital Catalog Current Campaign Header"
    const val DESC_DIGITAL_CATALOG_CAMPAIGN_REDIRECTION = "Digital Catalog Campaign Redirection"
    const val DESC_DIGITAL_CATALOG_BRAND_LEFT_IMAGE = "Digital Catalog Brand Left Image"
    const val DESC_DIGITAL_CATALOG_BRAND_MIDDLE_IMAGE = "Digital Catalog Brand Middle Image"
    const val DESC_DIGITAL_CATALOG_BRAND_RIGHT_IMAGE = "Digital Catalog Brand Right Image"
    const val DESC_DIGITAL_CATALOG_VIEW_MORE_OPTION = "Digital Catalog View More Option"
    const val DESC_DIGITAL_CATALOG_WHATSAPP_COMMERCE_HEADER = "Digital Catalog Whatsapp Commerce Header"
    const val DESC_DIGITAL_CATALOG_WHATSAPP_COMMERCE_IMAGE = "Digital Catalog Whatsapp Commerce Image"
    const val DESC_DIGITAL_CATALOG_WHATSAPP_COMMERCE_SHARE = "Digital Catalog Whatsapp Commerce Share"
    const val DESC_DIGITAL_CATALOG_VIDEO_BANNER_HEADER = "Digital Catalog Video Banner Header"
    const val DESC_DIGITAL_CATALOG_VIDEO_BANNER_IMAGE = "Digital Catalog Video Banner Image"
    const val DESC_DIGITAL_CATALOG_VIDEO_BANNER_SHARE = "Digital Catalog Video Banner Share"
    const val DESC_DIGITAL_CATALOG_VIDEO_BANNER_FOOTER = "Digital Catalog Video Banner Footer"
    const val DESC_DIGITAL_CATALOG_COPY_LINK = "Digital Catalog Copy Link"
    const val DESC_DIGITAL_CATALOG_SOCIAL_WHATSAPP_SHARE = "Digital Catalog Social Whatsapp Share"

    /**
     * The two video player texts begin Video Player, separate from the digital catalog video
     * banner members above.
     */
    const val DESC_VIDEO_PLAYER_CLOSE_CTA = "Video Player Close Cta"
    const val DESC_VIDEO_PLAYER_WHATSAPP_SHARE_CTA = "Video Player Whatsapp Share Cta"


    const val DESC_LIMITED_TIME_BONUS_TAG = "Limited Time Bonus Tag"

    /**
     * The CB members mix styles: most texts are title or lower case, but DESC_CB_MAINTAIN and
     * DESC_CB_TE_FALTAN_MSG hold uppercase texts, one with an underscore, so exact matching must
     * copy them as written.
     */
    const val DESC_CB_POINTS_ACHIEVED = "CB Points Achieved"
    const val DESC_CB_PERIOD = "CB Period"
    const val DESC_CB_REMAINING_PEDIDOS = "CB remaining pedidos"
    const val DESC_CB_MAINTAIN = "CB LEVEL MAINTAINED_POINTS_LABEL"
    const val DESC_CB_ACHIEVED_CARD = "CB Achieved Card"
    const val DESC_CB_BENEFITS_TITLE_MSG = "CB Benefits title"
    const val DESC_CB_BENEFITS_MSG = "CB Benefits messages"
    const val DESC_CB_NIVEL_TITLE = "CB nivel title"
    const val DESC_CB_PROGRESS_BAR = "CB progress bar"
    const val DESC_CB_BENEFITS_ICON= "CB Benefits icons"
    const val DESC_CB_BENEFITS_VIEWMORE_VIEWLESS= "CB Benefits viewmore viewless"
    const val DESC_CB_TE_FALTAN_MSG = "CB LEVEL REQUIRE POINT"
    const val DESC_CB_STEP = "CB Step Button"

    /**
     * These three texts keep Spanish wording as written. The list tab title text begins with the
     * whole text of DESC_CB_TAB_I_TITLE up to TAB, but they differ after Best Sellers.
     */
    const val DESC_CB_PRODUCTS_LIST_TAB_TITLE = "CB Pack de Best Sellers y Demostradores"
    const val DESC_CB_TAB_I_TITLE = "CB Pack de Best Sellers TAB"
    const val DESC_CB_TAB_II_TITLE = "CB Demostradores TAB"

    /**
     * The my order and campaign banner text is the start of its two banner siblings' texts, so a
     * prefix test on it matches three members.
     */
    const val DESC_MY_ORDER_AND_CAMPAIGN_BANNER = "My order and campaign banner"
    const val DESC_MY_ORDER_AND_CAMPAIGN_BANNER_CAMPAIGN_TEXT = "My order and campaign banner campaign text"
    const val DESC_MY_ORDER_AND_CAMPAIGN_BANNER_CAMPAIGN_LIST = "My order and campaign banner campaign list"
    const val DESC_MY_ORDER_AND_UPCOMING_CAMPAIGN_DETAIL_CARD = "My order and upcoming campaign detail card"
    const val DESC_MY_ORDER_AND_UPCOMING_CAMPAIGN_DETAIL_CARD_LIST = "My order and upcoming campaign detail card list"
    const val DESC_MY_ORDER_AND_PREVIOUS_CAMPAIGN_DETAIL_CARD = "My order and previous campaign detail card"


    /**
     * The stock out texts are all uppercase with spaces. A case-sensitive comparison against a
     * title-case form fails, and DESC_STOCK_OUT_PRODUCT_CARD's text is the start of the cuv and
     * list texts.
     */
    const val DESC_STOCK_OUT_PRODUCT_SEARCH_BAR = "STOCK OUT PRODUCT SEARCH BAR"
    const val DESC_STOCK_OUT_PRODUCT_CONTENT_NOT_AVAILABLE = "STOCK OUT PRODUCT CONTENT NOT AVAILABLE"
    const val DESC_STOCK_OUT_PRODUCT_CARD = "STOCK OUT PRODUCT CARD"
    const val DESC_STOCK_OUT_PRODUCT_CARD_CUV = "STOCK OUT PRODUCT CARD CUV"
    const val DESC_STOCK_OUT_PRODUCT_CARD_LIST = "STOCK OUT PRODUCT CARD LIST"
    const val DESC_STOCK_OUT_PRODUCT_DISPLAY_TITLE = "STOCK OUT PRODUCT DISPLAY TITLE"
    /**
     * The alternative replacement sheet has seven members, each text beginning Alternative
     * Replacement Bottomsheet.
     */
    const val DESC_ALTERNATIVE_REPLACEMENT_BOTTOMSHEET_CTA_LABEL = "Alternative Replacement Bottomsheet CTA Label"
    const val DESC_ALTERNATIVE_REPLACEMENT_BOTTOMSHEET_CLOSE_ICON = "Alternative Replacement Bottomsheet Close Icon"
    const val DESC_ALTERNATIVE_REPLACEMENT_BOTTOMSHEET_ORIGINAL_NAME = "Alternative Replacement Bottomsheet Original Name"
    const val DESC_ALTERNATIVE_REPLACEMENT_BOTTOMSHEET_ORIGINAL_IMAGE = "Alternative Replacement Bottomsheet Original Image"
    const val DESC_ALTERNATIVE_REPLACEMENT_BOTTOMSHEET_ARROW = "Alternative Replacement Bottomsheet Arrow"
    const val DESC_ALTERNATIVE_REPLACEMENT_BOTTOMSHEET_REPLACEMENT_NAME = "Alternative Replacement Bottomsheet Replacement Name"
    const val DESC_ALTERNATIVE_REPLACEMENT_BOTTOMSHEET_REPLACEMENT_IMAGE = "Alternative Replacement Bottomsheet Replacement Image"
    const val DESC_BONUS_PRODUCT_PASSED_MESSAGE = "Bonus Product Deadline Passed Message"

    /**
     * The mini SLP set has ten members. DESC_MINI_SLP_CARD's text is Mini SLP Card CTA, so it is
     * not the start of the other card texts; a prefix test on Mini SLP Card is needed to select
     * them.
     */
    const val DESC_MINI_SLP_CARD_STRATEGY_DESC = "Mini SLP Card Strategy Description"
    const val DESC_MINI_SLP_CARD = "Mini SLP Card CTA"
    const val DESC_MINI_SLP_CARD_DISCOUNT = "Mini SLP Card Discount"
    const val DESC_MINI_SLP_CARD_PRICE = "Mini SLP Card Price"
    const val DESC_MINI_SLP_CARD_TITLE = "Mini SLP Card Title"
    const val DESC_MINI_SLP_CARD_CHOOSE_OPTION = "Mini SLP Card Choose Option"
    const val DESC_MINI_SLP_CARD_TONE_NAME = "Mini SLP Card Tone Name"
    const val DESC_MINI_SLP_CARD_DISCOUNT_LABEL = "Mini SLP Card Discount Label"
    const val DESC_MINI_SLP_CARD_TAG = "Mini SLP Card Tag"
    const val DESC_MINI_SLP_SIMILAR_OFFERS_LABEL = "Mini SLP Similar Offers Label"

    /**
     * There are eight multi billing date members, and no text begins with another in full, so each
     * needs an exact match.
     */
    const val DESC_MULTI_BILLING_FIRST_DATE = "Multi Billing First Date"
    const val DESC_MULTI_BILLING_SECOND_DATE = "Multi Billing Second Date"
    const val DESC_MULTI_BILLING_LAST_DATE_TITLE = "Multi Billing Last Date Title"
    const val DESC_MULTI_BILLING_CHANGE_DATE_TITLE = "Multi Billing Change Date Title"
    const val DESC_MULTI_BILLING_SELECTED_DATE = "Multi Billing Selected Date"
    const val DESC_MULTI_BILLING_BILLED_DATE = "Multi Billing Billed Date"
    const val DESC_MULTI_BILLING_LOCKED_DATE = "Multi Billing Locked Date"
    const val DESC_MULTI_BILLING_EXPIRED_DATE = "Multi Billing Expired Date"

    /**
     * The three checkout multi billing texts say SubTitle with a capital T, which matters for a
     * case-sensitive comparison.
     */
    const val DESC_CHECKOUT_MULTI_BILLING_BOTTOM_SHEET_TITLE = "Checkout Multi Billing Bottom Sheet Title"
    const val DESC_CHECKOUT_MULTI_BILLING_BOTTOM_SHEET_SUBTITLE = "Checkout Multi Billing Bottom Sheet SubTitle"
    const val DESC_CHECKOUT_MULTI_BILLING_BOTTOM_SHEET_CONFIRMATION_BUTTON = "Checkout Multi Billing Bottom Sheet Confirmation Button"

    /**
     * The referrals group has twenty members, each text beginning Referrals. The count and type
     * members' texts add prize, and the how it works texts add refer, which the constant names
     * leave out.
     */
    const val DESC_REFERRALS_TITLE = "Referrals title"
    const val DESC_REFERRALS_SUBTITLE = "Referrals subtitle"
    const val DESC_REFERRALS_CAMPAIGN_PILL = "Referrals campaign pill"
    const val DESC_REFERRALS_EARNINGS_QUESTION = "Referrals earnings question"
    const val DESC_REFERRALS_PRIZE_NAME = "Referrals prize name"
    const val DESC_REFERRALS_PRIZE_IMAGE = "Referrals prize image"
    const val DESC_REFERRALS_MESSAGE = "Referrals message"
    const val DESC_REFERRALS_HOW_IT_WORKS = "Referrals refer how it works"
    const val DESC_REFERRALS_HOW_IT_WORKS_TEXT = "Referrals refer how it works text"
    const val DESC_REFERRALS_REFER_TITLE = "Referrals refer title"
    const val DESC_REFERRALS_REFER_SUBTITLE = "Referrals refer subtitle"
    const val DESC_REFERRALS_REFER_DESCRIPTION = "Referrals refer description"
    const val DESC_REFERRALS_COMPETITION = "Referrals competition"
    const val DESC_REFERRALS_COUNT = "Referrals prize count"
    const val DESC_REFERRALS_TYPE = "Referrals prize type"
    const val DESC_REFERRALS_LEVEL_NAME = "Referrals level name"
    const val DESC_REFERRALS_EMPTY_CHARTS = "Referrals empty charts"
    const val DESC_REFERRALS_EMPTY_DESCRIPTION = "Referrals empty description"
    const val DESC_REFERRALS_EMPTY_TEXT = "Referrals empty text"
    const val DESC_REFERRALS_EMPTY_TITLE = "Referrals empty title"


    /**
     * The forgot password group has twenty-one members, and this text is the start of all the
     * others. The country selection member's text is Forgot Password Selection, with no Country.
     */
    const val DESC_FORGOT_PASSWORD = "Forgot Password"
    const val DESC_FORGOT_PASSWORD_SEND_CODE = "Forgot Password Send Code"
    const val DESC_FORGOT_PASSWORD_CONFIRM_PASSWORD = "Forgot Password Confirm Password"
    const val DESC_FORGOT_PASSWORD_ENTER_CODE = "Forgot Password Enter Code"
    const val DESC_FORGOT_PASSWORD_COUNTRY_SELECTION = "Forgot Password Selection"
    const val DESC_FORGOT_PASSWORD_BACK_BUTTON = "Forgot Password Back Button"
    const val DESC_FORGOT_PASSWORD_CONTINUE_BUTTON = "Forgot Password Continue Button"
    const val DESC_FORGOT_PASSWORD_USER_NAME_INPUT_FIELD = "Forgot Password User Name Input Field"
    const val DESC_FORGOT_PASSWORD_SEND_CODE_BACK_BUTTON = "Forgot Password Send Code Back Button"
    const val DESC_FORGOT_PASSWORD_ENTER_CODE_BACK_BUTTON = "Forgot Password Enter Code Back Button"
    const val DESC_FORGOT_PASSWORD_CONFIRM_PASSWORD_BACK_BUTTON = "Forgot Password Confirm Password Back Button"
    const val DESC_FORGOT_PASSWORD_ENTER_CODE_OTP_INPUT_FIELD = "Forgot Password Enter Otp Input Field"
    const val DESC_FORGOT_PASSWORD_SEND_CODE_SMS_CARD = "Forgot Password Send Code SMS Card"
    const val DESC_FORGOT_PASSWORD_SEND_CODE_EMAIL_CARD = "Forgot Password Send Code Email Card"
    const val DESC_FORGOT_PASSWORD_ENTER_CODE_SEND_TEXT_MESSAGE = "Forgot Password Enter Code Send Text Message Label"
    const val DESC_FORGOT_PASSWORD_CONFIRM_CTA = "Forgot Password Confirm Password CTA"
    /**
     * The two confirm password inputs differ only by the final digit, 1 or 2, so code must name
     * the exact member.
     */
    const val DESC_FORGOT_PASSWORD_CONFIRM_PASSWORD_INPUT_1 = "Forgot Password Confirm Password Input 1"
    const val DESC_FORGOT_PASSWORD_CONFIRM_PASSWORD_INPUT_2 = "Forgot Password Confirm Password Input 2"
    const val DESC_FORGOT_PASSWORD_EMAIL_VERIFICATION = "Forgot Password Email Verification"
    const val DESC_FORGOT_PASSWORD_EMAIL_VERIFICATION_FORWARD_TO_MAIL = "Forgot Password Email Verification Forward To Mail"
    /**
     * The text writes EmailVerification as one word, unlike the two email verification members
     * above.
     */
    const val DESC_FORGOT_PASSWORD_EMAIL_VERIFICATION_BACK_BUTTON = "Forgot Password EmailVerification Back Button"


    /**
     * The first three checkout suggested cart texts begin Suggested Cart without Checkout, while
     * the section texts begin Checkout Suggested Cart Section. A prefix test on Checkout Suggested
     * Cart selects only the section members.
     */
    const val DESC_CHECKOUT_SUGGESTED_CART_TITLE = "Suggested Cart Title"
    const val DESC_CHECKOUT_SUGGESTED_CART_SUBTITLE = "Suggested Cart Subtitle"
    const val DESC_CHECKOUT_SUGGESTED_CART_LABEL = "Suggested Cart Label"
    const val DESC_CHECKOUT_SUGGESTED_CART_SECTION_TITLE = "Checkout Suggested Cart Section Title"
    const val DESC_CHECKOUT_SUGGESTED_CART_SECTION_VALUED_PRICE_LABEL = "Checkout Suggested Cart Section Valued Price Label"
    const val DESC_CHECKOUT_SUGGESTED_CART_SECTION_VALUED_PRICE_VALUE = "Checkout Suggested Cart Section Valued Price Value"
    const val DESC_CHECKOUT_SUGGESTED_CART_SECTION_HEADER = "Checkout Suggested Cart Section Header"
    const val DESC_CHECKOUT_SUGGESTED_CART_SECTION_COMPRA_PRICE_LABEL = "Checkout Suggested Cart Section Compra Price Label"
    const val DESC_CHECKOUT_SUGGESTED_CART_SECTION_COMPRA_PRICE_VALUE = "Checkout Suggested Cart Section Compra Price Value"
    const val DESC_CHECKOUT_SUGGESTED_CART_SECTION_GANA_PRICE_LABEL = "Checkout Suggested Cart Section Gana Price Label"
    const val DESC_CHECKOUT_SUGGESTED_CART_SECTION_GANA_PRICE_VALUE = "Checkout Suggested Cart Section Gana Price Value"
    const val DESC_CHECKOUT_SUGGESTED_CART_SECTION_DESC = "Checkout Suggested Cart Section Description"
    /**
     * The two upselling texts begin Suggested Cart Upselling, so a prefix test on Suggested Cart
     * also matches them. The subtitle text spells Subitle.
     */
    const val DESC_CHECKOUT_SUGGESTED_CART_UPSELLING_TITLE = "Suggested Cart Upselling Title"
    const val DESC_CHECKOUT_SUGGESTED_CART_UPSELLING_SUBTITLE = "Suggested Cart Upselling Subitle"

    /**
     * The text is only Upselling Label, with no checkout prefix.
     */
    const val DESC_CHECKOUT_UPSELLING_LABEL = "Upselling Label"

    /**
     * Holds the same text as DESC_CHECKOUT_RESERVAR_BOTTOM_TAB, Checkout Reservar Bottom Tab,
     * though the name speaks of a popup subtitle.
     */
    const val DESC_CHECKOUT_CONFERMATION_POPUP_SUBTITLE = "Checkout Reservar Bottom Tab"
    /**
     * These two texts begin Checkout Reservar Bottom Sheet, with Sheet as a separate word, unlike
     * the BottomSheet texts of the checkout bottom sheet group.
     */
    const val DESC_CHECKOUT_CONFERMATION_BOTTOMSHEET_DELETE = "Checkout Reservar Bottom Sheet Delete Product Title"
    const val DESC_CHECKOUT_CONFERMATION_BOTTOMSHEET_RESERVE_BUTTON = "Checkout Reservar Bottom Sheet Reserve Your Order Button"
    /**
     * The text begins Home Product Card, so a prefix test on that phrase matches this member along
     * with the first six product card members and DESC_HOME_PRODUCT_CARD_TITLE.
     */
    const val DESC_PRODUCT_CARD_CHOOSE_OPTION = "Home Product Card Choose Option Button"

}
