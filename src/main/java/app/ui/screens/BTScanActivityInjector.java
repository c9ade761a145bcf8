package app.ui.screens;

/**
 * Injects BTScanActivity: the activity component implements it.
 */
public interface BTScanActivityInjector {}
