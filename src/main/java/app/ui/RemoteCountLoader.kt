/*
 * Collects the repository's user-remotes-with-room flow into a RemoteDaoCollector built with 1.
 */
package app.ui

class RemoteCountLoader(
    private val owner: UserRemoteViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val f2 = owner.repository.observeUserRemotesWithRoom()
        val collector: RemoteDaoCollector = RemoteDaoCollector(owner, 1)
        f2.collect(collector)
    }
}
