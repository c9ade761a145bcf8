package app.ui.screens;

/**
 * Injects PremiumActivity: the activity component implements it.
 */
public interface PremiumActivityInjector {}
