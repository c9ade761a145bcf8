package app.ui.screens;

/**
 * Injects RoomDetailActivity: the activity component implements it.
 */
public interface RoomDetailActivityInjector {}
