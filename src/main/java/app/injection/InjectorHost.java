package app.injection;

/**
 * The part of the singleton component that injects the application.
 */
public interface InjectorHost {}
