/*
 * Holds regex patterns as plain strings for document numbers, six-digit PINs, four-digit codes,
 * free text, names and email addresses.
 */
package biz.eltara.consultoras.yiro.util

const val REGEX_DOCUMENT_NUMBER_ALPHANUMERIC_UP_TO_15 = "^[a-zA-Z0-9]{1,15}$"
// Six-digit PIN without repeated digits, ascending/descending runs or repeated triplets.
val REGEX_CREATE_PASSWORD = "^(?!000000)(?!111111)(?!222222)(?!333333)(?!444444)(?!555555)(?!666666)(?!777777)(?!888888)(?!999999)(?!012345|123456|234567|345678|456789|987654|876543|765432|654321|543210)(?!012012|123123|234234|345345|456456|567567|678678|789789|987987|876876|765765|654654|543543|432432|321321|210210)[0-9]{6}(?!\\d{6}\\Z)"
/**
 * Same as REGEX_CREATE_PASSWORD without the ascending and descending run lookahead, so 123456
 * passes here but 111111 and 123123 fail.
 */
val REGEX_REPEATED_NUMBERS = "^(?!000000)(?!111111)(?!222222)(?!333333)(?!444444)(?!555555)(?!666666)(?!777777)(?!888888)(?!999999)(?!012012|123123|234234|345345|456456|567567|678678|789789|987987|876876|765765|654654|543543|432432|321321|210210)[0-9]{6}(?!\\d{6}\\Z)"
/**
 * Rejects only six-digit runs; its list also contains 567890 and 098765, which
 * REGEX_CREATE_PASSWORD does not reject.
 */
val REGEX_CONSECUTIVE_NUMBERS = "^(?!012345|123456|234567|345678|456789|567890|098765|987654|876543|765432|654321|543210)[0-9]{6}(?!\\d{6}\\Z)"
/**
 * Exactly four digits: 0421 passes and 421 fails.
 */
const val REGEX_FOUR_DIGIT_NUMBER = "^[0-9]{4}$"
const val REGEX_STRING_HAS_LOWERCASE_CHARS = ".*[a-z].*"
const val REGEX_NUMBERS_MAX_LENGTH_9 = "^^\\d{9}$"
const val REGEX_MIN_2_MAX_50 = "^[A-Za-z0-9ñáéíóúüÑÁÉÍÓÚÜ\\s.]{2,50}$"
const val REGEX_MIN_2_MAX_256 = "^[A-Za-z0-9ñáéíóúüÑÁÉÍÓÚÜ\\s.]{2,256}$"
/**
 * Unlike the two patterns above, this one excludes digits and ü/Ü, so only letters, whitespace and
 * dots pass.
 */
const val REGEX_MIN_2_MAX_256_NAME = "^[a-zA-ZñáéíóúÑÁÉÍÓÚ\\s.]{2,256}$"
const val REGEX_EMAIL_VALIDATION = "^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,4}\$"
