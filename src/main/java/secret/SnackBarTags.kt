package secret

/**
 * Content description and test tag of the image in the image snack bar.
 */
const val SNACK_BAR_IMAGE = "Snack Bar Image"

/**
 * Content description and test tag of the message in the image snack bar.
 */
const val SNACK_BAR_MESSAGE = "Snack Bar Message"
