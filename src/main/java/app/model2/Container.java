/*
 * Reader-side interface adding getters for a ClearActionCallback value and a base Entity.
 */
package app.model2;

import protobuf.io.FieldDescriptor;
import protobuf.io.MessageReader;

public interface Container extends FieldDescriptor, MessageReader {

    ClearActionCallback getValue();

    Entity getBase();
}
