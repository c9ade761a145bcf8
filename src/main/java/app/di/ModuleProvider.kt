/*
 * Builds the view models and Bluetooth handles of one view-model scope, picking what to build by
 * the fixed index given at construction, so a given ModuleProvider instance always produces the
 * same kind of object. Inputs come from two sources: module.component supplies the wrappers and
 * actions made for the screen, while container supplies application-level use cases and
 * repositories that are passed straight through. Each get() call runs a constructor again around
 * whatever those providers return, and the result is typed Any, so callers must cast it. Indexes 0
 * to 9 are handled, and any other index throws AssertionError carrying that index.
 */
package app.di

import app.bluetooth.DeviceConnection
import app.bluetooth.ReleasableHandle
import app.brands.BrandsViewModel
import app.company.CompanyListViewModel
import app.coroutines.RemoteViewModel
import app.coroutines.RemoteViewModel2
import app.data.remote.AllKeysRequest
import app.data.remote.CompanyDao
import app.data.remote.DeviceTypeRepository
import app.data.remote.RemoteKeysRepository
import app.data.remote.RemoteRepository
import app.data.remote.RoomRepository
import app.data.remote.UserRemoteRepository
import app.remote.types.RemoteTypesViewModel as DeviceInfoViewModel
import app.domain.BluetoothUseCase
import app.domain.TaskUseCase
import app.domain.config.AppConfig
import app.domain.device.DeviceInfo
import app.network.ApiServiceHolder
import app.domain.remotekeys.RemoteKeyAction
import app.domain.rooms.RoomAction
import app.domain.userremotes.UserRemoteAction
import app.remotes.RemoteListViewModel
import app.ui.ScreenViewModel
import app.ui.UserRemoteViewModel
import keys.fetch.KeyRepositoryHolder as ItemRemoteApi

class ModuleProvider(
    val container: AppComponent,
    val module: ViewModelComponentImpl,
    val index: Int
) : app.di2.ScopedProvider {

    override fun get(): Any = when (index) {

        0 -> {
            // AllKeysRequest is taken from the scoped component rather than the container, and
            // every call wraps it in a new ApiServiceHolder for this view model.
            val allKeysRequest = module.component.allKeysRequestProvider.get() as AllKeysRequest
            val apiRepo = ApiServiceHolder(allKeysRequest)
            val component = module.component
            // The repositories are resolved, but the created actions only receive an id.
            component.companyRepositoryProvider.get()
            val companyInfo = DeviceInfo(1)
            component.deviceTypeRepositoryProvider.get()
            val deviceTypeConfig = AppConfig(1)
            component.remoteRepositoryProvider.get()
            val remoteInfo = DeviceInfo(2)
            // The ids 1, 1 and 2 reach ScreenViewModel only by argument position (companyInfo,
            // deviceTypeConfig, remoteInfo), so reordering these arguments changes which id fills
            // which role.
            ScreenViewModel(apiRepo, companyInfo, deviceTypeConfig, remoteInfo)
        }

        // Indexes 1 and 2 each wrap one use case from container, so the handle receives whatever
        // instance that application-level provider hands out.
        1 -> ReleasableHandle(
            container.taskUseCaseProvider.get() as TaskUseCase,
        )

        2 -> DeviceConnection(
            container.bluetoothUseCaseProvider.get() as BluetoothUseCase,
        )

        3 -> {
            // Both ItemRemoteApi instances wrap the company DAO: one for brands, one for devices.
            val brands = ItemRemoteApi(
                module.component.companyDaoProvider.get() as CompanyDao,
            )
            val devices = ItemRemoteApi(
                module.component.companyDaoProvider.get() as CompanyDao,
            )
            BrandsViewModel(brands, devices)
        }

        // Unlike index 3, the list view model gets a single ItemRemoteApi, built anew on every
        // get() and not shared with any BrandsViewModel.
        4 -> CompanyListViewModel(
            ItemRemoteApi(
                module.component.companyDaoProvider.get() as CompanyDao,
            ),
        )

        5 -> {
            module.component.deviceTypeRepositoryProvider.get()
            val deviceInfo = DeviceInfo(22)
            val deviceTypes = module.component.deviceTypeRepositoryProvider.get() as DeviceTypeRepository
            val mgr = ApiServiceHolder(deviceTypes)
            DeviceInfoViewModel(mgr)
        }

        6 -> {
            // Both RemoteKeyAction instances come from the same scoped repository provider and
            // differ only by id: the id 1 action is the first argument and the id 0 action the
            // last, with the container's two repositories between them.
            val first = RemoteKeyAction(
                module.component.remoteKeysRepositoryProvider.get() as RemoteKeysRepository,
                1,
            )
            val remoteKeys = container.remoteKeysRepositoryProvider.get() as RemoteKeysRepository
            val remotes = container.remoteRepositoryProvider.get() as RemoteRepository
            val second = RemoteKeyAction(
                module.component.remoteKeysRepositoryProvider.get() as RemoteKeysRepository,
                0,
            )
            RemoteViewModel(first, remoteKeys, remotes, second)
        }

        7 -> {
            // Five RoomAction instances over the room repository differ only by id; channels uses
            // 4 and is passed first, then ids 0, 1, 2 and 3 follow in order, so argument position
            // pairs each id with its RemoteListViewModel parameter.
            val channels = RoomAction(
                module.component.roomRepositoryProvider.get() as RoomRepository,
                4,
            )
            val component = module.component
            val mediaApps = RoomAction(component.roomRepositoryProvider.get() as RoomRepository, 0)
            val networkApps = RoomAction(component.roomRepositoryProvider.get() as RoomRepository, 1)
            val deviceApps = RoomAction(component.roomRepositoryProvider.get() as RoomRepository, 2)
            val sharingApps = RoomAction(component.roomRepositoryProvider.get() as RoomRepository, 3)
            component.userRemoteRepositoryProvider.get()
            val userRemoteConfig = AppConfig(22)
            val userRemotes = container.userRemoteRepositoryProvider.get() as UserRemoteRepository
            val rooms = container.roomRepositoryProvider.get() as RoomRepository
            RemoteListViewModel(
                channels,
                mediaApps,
                networkApps,
                deviceApps,
                sharingApps,
                userRemoteConfig,
                userRemotes,
                rooms,
            )
        }

        8 -> {
            module.component.remoteRepositoryProvider.get()
            val remoteInfo = DeviceInfo(23)
            val component = module.component
            // The id order is the reverse of index 6: here the id 0 action is passed before the id
            // 1 action, so the same position does not carry the same id in RemoteViewModel and
            // RemoteViewModel2.
            val first = RemoteKeyAction(component.remoteKeysRepositoryProvider.get() as RemoteKeysRepository, 0)
            val second = RemoteKeyAction(component.remoteKeysRepositoryProvider.get() as RemoteKeysRepository, 1)
            val remotes = container.remoteRepositoryProvider.get() as RemoteRepository
            RemoteViewModel2(remoteInfo, first, second, remotes)
        }

        9 -> {
            // The three UserRemoteAction instances carry ids 0, 2 and 1 and are passed in that
            // order, so favorites, the third argument, holds id 1.
            val localStore = UserRemoteAction(
                module.component.userRemoteRepositoryProvider.get() as UserRemoteRepository,
                0,
            )
            val component = module.component
            val userRemotes = UserRemoteAction(
                component.userRemoteRepositoryProvider.get() as UserRemoteRepository,
                2,
            )
            val favorites = UserRemoteAction(
                component.userRemoteRepositoryProvider.get() as UserRemoteRepository,
                1,
            )
            val userRemoteProvider = container.userRemoteRepositoryProvider.get() as UserRemoteRepository
            val remotes = container.remoteRepositoryProvider.get() as RemoteRepository
            UserRemoteViewModel(localStore, userRemotes, favorites, userRemoteProvider, remotes)
        }

        else -> throw AssertionError(index)
    }
}
