/*
 * Builds a space-separated name/version string from a fixed set when constructed. On request it
 * appends the versions currently held in an AppEventBridge store.
 */
package app.bridge2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
  public final String versionsString;
  public final AppEventBridge versionStore;

  public LibraryVersionSet(Set<LibraryVersion> versionSet, AppEventBridge versionStore) {
    this.versionsString = joinVersions(versionSet);
    this.versionStore = versionStore;
  }

  /**
   * Each entry becomes name/version, with one space between entries and none at the end. So {a 1,
   * b 2} gives "a/1 b/2" in the set's iteration order, and an empty set gives an empty string.
   */
  public static String joinVersions(Set<LibraryVersion> versions) {
    StringBuilder stringBuilder = new StringBuilder();
    Iterator<LibraryVersion> iterator = versions.iterator();
    while (iterator.hasNext()) {
      LibraryVersion libraryVersion = iterator.next();
      stringBuilder.append(libraryVersion.libraryName);
      stringBuilder.append('/');
      stringBuilder.append(libraryVersion.version);
      if (iterator.hasNext()) {
        stringBuilder.append(' ');
      }
    }
    return stringBuilder.toString();
  }

  public final String getVersionsString() {
    AppEventBridge store = versionStore;
    Set<LibraryVersion> oss;
    synchronized (store.getTarget()) {
      oss = Collections.unmodifiableSet((Set<LibraryVersion>) store.getTarget());
    }
    // When the store is empty, the precomputed string is returned alone with no trailing space.
    if (oss.isEmpty()) {
      return versionsString;
    }
    return versionsString + " " + joinVersions((Set) store.getUnmodifiableSet());
  }
}
