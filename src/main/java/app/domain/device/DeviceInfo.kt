package app.domain.device

/**
 * A use case of the view models, told apart by its kind (the DI graph builds it with 1, 2, 22
 * and 23).
 */
class DeviceInfo(@JvmField val kind: Int)
