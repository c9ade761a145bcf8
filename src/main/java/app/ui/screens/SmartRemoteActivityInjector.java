package app.ui.screens;

/**
 * Injects SmartRemoteActivity: the activity component implements it.
 */
public interface SmartRemoteActivityInjector {}
