// Stand-in for the Hilt runtime's view-model component type (a generated view-model component
// implements it).
package app.components;

public interface ViewModelComponent {}
