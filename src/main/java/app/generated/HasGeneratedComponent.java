package app.generated;

/**
 * Marks a generated component of the dependency graph.
 */
public interface HasGeneratedComponent {}
