package app.ui.screens;

/**
 * Injects TestRemoteActivity: the activity component implements it.
 */
public interface TestRemoteActivityInjector {}
