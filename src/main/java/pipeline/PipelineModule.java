package pipeline;

import android.content.Context;

/**
 * The application-context module of the singleton component: it hands the application's context
 * to the providers that need one.
 */
public final class PipelineModule {
    public final Context applicationContext;

    public PipelineModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
