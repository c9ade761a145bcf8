/*
 * Chainable writer of typed values, each tagged with a ValueKey; every method returns a writer for
 * chaining and may throw IOException.
 */
package app.serial;

import app.serial.sink.ValueSink;

import java.io.IOException;

public interface ValueWriter {
  ValueWriter writeInt(ValueKey key, int value) throws IOException;
  ValueWriter writeLong(ValueKey key, long value) throws IOException;
  ValueWriter writeBoolean(ValueKey key, boolean value) throws IOException;
  ValueWriter writeDouble(ValueKey key, double value) throws IOException;
  ValueWriter writeObject(ValueKey key, Object value) throws IOException;
}
