package app.state

/**
 * A value a flow emits to a StateUpdateHolder's collector. Nothing in the program emits one, so it
 * carries no members.
 */
class StateUpdate
