/*
 * Holds the detail screen's current state in a mutable field, so one holder can be updated in
 * place.
 */
package com.oblavan.materials.presentation.intents

import com.oblavan.core.base.ViewState

data class MaterialDetailViewState(
    var materialsViewState: MaterialDetailViewStates
) : ViewState
