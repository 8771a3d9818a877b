package com.oblavan.capabilities.util

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.core.utils.getValueOrEmpty
import java.util.Stack

object AnalyticsSectionStack {

    /**
     * java.util.Stack keeps the top as the last list element, so firstOrNull and indexOf search
     * from the bottom and lastOrNull searches from the top.
     */
    private val sectionStack: Stack<AnalyticsSections> = Stack()

    /**
     * Adds a section to the analytics stack if its value differs from the last one.
     * Nothing is added while the stack is empty.
     */
    fun addIfNotLast(section: AnalyticsSections) {
        if (sectionStack.isNotEmpty() && sectionStack.peek()?.value != section.value) add(section)
    }

    /**
     * Adds a section to the analytics stack if the last section is not one of the provided sections.
     * Nothing is added while the stack is empty.
     */
    fun addIfNotLast(section: AnalyticsSections, vararg sectionsToCheck: AnalyticsSections) {
        // Unlike the single-section overload, this checks the top with equality of the sections
        // themselves rather than comparing their value strings.
        if (sectionStack.isNotEmpty() && !sectionsToCheck.contains(sectionStack.peek())) add(
            section
        )
    }

    /**
     * Removes the top-most analytics section from the stack while ensuring that any necessary updates
     * are made to product detail page sections.
     *
     * If the stack contains more than one item:
     * 1. The last screen section is retrieved using [getLastScreenSection].
     * 2. The index of this last screen section within the stack is determined.
     * 3. If the last screen section exists:
     *    - If it is an [AnalyticsSections.Screen.ProductDetailPage], it checks if there is another
     *      [AnalyticsSections.Screen.ProductDetailPage] directly below it.
     *        - If so, that section below is replaced by a non-persistent product detail page.
     *    - The top item on the stack is then removed.
     * If the stack contains only one item:
     *    - If the stack is not empty, the only item on the stack is removed.
     *
     * If the stack is empty, the method does nothing.
     */
    fun removeTopSection() {
        if (sectionStack.size > 1) {
            val lastScreen = getLastScreenSection()
            // indexOf returns the first equal element from the bottom, which may be an earlier
            // equal screen rather than the topmost one.
            val index = sectionStack.indexOf(lastScreen)
            if (index != -1) {
                lastScreen?.let {
                    if (it is AnalyticsSections.Screen.ProductDetailPage) {
                        // getOrNull yields null when the screen is at index 0, so nothing is
                        // rewritten at the bottom of the stack.
                        if (sectionStack.getOrNull(index - 1) is AnalyticsSections.Screen.ProductDetailPage) {
                            // Set non persistent product detail page for the page below
                            sectionStack[index - 1] = AnalyticsSections.Screen.ProductDetailPage(false)
                        }
                    }
                }
            }
            // The top may be a component above the last screen, yet the product detail adjustment
            // above is still based on that screen.
            sectionStack.pop()
        } else {
            // Reached with size 0 or 1; Stack.pop throws EmptyStackException on an empty stack.
            if (!sectionStack.isEmpty()) sectionStack.pop()
        }
    }

    /**
     * Adds a new analytics section to the top of the section stack with specific handling
     * for consecutive product detail pages.
     *
     * When a new [AnalyticsSections.Screen.ProductDetailPage] section is being added and the most
     * recent screen section (retrieved with [getLastScreenSection]) is also a product detail page,
     * that existing section is replaced in place by a persistent product detail page.
     * The new section is then pushed onto the stack.
     *
     * @param section The new [AnalyticsSections] item to be added to the stack.
     */
    fun add(section: AnalyticsSections) {

        // Looked up before the push, so this is the previous screen, never the new section.
        val lastScreenSection: AnalyticsSections? = getLastScreenSection()

        val lastIsProductDetail: Boolean = lastScreenSection is AnalyticsSections.Screen.ProductDetailPage
        val nextIsProductDetail: Boolean = section is AnalyticsSections.Screen.ProductDetailPage

        if (lastIsProductDetail && nextIsProductDetail) {
            val index: Int = sectionStack.indexOf(lastScreenSection)
            if (index != -1) {
                // If last section was product detail and current section is product detail, we
                // will be changing the last section to a persistent product detail page,
                // represented by the value `true` for the `persistent` constructor parameter.
                sectionStack[index] = AnalyticsSections.Screen.ProductDetailPage(true)
            }
        }
        sectionStack.push(section)
    }

    /**
     * Adds the provided [AnalyticsSections] item to the stack if it does not already exist in the stack's contents.
     */
    fun addIfNotExists(section: AnalyticsSections) {
        val sticker: AnalyticsSections? =
            sectionStack.firstOrNull { it.value == section.value }
        // Duplicates are detected by value only, at any depth in the stack.
        if (sticker == null) add(section)
    }

    /**
     * Clears all analytics sections stored in the stack.
     */
    fun clear() {
        sectionStack.clear()
    }

    /**
     * Clears the whole stack and pushes a new analytics section to the stack.
     */
    fun clearStackAndPushAnalyticsSection(section: AnalyticsSections) {
        sectionStack.clear()
        // On the now empty stack there is no previous screen, so add only pushes.
        add(section)
    }

    /**
     * Checks if the stack contains a specific section.
     */
    fun contains(section: AnalyticsSections): Boolean {
        return sectionStack.any { it.value == section.value }
    }

    /**
     * Generate a string representation of given [AnalyticsSections] values.
     */
    fun generateStringBySections(vararg sections: AnalyticsSections): String {
        // For sections with values "A" and "B" this gives "A :: B"; with no sections it gives "".
        return sections.joinToString(" :: ") { it.value }
    }

    /**
     * Generates an analytics section string from the given sections.
     *
     * @param sections list of [AnalyticsSections] which needs to be appended the
     * [currentAnalyticsSection] as a prefix with " :: " delimiter in between,
     *
     * In case that [currentAnalyticsSection] is empty, the current analytics sections stored in the [AnalyticsSectionStack]
     * will be used instead.
     *
     * @param currentAnalyticsSection custom [String] that acts as a prefix with " :: " delimiter in between.
     *
     * @see getCurrentAnalyticsSection
     */
    fun getAnalyticSectionWithSuffix(
        vararg sections: AnalyticsSections,
        currentAnalyticsSection: String = ""
    ): String =
        currentAnalyticsSection.getValueOrEmpty().run {
            "${this.ifEmpty { getCurrentAnalyticsSection() }} :: ${sections.joinToString(" :: ") { it.value }}"
        }

    /**
     * Gets the current analytics section with respect to the existing analytics values stored in the [AnalyticsSectionStack]
     *
     * @return String including the current analytics sections stored in the stack.
     */
    fun getCurrentAnalyticsSection(): String {
        val section = sectionStack.indexOfLast { it is AnalyticsSections.Screen && it.rootSection }
            .takeIf { it != -1 } ?: 0
        val builder = StringBuilder()
        for (i in section until sectionStack.size) {
            builder.append(sectionStack[i].value)
            // The delimiter is placed between items only, e.g. [A, B, C] gives "A :: B :: C".
            if (i != sectionStack.size - 1) builder.append(" :: ")
        }
        return builder.toString()
    }

    /**
     * Generate current analytics section since last root section.
     *
     * A **root section** is a screen section whose `rootSection` is true. When no root section
     * is present, the whole stack is used.
     *
     * @return current analytics string since last root section.
     */
    fun getCurrentAnalyticsSectionSinceLastRootSection(): String {
        val lastRootSection = sectionStack.lastOrNull { it is AnalyticsSections.Screen && it.rootSection }
        return lastRootSection?.let {
            val rootIndex = sectionStack.lastIndexOf(it)
            sectionStack.subList(rootIndex, sectionStack.size)
        }?.joinToString(" :: ") { it.value } ?: sectionStack.joinToString(" :: ") { it.value }
    }

    fun getLastRootSection(section: AnalyticsSections): AnalyticsSections? {
        // Searches from the bottom, so the lowest matching root screen is returned.
        return sectionStack.firstOrNull { it.value == section.value && it is AnalyticsSections.Screen && it.rootSection }
    }

    /**
     * Retrieves the last added [AnalyticsSections.Screen] from stack.
     *
     * @see AnalyticsSections.Screen
     */
    fun getLastScreenSection(): AnalyticsSections? {
        return sectionStack.lastOrNull { it is AnalyticsSections.Screen }
    }

    /**
     * Retrieves the last added [AnalyticsSections] from stack.
     */
    fun getLastSection(): AnalyticsSections? {
        // The isNotEmpty check keeps peek from throwing EmptyStackException.
        return if (sectionStack.isNotEmpty()) sectionStack.peek() else null
    }

    /**
     * It removes all [AnalyticsSections.Component] analytics sections contained in the stack.
     *
     * @see AnalyticsSections.Component
     */
    fun removeAllComponents() {
        // Removes components at any depth, not only those on top.
        sectionStack.removeAll { it is AnalyticsSections.Component }
    }

    /**
     * It removes analytics sections [AnalyticsSections.Component] until a screen is found. It stops
     * removing components from the stack when a screen is encountered along the way.
     *
     * @see AnalyticsSections.Component
     * @see AnalyticsSections.Screen
     */
    fun removeComponentsUntilAScreen() {
        while (sectionStack.isNotEmpty() && sectionStack.peek() !is AnalyticsSections.Screen) {
            // Goes through removeTopSection so its product detail handling applies; the first
            // screen reached stays on the stack.
            AnalyticsSectionStack.removeTopSection()
        }
    }

    /**
     * It removes the last added [AnalyticsSections] in the stack if its value matches one of the given sections.
     */
    fun removeIfLast(vararg sections: AnalyticsSections) {
        if (sectionStack.isNotEmpty() && sections.any { sectionStack.peek()?.value == it.value }) removeTopSection()
    }

    /**
     * It removes from the top a specific screen. It iterate over the stack from the top (i.e., the last element) until the specified screen is encountered
     * or the stack is empty. Once the specific screen is found (if it exists and is not empty), it is removed from the stack.
     * Additionally, it removes any component items associated with this screen using [AnalyticsSectionStack.removeComponentsUntilAScreen].
     */
    fun removeScreenFromTop(screen: AnalyticsSections) {
        // If no section has this value, the loop empties the whole stack.
        while (sectionStack.isNotEmpty() && sectionStack.peek()?.value != screen.value) {
            removeTopSection()
        }
        if (sectionStack.isNotEmpty()) removeTopSection()
        // Clears any components left on top of the screen below the removed one.
        removeComponentsUntilAScreen()
    }

    /**
     * It removes the sections from the stack until it encounters a screen section whose `rootSection` is true,
     * or the stack is empty.
     */
    fun removeSectionsUntilRoot() {
        // Pops directly, bypassing removeTopSection's product detail handling; the root screen
        // itself stays.
        while (sectionStack.isNotEmpty() && ((sectionStack.peek() as? AnalyticsSections.Screen)?.rootSection != true)) {
            sectionStack.pop()
        }
    }

    /**
     * This function replaces the top-most analytics section in the stack with the new provided section if they are of the same type,
     * otherwise the new section is added on top. Nothing happens while the stack is empty.
     */
    fun replaceIfAlreadyPresent(section: AnalyticsSections) {
        if (sectionStack.isNotEmpty()) {
            // Compares runtime classes, not values.
            if (sectionStack.peek()!!::class == section::class) {
                sectionStack.pop()
                // Re-adding through add means a new product detail page can mark a product detail
                // page below as persistent.
                add(section)
            } else add(section)
        }
    }

    /**
     * [getCurrentAnalyticsSection] read as a property, the form many callers use.
     */
    val currentAnalyticsSection: String
        @JvmName("currentAnalyticsSection") get() = getCurrentAnalyticsSection()

    /**
     * [getCurrentAnalyticsSectionSinceLastRootSection] read as a property.
     */
    val currentAnalyticsSectionSinceLastRootSection: String
        @JvmName("currentAnalyticsSectionSinceLastRootSection") get() = getCurrentAnalyticsSectionSinceLastRootSection()
}
