/*
 * Holds the loading flag, the loaded companies and an error message together as one immutable
 * value.
 */
package app.brands

import app.model4.Company

data class BrandsListState(
    val isLoading: Boolean = false,
    val companies: List<Company> = emptyList(),
    val error: String = ""
)
