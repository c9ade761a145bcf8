package app.ui.screens;

/**
 * Injects IRRemoteTypesActivity: the activity component implements it.
 */
public interface IRRemoteTypesActivityInjector {}
