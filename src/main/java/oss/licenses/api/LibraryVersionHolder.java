package oss.licenses.api;

/**
 * Declares no members of its own; it only adds the ReadOnlyMarker type.
 */
public interface LibraryVersionHolder extends ReadOnlyMarker {
}
