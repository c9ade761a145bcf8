package app.domain.remotekeys

import app.data.remote.RemoteKeysRepository

/**
 * A use case on the IR keys of the catalogue remotes. ModuleProvider builds one for each role the
 * remote view model gives it (1 its local source, 0 its key source), both on the same repository.
 */
class RemoteKeyAction(
    @JvmField val repository: RemoteKeysRepository,
    val kind: Int
)
