package secret

/**
 * Test tag parts of the close icon of the loyalty-program gift popup, joined as "label.element".
 */
object CloseIconSemantics2 {
    const val GroupLabel = "Loyalty program pop up"
    const val GroupElement = "close icon"
}

/**
 * Content description of the loyalty-program gift popup title.
 */
object TitleSemantics3 {
    const val GroupLabel = "Loyalty program pop up title"
}

/**
 * Content description of the loyalty-program gift popup subtitle.
 */
object SubtitleSemantics2 {
    const val GroupLabel = "Loyalty program pop up subtitle"
}
