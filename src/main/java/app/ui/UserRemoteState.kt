/*
 * Serializable snapshot of the user-remotes screen: add, edit and loading flags, the selected
 * remote and its id, two remote lists, and an error text.
 */
package app.ui

import app.model.promo.ScanResult
import app.model4.RemoteItem
import java.io.Serializable

data class UserRemoteState(
  val isAdding: Boolean = false,
  val isEditing: Boolean = false,
  val isLoading: Boolean = false,
  val userRemote: RemoteItem? = null,
  val userRemotesList: List<RemoteItem>? = null,
  val userRemotesListWithName: List<ScanResult>? = null,
  val userRemoteId: Int? = null,
  val error: String = "",
) : Serializable
