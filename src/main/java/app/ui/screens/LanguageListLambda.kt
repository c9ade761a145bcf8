/*
 * Builds lazy content for one of two lists, chosen by which public constructor is used. Kind 0
 * fills a LazyListScope with one LanguageItemContent row per language, sharing the selection
 * states with every row. Kind 1 fills a LazyGridScope with companies from a BrandsListState,
 * filtered by a search query when one is present and ordered according to a sort mode held in
 * filterState. The private fields are reused across both kinds, so their types and meanings depend
 * on kind.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.ads.open.SwitchLambda
import app.ads2.ComposeAdLambda
import app.bottomsheet.ComposableLambdaAction
import app.brands.BrandsListState
import app.exception.CallbackAdapter
import app.lists.ListKeyLambda
import app.ui4.FieldComparator
import app.ui4.ListItemLambda
import com.example.newuniversalremotecontrol_fas.domain.model.Language
import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity

/**
 * query holds the language list for kind 0 and the search string for kind 1; onSelect holds a
 * MutableIntState or a ComposeAdLambda.
 */
class LanguageListLambda private constructor(
    private val kind: Int,
    private val filterState: MutableState<*>,
    private val languageList: State<*>,
    private val query: Any?,
    private val onSelect: Any?
) : (Any?) -> Any? {

    /**
     * Kind 0: selection goes to filterState, list to query and state to onSelect, so the argument
     * order differs from the field order.
     */
    constructor(
        list: ArrayList<*>,
        selection: MutableState<*>,
        languageList: MutableState<*>,
        state: MutableIntState
    ) : this(0, selection, languageList, list, state)

    /**
     * Kind 1: sortMode goes to filterState and the search string to query.
     */
    constructor(
        sortMode: MutableState<*>,
        searchQuery: String,
        languageList: State<*>,
        onLanguageSelected: ComposeAdLambda
    ) : this(1, sortMode, languageList, searchQuery, onLanguageSelected)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                val bannerHidden = SelectLanguageActivity.bannerHidden
                val list = query as ArrayList<Language>
                // The list size is the item count, and each index is composed by a
                // LanguageItemContent wrapped in a ComposableLambdaImpl.
                scope.items(
                    list.size,
                    CallbackAdapter(1, SwitchLambda(9), list),
                    ListKeyLambda(list, 1),
                    ComposableLambdaImpl(
                        -632812321,
                        LanguageItemContent(
                            list,
                            filterState as MutableState<String>,
                            languageList as MutableState<*>,
                            onSelect as MutableIntState
                        ),
                        true
                    )
                )
                Unit
            }

            else -> {
                val scope = p1 as LazyGridScope
                // The mode is read once here, but the second test reads filterState again.
                val sortMode = (filterState.value as Number).toInt()
                val query = query as String
                // Each sort mode filters by name only when a search query is present.
                val items =
                    if (sortMode == 0) {
                        // Blank queries, including whitespace only, skip filtering. Otherwise
                        // names are matched ignoring case, so "so" keeps "Sony", and a null
                        // companyName throws only on this filtered path.
                        if (query.isBlank()) {
                            (languageList.value as BrandsListState).companies.sortedWith(
                                FieldComparator(1)
                            )
                        } else
                            (languageList.value as BrandsListState).companies.filter {
                                it.companyName!!.contains(
                                    query,
                                    true
                                )
                            }.sortedWith(FieldComparator(0))
                    } else if ((filterState.value as Number).toInt() == 1) {
                        if (query.isBlank()) {
                            (languageList.value as BrandsListState).companies.sortedWith(
                                FieldComparator(3)
                            )
                        } else
                            (languageList.value as BrandsListState).companies.filter {
                                it.companyName!!.contains(
                                    query,
                                    true
                                )
                            }.sortedWith(FieldComparator(2))
                    } else {
                        // Any other mode, for example 2, sorts with u4.a_2.T over two
                        // ComposableLambdaAction instances, using pair 8 and 9 unfiltered and pair
                        // 12 and 7 when filtered.
                        if (query.isBlank()) {
                            (languageList.value as BrandsListState).companies.sortedWith(
                                u4.a_2.T(
                                    ComposableLambdaAction(8),
                                    ComposableLambdaAction(9)
                                )
                            )
                        } else
                            (languageList.value as BrandsListState).companies.filter {
                                it.companyName!!.contains(
                                    query,
                                    true
                                )
                            }.sortedWith(
                                u4.a_2.T(
                                    ComposableLambdaAction(12),
                                    ComposableLambdaAction(7)
                                )
                            )
                    }
                // ListIndexLambda and ListItemLambda both capture the same sorted items, so
                // indices match the count passed here.
                scope.c(
                    items.size,
                    ListIndexLambda(10, items),
                    ComposableLambdaImpl(
                        699646206,
                        ListItemLambda(
                            items,
                            onSelect as ComposeAdLambda,
                            0
                        ),
                        true
                    )
                )
                Unit
            }
        }
    }
}
