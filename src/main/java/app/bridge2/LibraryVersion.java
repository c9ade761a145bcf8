/*
 * A value object that pairs a library name with a version and is compared and hashed on both
 * fields.
 */
package app.bridge2;

public final class LibraryVersion {
  public final String libraryName;
  public final String version;

  public LibraryVersion(
      final String libraryName,
      final String version
  ) {
    this.libraryName = libraryName;
    // Only a null version is rejected; libraryName is stored as given, and equals and hashCode
    // call its methods directly.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      if (libraryName.equals(that.libraryName) && version.equals(that.version)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both field hashes with the multiplier 1000003, so equal objects give equal hashes.
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
  }
}
