/*
 * Declares typed getters for one field value, whether primitive, string or schema-based. It also
 * declares lookups that take a ProtoBuffer and return a MessageReader, a nested FieldDescriptor or
 * an ordinal.
 */
package protobuf.io;

import protobuf.buffer.ProtoBuffer;

import app.device.DeviceInfo;

public interface FieldDescriptor {

    boolean hasValue();

    char getChar();

    MessageReader getReader(ProtoBuffer b);

    Object getValue(protobuf.schema.MessageSchema schema);

    double getDouble();

    FieldDescriptor getNested(ProtoBuffer b);

    long getLong();

    boolean getBoolean();

    byte getByte();

    short getShort();

    float getFloat();

    String getString();

    DeviceInfo getSchema();

    int getInt();

    int getOrdinal(ProtoBuffer b);
}
