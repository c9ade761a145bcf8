// Stand-in for the Hilt runtime's retained lifecycle of an activity-retained component: the app
// only builds one.
package app.components;

public final class RetainedLifecycle {
}
