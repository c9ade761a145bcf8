// Stand-in for Compose animation's AnimatedContentScope / AnimatedVisibilityScope (no animation
// runs: content shows or not).
package androidx.compose.animation

interface AnimatedVisibilityScope

interface AnimatedContentScope : AnimatedVisibilityScope
