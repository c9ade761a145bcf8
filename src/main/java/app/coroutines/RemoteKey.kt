package app.coroutines

/** A key of a catalogue remote as the key screens load it: a remote_keys row. */
typealias RemoteKey = app.model4.RemoteEntry
