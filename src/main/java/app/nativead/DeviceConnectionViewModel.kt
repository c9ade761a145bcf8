package app.nativead

import androidx.lifecycle.ViewModel

/**
 * Activity-scoped view model the main screen obtains with viewModel() and hands down through the
 * navigation graph, drawer and remote screens. None of them reads a member of it yet.
 */
class DeviceConnectionViewModel : ViewModel()
