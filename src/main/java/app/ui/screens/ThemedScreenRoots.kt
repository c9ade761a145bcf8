/*
 * Each entry point composes ThemedScreen for one activity with a fixed kind, then calls the
 * composable it returns with the current composer and no changed flags.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity

/** RemoteActivity's content root: ThemedScreen kind 2. */
@Composable
fun ThemedScreen0(activity: RemoteActivity) {
    ThemedScreen(activity, 2)(currentComposer, 0)
}

/** RemoteBrandsActivity's content root: ThemedScreen kind 3. */
@Composable
fun ThemedScreen3(activity: RemoteBrandsActivity) {
    ThemedScreen(activity, 3)(currentComposer, 0)
}
