/*
 * Lets the activity set its content from one composable call; ThemedScreen is rebuilt and invoked
 * on each recomposition.
 */
package com.example.newuniversalremotecontrol_fas.presentation.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.screens.ThemedScreen

/** SmartRemoteActivity's content root: ThemedScreen kind 5. */
@Composable
fun SmartRemoteScreen(activity: SmartRemoteActivity) {
    ThemedScreen(activity, 5)(currentComposer, 0)
}
