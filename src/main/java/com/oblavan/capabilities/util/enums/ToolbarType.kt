/*
 * A closed set of four toolbar styles, so a when over it needs no else branch.
 */
package com.oblavan.capabilities.util.enums

sealed class ToolbarType {
    data object DefaultAppBar : ToolbarType()
    data object BackButtonAppBar : ToolbarType()
    data object MenuAppBar : ToolbarType()
    data object NoAppBar : ToolbarType()
}
