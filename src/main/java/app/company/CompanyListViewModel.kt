package app.company

import androidx.lifecycle.ViewModel
import keys.fetch.KeyRepositoryHolder

/**
 * The companies' view model of the DI graph: it holds the company source it lists from.
 */
class CompanyListViewModel(@JvmField val repository: KeyRepositoryHolder) : ViewModel()
