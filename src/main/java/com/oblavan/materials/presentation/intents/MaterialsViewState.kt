/*
 * Holds one reassignable MaterialsViewStates value as the materials screen's ViewState.
 */
package com.oblavan.materials.presentation.intents

import com.oblavan.core.base.ViewState

data class MaterialsViewState(
    var materialsViewState: MaterialsViewStates
) : ViewState
