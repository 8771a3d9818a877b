/*
 * Renders the "Contenido:" section of a product detail screen from the components of a
 * ProductListResponseData. It uses a per-component layout when there are several components, or
 * when the only one's squareFactor is not 1. That layout draws one row per component with its
 * quantity and name, then either previews of the options already chosen for it or a button asking
 * the user to choose. A lone component with squareFactor 1 and non-empty opciones instead gets a
 * ToneSelector above a seven-column grid of image swatches. All selection state lives in
 * MutableState parameters owned by the caller: swatch clicks write selectedTone and clear
 * isInvalid, chosen options are read from chooseProductOptionList, and any change to those choices
 * is left to the callbacks.
 */
package com.oblavan.capabilities.presentation.reusableComponents.pdp.element

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.oblavan.capabilities.presentation.model.pdp.chooseoption.ChooseProductOptionDataModel
import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.theme.cornerRadiusSmall
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.quintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing_2
import com.oblavan.capabilities.presentation.theme.sl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.surroundingSpacingSmall
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.util.getChooseOptionText
import kotlin.math.ceil

/**
 * selectedTone and isInvalid are read and written only by the single-tone grid, and
 * chooseProductOptionList is only read, by the per-component rows, so the composable recomposes
 * from the caller's state but never edits the option list itself. hideDetail suppresses the "Ver
 * detalle" link.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProductDetailsComponents(
    productListResponseData: ProductListResponseData,
    selectedTone: MutableState<ComponentsOptions?>,
    isInvalid: MutableState<Boolean>,
    chooseProductOptionList: MutableState<List<ChooseProductOptionDataModel>>,
    onViewMoreClick: (Components) -> Unit,
    selectedOptionPreviewCtaClick: (Components) -> Unit,
    hideDetail: Boolean

) {
    val componentsWithOptions = productListResponseData.components

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = couple_internal_spacing)
                .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The heading is drawn whatever the list holds, including when it is empty.
        Text(
            text = "Contenido:",
            modifier =
                Modifier
                    .align(Alignment.Start)
                    .padding(top = monuple_internal_spacing),
            style =
                subtitle2.copy(
                    color = text_black,
                ),
        )

        // Inside this apply, size and firstOrNull refer to the component list. This condition and
        // the one on the single-tone block never both hold, so a non-empty list uses exactly one
        // of the two layouts; an empty list enters here and draws nothing, because forEach has no
        // items.
        componentsWithOptions.apply {
            // A single component with square factor 1 is shown as a tone selector below instead
            if (size > 1 || firstOrNull()?.squareFactor != 1) {
                forEach { components ->
                    val componentOptions = components?.opciones
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = monuple_large_internal_spacing, bottom = halff_internal_spacing_2),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(
                            text = "x${components?.squareFactor}",
                            modifier =
                                Modifier.semantics(mergeDescendants = false) {
                                    testTag = ProductDetailTestTags.ProductSquareFactor.name
                                },
                            style =
                                subtitle2.copy(
                                    color = text_black,
                                ),
                        )

                        // weight(1f) gives the name all remaining width, which keeps the quantity
                        // at the start and pushes the detail link, when present, to the end of the
                        // row.
                        Text(
                            text = components?.nombreComercial ?: "",
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .padding(start = s_horizontal_spacing, bottom = sl_horizontal_spacing)
                                    .semantics(mergeDescendants = false) {
                                        testTag = ProductDetailTestTags.ProductTradeName.name
                                    },
                            style =
                                subtitle2.copy(
                                    color = text_black,
                                ),
                        )

                        // size here is still the size of the component list, so a single component
                        // never gets the link, even when its squareFactor is not 1.
                        if (size > 1 && !hideDetail) {
                            components?.apply {
                                Text(
                                    text = "Ver detalle",
                                    modifier =
                                        Modifier
                                            .clickable {
                                                // this is the non-null component received by the
                                                // enclosing apply, so the callback gets the row's
                                                // own component rather than a layout scope.
                                                onViewMoreClick(this)
                                            }
                                            .padding(horizontal = s_horizontal_spacing),
                                    style =
                                        subtitle2.copy(
                                            color = text_black,
                                            textDecoration = TextDecoration.Underline,
                                        ),
                                )
                            }
                        }
                    }
                    // A component whose opciones are null or empty shows only the row above, with
                    // no preview and no chooser.
                    if (!componentOptions.isNullOrEmpty()) {
                        // The entry is matched on cuv. If no entry matches, the selection is empty
                        // and the null-safe isError call below yields null, so nothing is drawn
                        // under this component's row.
                        val selectionOptionList =
                            chooseProductOptionList
                                .value
                                .firstOrNull { it.cuv == components?.cuv }
                        val selectedOptionList = selectionOptionList?.selectedOption?.value ?: listOf()
                        if (selectedOptionList.isNotEmpty()) {
                            // A single selected option that has its own opciones makes every
                            // preview of this component wide, so all of its previews share one
                            // width.
                            val isCustomSelection = selectedOptionList.any { it.opciones.isNotEmpty() }
                            selectedOptionList.forEach { selectedOption ->
                                SelectedOptionPreview(
                                    item = selectedOption,
                                    ctaLabel = "Cambiar",
                                    wide = isCustomSelection
                                ) {
                                    // Each preview's "Cambiar" action reports the whole component,
                                    // not the particular option, so the caller decides what to
                                    // reopen.
                                    components?.let { selectedOptionPreviewCtaClick(it) }
                                }
                            }
                        } else {
                            // The button appears only when the matched entry has a non-null
                            // isError, which is passed on unchanged as the button's state; its
                            // label comes from getChooseOptionText with the component's
                            // squareFactor and the singular and plural words.
                            selectionOptionList?.isError?.let { isError ->
                                ChooseOptionButton(
                                    text =
                                        getChooseOptionText(
                                            components?.squareFactor,
                                            chooseText = "Elige",
                                            optionText = "opcion",
                                            optionsText = "opciones",
                                        ),
                                    errorMsg = "Debes elegir una opción",
                                    onClick = {
                                        components?.let { selectedOptionPreviewCtaClick(it) }
                                    },
                                    state = isError,
                                )
                            }
                        }
                    }
                }
            }
        }

        if (componentsWithOptions.size == 1 && componentsWithOptions.first()?.squareFactor == 1) {
            componentsWithOptions.first()?.apply {
                val componentOptions = opciones
                if (!componentOptions.isNullOrEmpty()) {
                    // squareFactor is always 1 inside this branch, so this text reads "Elige 1
                    // opción".
                    val chooseText = "Elige $squareFactor opción"
                    // remember has no keys, so both states are created on first composition and
                    // keep whatever is later written to them instead of being reset from
                    // chooseText on recomposition.
                    val isToneError = remember { mutableStateOf(chooseText) }
                    val errorMessage = remember { mutableStateOf("Debes elegir una opción") }
                    ToneSelector(
                        placeholderText = chooseText,
                        textValue = isToneError,
                        componentsOptionsList = componentOptions,
                        selectedTone = selectedTone,
                        showError = isInvalid,
                        errorText = errorMessage,
                    )
                    // The height is 55dp per row of seven swatches. For example, 10 options need
                    // ceil(10 / 7) = 2 rows, giving 110dp, and 7 options give a single row of
                    // 55dp. This gives the lazy grid a bounded height set by its content.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(7),
                        modifier =
                            Modifier
                                .padding(top = s_vertical_spacing_2)
                                .height(
                                    (
                                        55 *
                                            ceil(
                                                componentOptions.size.toDouble() / 7,
                                            ).toInt()
                                    )
                                        .dp,
                                ),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        items(componentOptions) { colorVariants ->
                            Box(
                                modifier =
                                    Modifier
                                        .aspectRatio(1f),
                            ) {
                                // While isInvalid is true every swatch gets a red border;
                                // otherwise only the swatch equal to selectedTone gets a black
                                // one. The border is added before padding and clip, so it
                                // surrounds the padded area while the image and its click ripple
                                // are clipped to the rounded shape. A click stores this option as
                                // selectedTone and clears isInvalid, which drops the red borders
                                // from all swatches on the next recomposition.
                                GlideImage(
                                    model = colorVariants.imagenURL,
                                    contentDescription = "Image",
                                    modifier =
                                        Modifier
                                            .size(quintuple_internal_spacing)
                                            .let { modifier ->
                                                if (isInvalid.value || selectedTone.value == colorVariants) {
                                                    modifier.border(
                                                        width = strokeWidthSmall,
                                                        color =
                                                            if (isInvalid.value) {
                                                                text_error_red
                                                            } else {
                                                                Color.Black
                                                            },
                                                        shape = RoundedCornerShape(cornerRadiusSmall),
                                                    )
                                                } else {
                                                    modifier
                                                }
                                            }
                                            .padding(surroundingSpacingSmall)
                                            .clip(RoundedCornerShape(cornerRadiusSmall))
                                            .clickable(
                                                onClick = {
                                                    selectedTone.value = colorVariants
                                                    isInvalid.value = false
                                                },
                                            ),
                                    contentScale = ContentScale.None,
                                    alignment = Alignment.Center,
                                )
                            }
                        }
                    }
                } else {
                    // Without options the lone component falls back to the same quantity and name
                    // row used above, but with no detail link and no chooser.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = monuple_large_internal_spacing, bottom = halff_internal_spacing_2),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(
                            text = "x$squareFactor",
                            modifier =
                                Modifier.semantics(mergeDescendants = false) {
                                    testTag = ProductDetailTestTags.ProductSquareFactor.name
                                },
                            style =
                                subtitle2.copy(
                                    color = text_black,
                                ),
                        )

                        Text(
                            text = nombreComercial ?: "",
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .padding(start = s_horizontal_spacing, bottom = sl_horizontal_spacing)
                                    .semantics(mergeDescendants = false) {
                                        testTag = ProductDetailTestTags.ProductTradeName.name
                                    },
                            style =
                                subtitle2.copy(
                                    color = text_black,
                                ),
                        )
                    }
                }
            }
        }
    }
}
