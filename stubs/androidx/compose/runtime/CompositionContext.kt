// Stand-in for Compose's CompositionContext (a parent composition; unused by this stand-in).
package androidx.compose.runtime

abstract class CompositionContext
