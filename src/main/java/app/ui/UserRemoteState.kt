package app.ui

import java.io.Serializable

/**
 * Serializing this works only if userRemote and the list contents are Serializable too.
 */
data class UserRemoteState(
  val isAdding: Boolean = false,
  val isEditing: Boolean = false,
  val isLoading: Boolean = false,
  val userRemote: Any? = null,
  val userRemotesList: List<*>? = null,
  val userRemotesListWithName: List<*>? = null,
  val userRemoteId: Int? = null,
  val error: String = "",
) : Serializable
