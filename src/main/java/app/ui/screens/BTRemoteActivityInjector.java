package app.ui.screens;

/**
 * Injects BTRemoteActivity: the activity component implements it.
 */
public interface BTRemoteActivityInjector {}
