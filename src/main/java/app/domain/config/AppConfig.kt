package app.domain.config

/**
 * A use case of the view models, told apart by its kind (the DI graph builds it with 22).
 */
class AppConfig(@JvmField val kind: Int)
