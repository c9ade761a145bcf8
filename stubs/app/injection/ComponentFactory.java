// Stand-in for a Hilt runtime interface of the activity-retained component (it hands out
// view-model components).
package app.injection;

public interface ComponentFactory {}
