package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing

/**
 * Lazy list item that adds a horizontal gap in the categories list
 */
val CategoriesSpacerItemLambda: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.width(m_vertical_spacing)) }
