// Stand-in for an obfuscated com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor:
// a = the version found in a context.
package D2;

public interface i_2 {
    String a(Object context);
}
