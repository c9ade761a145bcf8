package app.domain

import app.data.remote.HidRepository

/**
 * The HID link the Bluetooth remote sends its key and mouse reports over.
 */
class TaskUseCase(
    @JvmField val repository: HidRepository
)
