/*
 * Interface that only extends the raw javax.inject Provider and adds no members.
 */
package app.serial.sink;

import javax.inject.Provider;

public interface ValueSink extends Provider {}
