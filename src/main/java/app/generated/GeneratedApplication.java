package app.generated;

import app.hilt.internal.ComponentHolder;

/**
 * An application that holds the generated component of the dependency graph.
 */
public interface GeneratedApplication extends ComponentHolder {
    Object getGeneratedComponent();

    @Override
    default Object generatedComponent() {
        return getGeneratedComponent();
    }
}
