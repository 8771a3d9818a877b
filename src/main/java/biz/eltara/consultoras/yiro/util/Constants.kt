/*
 * Holds app-wide values shared across screens: Spanish modal titles, analytics content and section
 * tags, date patterns, input and paging limits, delay lengths, URL paths and cipher names. There
 * is no behavior here. The two lists are plain vals because const allows only primitives and
 * strings.
 */
package biz.eltara.consultoras.yiro.util

import biz.eltara.consultoras.yiro.model.Catalog

const val INITIAL_SWAPPABLE_STATE = 0
const val MAX_REGISTERS_BY_PAGE = 25
/**
 * A format pattern: String.format(PHONE_DIAL, "123456789") gives "tel:123456789".
 */
const val PHONE_DIAL = "tel:%s"
const val BULLET_CODE = "\u2022"
const val EDIT_PHONE_MODAL_TITLE = "Editar número de celular"
const val EDIT_EMAIL_MODAL_TITLE = "Editar email"
const val CONFIRMATION_BOTTOM_SHEET = "confirmationBottomSheet"

/**
 * Each entry passes the same text as both arguments.
 */
val COMPANY_TYPES_LIST: List<Catalog> = listOf(Catalog("Privada", "Privada"), Catalog("Pública", "Pública"))
val EXPECTED_OCCUPATIONS_LIST: List<String> = listOf("SELF_CONSULT_BEAUTY", "SELF_EMPLOYED")
/**
 * A mode is matched by these exact integers, 1 and 2.
 */
const val SHOW_DELETE_OPTION = 1
const val SHOW_DELETE_AND_COLLECT_OPTIONS = 2

const val OTP_MODAL_TITLE = "Verificación en dos pasos"
const val OTP_MODAL_TITLE_DELETE_ACCOUNT = "Verifica tu identidad para eliminar cuenta"
const val OTP_MODAL_SCREEN_NAME = "OtpModal"

/**
 * Content prefixes end in "::" and screen-class suffixes start with it, so "menu_2::" + "x" gives
 * "menu_2::x".
 */
const val MENU_BOTTOM_CONTENT = "menu_2::"
const val MENU_BOTTOM_SCREEN_CLASS = "::menu_2"
const val MENU_DRAWER_CONTENT = "menu_1::"
const val MENU_DRAWER_SCREEN_CLASS = "::menu_1"
const val MENU_DRAWER_SELECTED_CONTENT = "abrir_menu_1"
/**
 * EEEE is the full day name, hh the 12-hour clock and a the AM/PM marker. Names follow the
 * formatter's locale.
 */
const val VOUCHER_DATE_DAY_OF_WEEK_TIME_12 = "EEEE dd MMM - hh:mm a"
const val COLLECT_DATE_FORMAT_OUTPUT = "d MMMM"
const val CLIENTS_DEBT_DATE_FORMAT_OUTPUT = "MMMM dd"
/**
 * Parse pattern for incoming dates with two-digit day and month and four-digit year, separated by
 * slashes.
 */
const val DEBT_DATE_FORMAT_FROM_BACK = "dd/MM/yyyy"
const val DEBT_DATE_FORMAT_OUTPUT = "d MMM yyyy"
const val NEW_PASSWORD_TITLE_MODAL = "!Nueva contraseña!"
const val UPDATE_SUCCESS_TITLE_MODAL = "Actualización exitosa"
const val POLITIC_EXPOSED_TITLE_MODAL = "¿Qué es una Persona Expuesta Políticamente(PEP)?"

// OTP Constants
const val LENGTH_OTP = 4

/**
 * Doubles, so parsed amounts can be compared against them directly.
 */
const val MIN_AMOUNT = 1.0
const val MAX_AMOUNT = 4950.0
const val EMPTY_VALUE = ""
const val COPY_CIP_VALUE = "copiar::CIP"
const val VALUE_12 = 12
const val NO_VALUE_SELECTED = "No"
const val YES_VALUE_SELECTED = "Si"
/**
 * Step codes in a flow; the PEP form path below ends with the same "3.4datosPEP".
 */
const val OCCUPATION_CONSULTANT = "3.2Consultora"
const val OCCUPATION_NO_CONSULTANT = "3.2noConsultora"
const val IS_NOT_POLITIC_EXPOSED = "3.3PEP"
const val IS_POLITIC_EXPOSED = "3.4datosPEP"
/**
 * Starts with "::" so it can be appended after a section prefix.
 */
const val OWNS_RELATIVES = "::¿Posee parientes vivos PEP hasta el segundo grado de consanguinidad (padres, hijos, hermanos y nietos) y segundo grado de afinidad (cónyuge o conviviente, suegros y cuñados)?"
const val OWNS_STAKES = "::¿Posees participación, aporte o capital social igual o mayor al 25% en alguna (s) empresa (s)?"
const val VALUE_180 = 180f

const val POLICIES_CONSULTANT_URL = "/policies"
const val TERMS_CONSULTANT_URL = "/legal"
const val TERMS_PASSWORD_URL = "/conditions"
const val ALL_TERMS_URL = "/contracts"

// Coroutines delays
const val DELAY_TIME = 500L
/**
 * The same lengths appear in Long and Int forms because coroutine delay takes a Long millisecond
 * count while other APIs take Int.
 */
const val DELAY_500MS = 500L
const val DELAY_500M = 500
const val DELAY_1S = 1000L
const val DELAY_1S_INT = 1000
const val DELAY_2S = 2000L
const val DELAY_3S = 3000L
const val DELAY_4S = 4000L
const val DELAY_5S = 5000L
/**
 * 20000 ms is 20 seconds.
 */
const val WAIT_TIME_MILLIS = 20000L
const val NAME_MAX_CHARACTER_TO_COLLECT = 30

// Biometrics start constants
const val BIOMETRIC_PASSED = "ACCEPT"
/**
 * Kotlin string equality is case-sensitive, so an outcome must match these upper-case texts
 * exactly.
 */
const val BIOMETRIC_REFER = "REFER"
const val BIOMETRIC_REJECT = "REJECT"
const val BIOMETRIC_STOP = "STOP"
const val BIOMETRIC_ERROR = "ERROR"
const val BIOMETRIC_NO_DECISION = "NODECISION"
const val DEVICE_DETECTED = "SDK"

const val ANIMATED_CHECK_SIZE = 72

// QR Constants
const val QR_DEFAULT_VALUE = "QR"

const val SECOND_IN_MILLISECONDS = 1000L

const val ELTARA_SCREEN_NAME = "Brand"

// Share profile
const val SHARE_IMAGE_TYPE = "image/*"
/**
 * The order of the two %s matters: recipient then subject here, phone then text in the next link.
 */
const val MAIL_TO_LINK = "mailto:%s?subject=%s"
const val WHATSAPP_PACKAGE = "com.whatsapp"
const val WHATSAPP_LINK = "https://api.whatsapp.com/send?phone=%s&text=%s"

// Activate Card Analytics
const val ACTIVATE_CARD_INIT_EVENT = "inicio"
const val ACTIVATE_CARD_SCANNER_EVENT = "escanearQR"

// Yiro Contact Info
const val YIRO_ELTARA_WHATSAPP_CONTACT = "51900000000"
const val YIRO_ELTARA_EMAIL_CONTACT = "atencion@support.example"

// Encrypt and Decrypt
const val ALGORITHM = "AES"
/**
 * CBC mode needs a 16-byte IV, and PKCS7 padding fills the last block to 16 bytes.
 */
const val TRANSFORMATION = "AES/CBC/PKCS7PADDING"
/**
 * SHA-256 gives a 32-byte digest, the size of an AES-256 key.
 */
const val SHA_ALGORITHM = "SHA-256"
const val LOCK = "WGJMNGU0Tm11MXdoWnA3cVN5NjVMVnhFVkYydU5uRTQ="

const val MAX_INPUT_PASSWORD_DIGITS = 6
const val DELETED_ACCOUNT_TITLE_MODAL = "Tu cuenta ha sido eliminada"

// Sendmoney
const val SENDMONEY_DEFAULT_DESCRIPTION = "Bank transfer"
const val SENDMONEY_DEFAULT_EXTERNAL_ID = "-"
/**
 * Fee and tax are kept as two-decimal strings, not numbers.
 */
const val SENDMONEY_DEFAULT_FEE = "0.00"
const val SENDMONEY_DEFAULT_SOURCE = "Transfer"
const val SENDMONEY_DEFAULT_TAX = "0.00"

const val YIR0_ELTARA_LIMA_PHONE_CONTACT = "(511) 000 0000"
const val YIR0_ELTARA_PROVINCE_PHONE_CONTACT = "0800 00000"
const val MAX_AVATAR_SIZE = 5
const val PHONE_DIGITS_TO_SHOW = 4

const val MOVEMENTS_HISTORIC_SELECTED = "filtrar_historial::"

// Share
const val SHARE_BUTTON_TITLE_ICON = "Compartir"
const val SHARE_ERROR = "No es posible realizar esta acción"

const val TOTAL_SUSPENSIVES_LINES = 60

const val PHYSICAL_CARD_TYPE = "PHYSICAL"
const val VIRTUAL_CARD_TYPE = "VIRTUAL"
const val CARD_STATUS_INACTIVE = "INACTIVE"
const val STATUS_ACTIVE = "ACTIVE"

// Modal Info
const val RECHARGE_INFORMATIVE_MODAL_TITLE = "¿Cómo realizar la recarga?"
const val COLLECT_INFORMATIVE_MODAL_TITLE = "¿Cómo me realizarán el pago?"

const val ERROR_CONTENT_EVENT = "error::"

// Default values
const val DEFAULT_PAGE = "1"
/**
 * Paging and query defaults are held as strings, not numbers.
 */
const val DEFAULT_MAX_CLIENT_BY_PAGE = "100"
const val DEFAULT_DAYS_TO_QUERY = "99"
const val DEFAULT_USER_AMOUNT = "0"

const val COPY_CYBERSOURCE_PAYMENT = "copiar::Cybersource"
const val EFFECTIVE_PAYMENT = "pagoEfectivo"
const val PAY_DEBT_CONTENT_SELECTED = "pagar_deuda"
const val DELETE_DEBT_TITLE_MODAL = "Eliminar deuda"
const val DELETE_REQUEST = "borrar_solicitud"

/**
 * Segments are joined with "::", matching the analytics tags above.
 */
const val DESTINATION_PEP_FORM = "Yiro::onboarding::step3::3.4datosPEP"
const val CYBERSOURCE = "tarjeta"

// Consultant Events
const val CONSULTANT_EDIT_PHONE_MODAL = "modal_editar_celular"
const val CONSULTANT_EDIT_EMAIL_MODAL = "modal_editar_email"
const val CONSULTANT_EDIT_PHONE = "editar_celular"
const val CONSULTANT_EDIT_EMAIL = "editar_email"

const val VALUE_100 = 100
const val SAVED_SUCCESSFULLY_TITLE_MODAL = "Se guardó exitosamente"

/**
 * 0.4 alpha draws a disabled field at 40% opacity.
 */
const val ALPHA_FIELD_DISABLED = 0.4f
const val ANCHOR_INDEX_0 = 0
const val ANCHOR_ZERO_VALUE = 0f
const val BACK_ICON_CONTENT_DESCRIPTION = "backIcon"
const val BACK_SELECTED_CONTENT = "volver"
const val BACK_TO_APP_ACCOUNT_DELETED = -2
const val CAMERA_DISTANCE_VALUE = 8
/**
 * Same text as the platform's camera permission name; CONTACTS_PERMISSION likewise matches the
 * contacts one.
 */
const val CAMERA_PERMISSION = "android.permission.CAMERA"
const val CANCELLED_TRANSACTION_TITLE_MODAL = "Transferencia declinada"
const val CARD_BLOCKED_TITLE_MODAL = "Tu tarjeta esta bloqueada"
const val CARD_FLIP_SECTION = "::tarjeta"
const val COLLECT_DEBT_CONTENT_SELECTED = "cobrar_deuda"
const val COMMA_DELIMITER = ","
const val CONTACTS_CONTENT = "contacto"
const val CONTACTS_PERMISSION = "android.permission.READ_CONTACTS"
const val CONTACTS_SECTION = "cobrar::buscarCliente"
const val CONTACT_TEXT = "contacto::"
const val DECIMAL_SEPARATOR = "."
const val DURATION_800 = 800
const val END_URL_SUBSTRING = 29
const val FRACTIONAL_THRESHOLD = 0.5f
const val INDEX_TIME_START_POSITION = 11
const val INVALID_DATE_ERROR = "Fecha inválida"
const val ITEM_RELATION_FACTOR = 6
const val LENGHT_TIME = 8
const val LENGTH_DATE = 10
const val MAXIMUM_DATE = 0L
/**
 * Unlike MAX_AMOUNT, this limit is a string and must be parsed before comparing.
 */
const val MAX_AMOUNT_TO_EFFECTIVE_PAYMENT = "500.00"
const val MAX_INPUT_MONEY_DIGITS = 11
const val MAX_LINE_ONE = 1
const val MAX_MASKED_NUMBER = 4
const val MAX_MONTHS_TRANSACTIONS_INQUIRY = 3
const val MAX_ONBOARDING_TRANSACTIONS = 5
const val MAX_TRANSACTIONS_BY_PAGE = 25
const val MAX_TRANSACTIONS_DAYS = 99
const val MAX_TRANSACTIONS_PAGES = 99
const val MINIMUM_DATE = -3650L
const val MOVEMENT_RESPONSE_CODE_0 = "00"
/**
 * With Int operands, 1250 / ONEHUNDRED_DIVIDER is 12 because integer division drops the fraction.
 */
const val ONEHUNDRED_DIVIDER = 100
const val PHONE_NUMBER_DIGITS = 9
const val PHONE_NUMBER_MAX_DIGITS = 12
const val PIN_MAX_DIGITS = 4
const val RECOVER_PASSWORD = "RECOVER_PASSWORD"
const val REQUEST_CARD_TITLE_MODAL = "¡Listo! Te enviaremos tu tarjeta en el siguiente pedido."
const val RESEND_REQUEST = "reenviar_solicitud"
const val ROWS_TO_MULTIPLY = 6
const val SPACE_DELIMITER = " "
const val START_URL_SUBSTRING = 8
const val TERMS_MODAL_SCREEN = "Terminos y condiciones"
const val TERMS_MODAL_SECTION_STEP_FOUR = "Yiro::onboarding::step4::terminosYCondiciones"
const val TERMS_MODAL_SECTION_STEP_ONE = "Yiro::onboarding::step1::terminosYCondiciones"
const val TOP_APP_BAR_OFFSET = -24
const val TRANSFER_SCREEN_CLASS = "transferencia::verificando"
const val VALUE_0 = 0
const val VALUE_1 = 1
const val VALUE_11 = 11
const val VALUE_2 = 2
const val VALUE_5 = 5
const val VALUE_60 = 60
const val VALUE_8 = 8
const val VALUE_TO_SEPARATE_AVATAR = -8
const val ZERO_AMOUNT = "0"
/**
 * A Char for padStart: "7".padStart(2, ZERO_PAD_CHAR) gives "07".
 */
const val ZERO_PAD_CHAR = '0'
