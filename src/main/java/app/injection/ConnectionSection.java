package app.injection;

/**
 * The part of the singleton component that hands out the view-model and activity builders.
 */
public interface ConnectionSection {}
