/*
 * Declares reads addressed two ways: some take a ProtoBuffer and an int index, others a Memory and
 * an offset, and each returns one typed value. getCount and reset act on a whole ProtoBuffer.
 */
package protobuf.io;

import protobuf.buffer.ProtoBuffer;

import protobuf.memory.Memory;

import app.device.DeviceInfo;

public interface MessageReader {

    DeviceInfo getSchema();

    int getCount(ProtoBuffer serializer);

    void reset(ProtoBuffer serializer);

    double getDouble(Memory mb, int offset);

    float getFloat(ProtoBuffer serializer, int i);

    long getLong(ProtoBuffer serializer, int i);

    short getShort(Memory mb, int offset);

    int getIndex(ProtoBuffer serializer, int i);

    byte getByte(Memory mb, int offset);

    char getChar(Memory mb, int offset);

    boolean getBoolean(ProtoBuffer serializer, int i);

    String getString(ProtoBuffer serializer, int i);

    FieldDescriptor getMessage(Memory mb, int offset);

    /**
     * readGroup and readMessage share one shape: a reader, a field number, a MessageSchema and a
     * payload, returning an Object.
     */
    Object readGroup(ProtoBuffer reader, int groupFieldNumber, protobuf.schema.MessageSchema readerSchema, Object payload);

    Object readMessage(ProtoBuffer reader, int messageFieldNumber, protobuf.schema.MessageSchema messageSchema, Object payload);
}
