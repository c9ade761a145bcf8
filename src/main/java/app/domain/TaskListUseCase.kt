package app.domain

import app.data.remote.HidRepository

/**
 * Built by the DI graph over the same HID link as TaskUseCase; nothing reads it yet.
 */
class TaskListUseCase(
    @JvmField val repository: HidRepository
)
