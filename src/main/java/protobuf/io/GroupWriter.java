/*
 * Declares one write method per primitive type and one for strings, each taking just the value. It
 * also declares flush, a tag write keyed by a ProtoBuffer and a field number, and methods that
 * return nested writers.
 */
package protobuf.io;

import protobuf.buffer.ProtoBuffer;

import protobuf.schema.MessageSchema;

import app.device.DeviceInfo;

public interface GroupWriter {

    void writeLong(long value);

    void writeInt(int value);

    void writeBoolean(boolean value);

    void writeByte(byte value);

    void writeShort(short value);

    void writeChar(char value);

    void writeDouble(double value);

    void writeFloat(float value);

    void flush();

    DeviceInfo getSchema();

    void writeString(String str);

   void writeTag(ProtoBuffer b, int field);

    GroupWriter getNestedWriter(ProtoBuffer b);

    void writeMessage(MessageSchema schema, Object value);

    MessageWriter getGroupWriter(ProtoBuffer content, int field);

    MessageWriter getMessageWriter(ProtoBuffer content);
}
