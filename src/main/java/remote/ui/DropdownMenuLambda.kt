/*
 * Builds the body of an exposed dropdown: a read-only text field showing the current selection and
 * a menu with one row per DeviceItem name. The caller owns both MutableState holders, so opening,
 * closing and the shown text all live outside this code.
 */
package remote.ui

import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.model4.DeviceItem

/**
 * A function value, not a composable: each call returns a fresh lambda with an
 * ExposedDropdownMenuBoxScope receiver, so it only works inside an ExposedDropdownMenuBox, which
 * also provides ExposedDropdownMenu.
 */
@ExperimentalMaterialApi
val DropdownMenuLambda = fun(items: ArrayList<DeviceItem>, onItemSelected: (DeviceItem) -> Unit, selectedText: MutableState<String>, expanded: MutableState<Boolean>): @Composable ExposedDropdownMenuBoxScope.() -> Unit { return {
    val textOutlinedTextFieldValue = selectedText.value
    val colors = ExposedDropdownMenuDefaults.textFieldColors(backgroundColor = MaterialTheme.colors.surface)

    // Read-only field; the menu is opened by the surrounding ExposedDropdownMenuBox
    TextField(
        value = textOutlinedTextFieldValue,
        onValueChange = { },
        readOnly = true,
        label = { Text("") },
        trailingIcon = {
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
        },
        colors = colors
    )

    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false }) {


        // Picking a row writes its name to selectedText and closes the menu before calling
        // onItemSelected; an empty list opens an empty menu.
        items.forEach { item ->
            DropdownMenuItem(onClick = {
                selectedText.value = item.name
                expanded.value = false
                onItemSelected(item)
            }) {
                Text(text = item.name)
            }

        }

    }

} }
