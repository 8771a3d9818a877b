/*
 * Shows a button that opens a Material 3 alert dialog, plus a preview that renders it inside the
 * app theme. A single remembered boolean drives visibility. The button sets it to true. The
 * dismiss request and both dialog buttons set it back to false, which drops the dialog from
 * composition.
 */
package com.oblavan.capabilities.presentation.reusableComponents.alertdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.theme.AppTheme

@Composable
fun AlertDialogSample() {
    // remember keeps the flag across recompositions; without it every recomposition would reset it
    // to false and the dialog could never stay open.
    var state by remember { mutableStateOf(false)  }
    Column(modifier = Modifier.padding(4.dp),
        verticalArrangement = Arrangement.Top){
        Button(onClick = {state = true}) {
            Text(text = "Show Dialog")
        }
        if (state){
            // AlertDialog does not hide itself, so onDismissRequest (back press or a tap outside)
            // must clear the flag for the dialog to close.
            AlertDialog(onDismissRequest = {state = false},
                confirmButton = {
                    Button(onClick ={state=false }) {
                        Text(text = "Confirm")
                    }
                },
                dismissButton = {
                    Button(onClick ={state=false}) {
                        Text(text = "Dismiss")
                    }
                },
                title = {
                    Text(text = "Dialog Title")
                },
                text = {
                    Text(text = "Here Dialog Content Goes where we can add some description of our Dialog")
                }
            )
        }

    }
}

@Preview(showBackground = true)
@Composable
fun AlertDialogSamplePreview(){
    // Wrapping in AppTheme lets the preview use the app's colors and typography instead of the
    // Material defaults.
    AppTheme {
        AlertDialogSample()
    }
}
