// Stand-in for a Hilt runtime interface of the activity-retained component (it hands out
// activity components).
package app.injection;

public interface ActivityBinder {}
