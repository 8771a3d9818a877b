package secret

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.oblavan.caminobrillante.models.Beneficio
import com.oblavan.capabilities.R
import com.oblavan.caminobrillante.view.elements.CircularImageWithBackground

/**
 * The inside of a benefit card: the title, one row per benefit in list, and, when data has more
 * than two benefits, a "Ver más" / "Ver menos" link that toggles expanded and then calls onClick.
 */
@Composable
fun BenefitCardContent(
    title: String,
    list: List<Beneficio>,
    data: List<Beneficio>,
    backgroundColor: Color,
    onClick: () -> Unit,
    expanded: MutableState<Boolean>,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        for (benefit in list) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularImageWithBackground(
                    // Gson leaves defaultIcons at 0, so the training icon stands in for it then.
                    imagePainter = painterResource(if (benefit.defaultIcons != 0) benefit.defaultIcons else R.drawable.ic__capacitacion),
                    backgroundColor = backgroundColor,
                    size = 40.dp,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = benefit.Descripcion, style = MaterialTheme.typography.bodyMedium)
            }
        }
        if (data.size > 2) {
            Text(
                text = if (expanded.value) "Ver menos" else "Ver más",
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable {
                        expanded.value = !expanded.value
                        onClick()
                    }
            )
        }
    }
}
