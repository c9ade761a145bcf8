/*
 * Chainable text output: add and setIndented both return a writer and may throw IOException.
 */
package app.serial;

import java.io.IOException;

public interface TextWriter {
    TextWriter add(String text) throws IOException;
    TextWriter setIndented(boolean indented) throws IOException;
}
