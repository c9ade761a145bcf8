// Stand-in for Compose's @Composable. No Compose compiler runs here: a composable is a plain
// function that finds the current composer through Composer.current (see ComposerImpl).
package androidx.compose.runtime

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.VALUE_PARAMETER
)
annotation class Composable
