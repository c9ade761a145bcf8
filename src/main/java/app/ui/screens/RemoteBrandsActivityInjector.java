package app.ui.screens;

/**
 * Injects RemoteBrandsActivity: the activity component implements it.
 */
public interface RemoteBrandsActivityInjector {}
