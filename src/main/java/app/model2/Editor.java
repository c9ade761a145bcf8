/*
 * Writer-side interface adding a ClearActionCallback setter and a base Entity getter.
 */
package app.model2;

import protobuf.io.GroupWriter;
import protobuf.io.MessageWriter;

public interface Editor extends GroupWriter, MessageWriter {

    void setValue(ClearActionCallback value);

    Entity getBase();
}
