package oss.licenses.api;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Declares no members of its own; it only adds the ReadOnlyMarker type (Kotlin's read-only marker,
 * KMappedMarker).
 */
public interface LibraryVersionHolder extends KMappedMarker {
}
