/*
 * Supplies one shared composable lambda that draws a tinted close icon.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_800

/**
 * As a top-level val, every reference shares this single lambda instance.
 */
internal val closeIconContent: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_close_primary_yiro_sdk), contentDescription = "close", tint = fuchsiaBlue_800)
}
