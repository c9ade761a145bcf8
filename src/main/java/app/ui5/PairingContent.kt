/*
 * Builds the pairing dialog body: a title, a single-line text field bound to the caller's
 * pairingCode state, and two buttons. Edits to the field are written straight into that shared
 * MutableState, so the caller can read the code without a separate callback. Both buttons close
 * the dialog through setShowDialog(false) but then differ in which callback they run.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calverel.universal.remote.control.R

@Composable
fun PairingContent( pairingCode: MutableState<String>,
                    setShowDialog: (Boolean) -> Unit, onConfirm: () -> Unit, onCodeChanged: (String)->Unit )
{
    Column(modifier = Modifier.padding(10.dp))
    {
        Text(text = stringResource(id = R.string.pairing), color = MaterialTheme.colors.onSurface, style = MaterialTheme.typography.h6)
        // onCodeChanged is not called while the user types; only the pairingCode state changes on
        // each keystroke.
        OutlinedTextField(
            value = pairingCode.value,
            onValueChange = { pairingCode.value = it },
            modifier = Modifier.padding(10.dp),
            label = { Text(text = stringResource(id = R.string.pairing)) },
            singleLine = true
        )
        Spacer(modifier = Modifier.height(10.dp))
        Row( modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween )
        {
            // The OK button hides the dialog first and then calls onConfirm with no argument, so
            // any code it needs must be read from pairingCode.
            Button(onClick = { setShowDialog(false); onConfirm() },
                modifier = Modifier
                    .padding(10.dp)
                    .background(MaterialTheme.colors.surface, RoundedCornerShape(10.dp)))
            {
                ButtonLabel(0)
            }
            // The Cancel-labelled button passes the current text to onCodeChanged before it hides
            // the dialog.
            Button(onClick = { onCodeChanged(pairingCode.value); setShowDialog(false) },
                modifier = Modifier
                    .padding(10.dp)
                    .background(MaterialTheme.colors.surface, RoundedCornerShape(10.dp)))
            {
                ButtonLabel(1)
            }
        }
    }
}
