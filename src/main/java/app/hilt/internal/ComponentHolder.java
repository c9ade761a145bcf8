package app.hilt.internal;

/**
 * Something that holds a generated component of the dependency graph: the application or an
 * activity.
 */
public interface ComponentHolder {
    Object generatedComponent();
}
