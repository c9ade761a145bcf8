/*
 * Uses the same two addressing schemes as MessageReader for writes: values go by position into a
 * ProtoBuffer or by offset into a Memory. getWriter returns a GroupWriter for a Memory location.
 */
package protobuf.io;

import protobuf.buffer.ProtoBuffer;

import protobuf.memory.Memory;

public interface MessageWriter {

    boolean isEmpty(ProtoBuffer b);

    void reset(ProtoBuffer b);

    void writeString(ProtoBuffer b, int position, String value);

    /**
     * Unlike the other ProtoBuffer methods here, writeTag takes the buffer as its last argument.
     */
    void writeTag(int i, int b, ProtoBuffer bb);

    void writeLong(ProtoBuffer b, int position, long value);

    void writeBoolean(ProtoBuffer b, int position, boolean value);

    void writeFloat(ProtoBuffer b, int position, float value);

    GroupWriter getWriter(Memory mb, int offset);

    void writeDouble(Memory mb, int offset, double value);

    void writeShort(Memory mb, int offset, short value);

    void writeByte(Memory mb, int offset, byte value);

    void writeChar(Memory mb, int offset, char value);

    void writeMessage(ProtoBuffer b, int position, protobuf.schema.MessageSchema schema, Object value);

    void writeGroup(ProtoBuffer b, int position, protobuf.schema.MessageSchema schema, Object value);
}
