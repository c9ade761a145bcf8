package app.receiver;

/**
 * Injects the app's broadcast receivers: the singleton component's receiver injector implements
 * it.
 */
public interface BroadcastReceiverInjector {}
