// Stand-in for a Hilt runtime entry point that an activity component implements.
package app.components;

public interface ProviderScope {}
