/*
 * Two dropdown selectors that share one layout: a DropdownInput field above a bordered
 * DropdownMenu whose width matches the field. Clicking the field or its icon toggles the
 * remembered expanded flag. Picking an item closes the menu and reports the choice. The shown
 * value always comes back from the caller's itemSelected on recomposition, so the caller must
 * store the picked value and pass it back for it to appear. One version takes plain strings and
 * the other takes Catalog entries.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.dropdown

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

import biz.eltara.consultoras.yiro.model.Catalog
import biz.eltara.consultoras.yiro.ui.components.DropdownInput
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_300
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme

@Composable
fun DefaultPreview() {
    IndigoTheme {
    }
}


/**
 * Renders itemsList as menu rows. A null or empty list gives an open menu with no rows, and a null
 * onItemSelected means picks are not reported.
 */
@Composable
fun DropdownMenuComponent(modifier: Modifier, itemsList: List<String>? = emptyList(), menuTitle : String, itemSelected : String, menuPlaceholder: String = "", onItemSelected: ((item: String) -> Unit)? = {}){
    // Remembered across recompositions; each toggle recomposes the field so its expanded look
    // follows the menu.
    var mExpanded by remember { mutableStateOf(false) }
    // Starts at Size.Zero, so the menu gets zero width until the field has been laid out once.
    var mTextFieldSize by remember { mutableStateOf(Size.Zero)}
    // Not remembered: reset to itemSelected on every recomposition
    var selected = itemSelected

    Column(modifier = modifier,verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // onGloballyPositioned records the field's pixel size after each layout, which the menu
        // below uses for its width.
        DropdownInput(modifier = Modifier
            .onGloballyPositioned { coordinates ->
                mTextFieldSize = coordinates.size.toSize()
            }
            .clickable { mExpanded = !mExpanded },
            textPlaceholder = menuPlaceholder,
            selectedValue = selected,
            textTitle = menuTitle,
            onTextChanged = {selected = it},
            mExpanded = mExpanded,
            onClickedIcon = {mExpanded = !mExpanded }
        )
        // A tap outside or back press only closes the menu; selection and the callback are left
        // alone.
        DropdownMenu(
            expanded = mExpanded,
            onDismissRequest = { mExpanded = false },
            modifier = Modifier
                .width(with(LocalDensity.current) { mTextFieldSize.width.toDp() })
                .padding(top = 0.dp)
                .border(1.dp, fuchsiaBlue_300, shape = RoundedCornerShape(10.dp))
        ) {
            // Rows follow list order; duplicate strings give duplicate rows, and each reports the
            // same label.
            itemsList.orEmpty().forEach { label ->
                DropdownMenuItem(
                    onClick = {
                        selected = label
                        mExpanded = false
                        onItemSelected?.invoke(label)
                    },
                    contentPadding = PaddingValues(0.dp), content = {
                        Column(
                            modifier = Modifier.align(alignment = Alignment.CenterVertically).padding(top = 0.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Every row, the first included, draws a 1.dp divider above its label,
                            // so the rows read as separated bands inside the bordered menu.
                            Divider(modifier = Modifier.padding(top = 0.dp), color = fuchsiaBlue_300, thickness = 1.dp)
                            TextBody2(
                                modifier = Modifier.padding(start = 12.dp, end=12.dp, top = 16.dp),
                                label
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Same flow as DropdownMenuComponent, but rows come from Catalog entries. Each row shows the
 * entry's value, and the callback gets the whole Catalog object rather than the text.
 */
@Composable
fun DropdownMenuInit(modifier: Modifier, catalogList: List<Catalog>? = emptyList(), menuTitle : String, itemSelected : String, menuPlaceholder: String = "", onItemSelected: ((item: Catalog) -> Unit)? = {}){
    var mExpanded by remember { mutableStateOf(false) }
    // Zero until the field is first positioned, after which it drives the menu width as above.
    var mTextFieldSize by remember { mutableStateOf(Size.Zero)}
    // Not remembered: reset to itemSelected on every recomposition
    var selected = itemSelected

    Column(modifier = modifier,verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        DropdownInput(modifier = Modifier
            .onGloballyPositioned { coordinates ->
                mTextFieldSize = coordinates.size.toSize()
            }
            .clickable { mExpanded = !mExpanded },
            textPlaceholder = menuPlaceholder,
            selectedValue = selected,
            textTitle = menuTitle,
            onTextChanged = {selected = it},
            mExpanded = mExpanded,
            onClickedIcon = {mExpanded = !mExpanded }
        )
        DropdownMenu(
            expanded = mExpanded,
            onDismissRequest = { mExpanded = false },
            modifier = Modifier
                .width(with(LocalDensity.current) { mTextFieldSize.width.toDp() })
                .padding(top = 0.dp)
                .border(1.dp, fuchsiaBlue_300, shape = RoundedCornerShape(10.dp))
        ) {
            // Duplicate values show as separate rows, but each still hands its own Catalog object
            // to the callback.
            catalogList.orEmpty().forEach {label ->
                DropdownMenuItem(
                    onClick = {
                        selected = label.value
                        mExpanded = false
                        onItemSelected?.invoke(label)
                    },
                    contentPadding = PaddingValues(0.dp), content = {
                        Column(
                            modifier = Modifier.align(alignment = Alignment.CenterVertically).padding(top = 0.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Same divider-above-label row layout as in the string version.
                            Divider(modifier = Modifier.padding(top = 0.dp), color = fuchsiaBlue_300, thickness = 1.dp)
                            TextBody2(
                                modifier = Modifier.padding(start = 12.dp, end=12.dp, top = 16.dp),
                                label.value
                            )
                        }
                    }
                )
            }
        }
    }
}
