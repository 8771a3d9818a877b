package com.oblavan.onboarding.forgotpassword.utils

internal class CommonUtils {
    companion object {
        /**
         * The parameter is non-null, so this only tests for an empty string.
         */
        fun isNullOrEmpty(string: String): Boolean = string.isEmpty()
        /**
         * isDigit accepts any Unicode digit. "123456789" gives true, "12345a789" false, and ""
         * false.
         */
        fun isNineDigitNumber(string: String): Boolean {
            if (string.isNotEmpty()) {
                for (ch in string) if (!ch.isDigit()) return false
                return string.length == 9
            }
            return false
        }

        fun isEmailValid(email: String): Boolean {
            val emailRegex = Regex("^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})")
            return emailRegex.matches(email)
        }

        fun areStringsEqual(string1: String, string2: String): Boolean = string1 == string2

        fun maskLastFourDigits(input: String): String {
            if (input.length <= 4) {
                // If the input has 4 or fewer digits, return it unchanged.
                return input
            }

            // For example, "123456789" becomes "*****6789" because the length is kept.
            val lastFourDigits = input.takeLast(4)
            val maskedDigits = "*".repeat(input.length - 4)

            return "$maskedDigits$lastFourDigits"
        }

        fun maskEmail(email: String): String {
            val atIndex = email.indexOf('@')
            // This finds the first dot anywhere, which may be in the username.
            val dotIndex = email.indexOf('.')

            if (atIndex == -1 || dotIndex == -1) {
                // If there is no '@' symbol or no '.' in the email, return the original email as is.
                return email
            }

            val username = email.substring(0, atIndex)
            val maskedUsername = if (username.length > 2) {
                val firstTwoChars = username.substring(0, 2)
                firstTwoChars + "*".repeat(username.length - 2)
            } else {
                // If the username has 2 or fewer characters, keep the first character and mask the rest.
                username.substring(0, 1) + "*"
            }

            val maskedEmail = maskedUsername + email.substring(atIndex)
            return maskedEmail
        }
    }
}
