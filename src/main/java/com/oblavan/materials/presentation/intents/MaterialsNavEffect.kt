/*
 * Navigation effects: close the materials screen, or open details for an id and brand.
 */
package com.oblavan.materials.presentation.intents

import com.oblavan.core.base.NavEffect

sealed class MaterialsNavEffect : NavEffect {
    data object CloseMaterialsScreen : MaterialsNavEffect()
    data class NavigateToDetailScreen(val id:Int,val currentBrandName:String) : MaterialsNavEffect()
}
