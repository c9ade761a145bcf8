/*
 * Draws the brand list for the activity's current device type inside a full-size column padded by
 * the scaffold insets. It feeds that list the live search text, a shared view model and a
 * ComposeAdLambda built from the activity, the result holder and the brands view model. An
 * instance is built once with these state holders, then invoked as a composable with the padding.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ads2.ComposeAdLambda
import app.brands.BrandsViewModel
import app.nativead.DeviceConnectionViewModel
import app.ui4.BrandsScreen
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity
import kotlin.jvm.internal.Ref

internal class BrandsScreenContent(
    private val activity: RemoteBrandsActivity,
    private val searchViewModel: DeviceConnectionViewModel,
    private val searchText: MutableState<String>,
    private val resultRef: Ref.ObjectRef<Any?>,
    private val brandsViewModel: BrandsViewModel,
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(contentPadding)
        ) {
            // Nothing is drawn when the device type or its dtid is null, which leaves an empty
            // column.
            val typeId = activity.deviceType?.dtid
            if (typeId != null) {
                val typeName = activity.deviceType?.deviceType!!
                // Reading the MutableState here makes this composable recompose whenever the
                // search text changes.
                val query = searchText.value
                BrandsScreen(
                    typeName,
                    typeId,
                    query,
                    null,
                    searchViewModel,
                    ComposeAdLambda(
                        activity,
                        resultRef,
                        brandsViewModel,
                        2,
                    ),
                )
            }
        }
    }
}
