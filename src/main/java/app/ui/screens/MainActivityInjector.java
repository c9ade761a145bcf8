package app.ui.screens;

/**
 * Injects MainActivity: the activity component implements it.
 */
public interface MainActivityInjector {}
