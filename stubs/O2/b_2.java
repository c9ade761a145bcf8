// Stand-in for an obfuscated Crashlytics interface: a receiver of analytics events.
package O2;

public interface b_2 {}
