// Stand-in for an obfuscated Crashlytics settings provider.
package O1;

public final class s_2 {}
