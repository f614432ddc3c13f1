// Stand-in for Minecraft's NbtIo: writes and reads compound tags in the binary NBT layout (type byte, name, payload).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public class NbtIo {
	private static final byte END = 0, BYTE = 1, INT = 3, FLOAT = 5, DOUBLE = 6, STRING = 8, LIST = 9, COMPOUND = 10;

	public static void write(CompoundTag tag, Path file) throws IOException {
		Files.createDirectories(file.getParent());
		try (OutputStream stream = Files.newOutputStream(file); DataOutputStream output = new DataOutputStream(stream)) {
			write(tag, output);
		}
	}

	public static CompoundTag read(Path file) throws IOException {
		try (InputStream stream = Files.newInputStream(file); DataInputStream input = new DataInputStream(stream)) {
			return read(input);
		}
	}

	public static void write(CompoundTag tag, DataOutput output) throws IOException {
		output.writeByte(COMPOUND);
		output.writeUTF("");
		writePayload(tag, output);
	}

	public static CompoundTag read(DataInput input) throws IOException {
		if (input.readByte() != COMPOUND)
			throw new IOException("Root tag must be a compound tag");
		input.readUTF();
		return (CompoundTag) readPayload(COMPOUND, input);
	}

	private static byte typeOf(Object value) throws IOException {
		if (value instanceof Byte)
			return BYTE;
		if (value instanceof Integer)
			return INT;
		if (value instanceof Float)
			return FLOAT;
		if (value instanceof Double)
			return DOUBLE;
		if (value instanceof String)
			return STRING;
		if (value instanceof ListTag)
			return LIST;
		if (value instanceof CompoundTag)
			return COMPOUND;
		throw new IOException("No NBT type for " + value);
	}

	private static void writePayload(Object value, DataOutput output) throws IOException {
		switch (typeOf(value)) {
			case BYTE -> output.writeByte((Byte) value);
			case INT -> output.writeInt((Integer) value);
			case FLOAT -> output.writeFloat((Float) value);
			case DOUBLE -> output.writeDouble((Double) value);
			case STRING -> output.writeUTF((String) value);
			case LIST -> {
				ListTag list = (ListTag) value;
				// The element type comes from the first element only; Minecraft's ListTag refuses
				// mismatched elements, which this ListTag does not.
				output.writeByte(list.isEmpty() ? END : typeOf(list.get(0)));
				output.writeInt(list.size());
				for (Tag element : list)
					writePayload(element, output);
			}
			default -> {
				for (Map.Entry<String, Object> entry : ((CompoundTag) value).tags.entrySet()) {
					output.writeByte(typeOf(entry.getValue()));
					output.writeUTF(entry.getKey());
					writePayload(entry.getValue(), output);
				}
				output.writeByte(END);
			}
		}
	}

	/**
	 * No depth or size limit is kept while reading; Minecraft's reader counts what it reads and
	 * refuses tags nested deeper than 512.
	 */
	private static Object readPayload(byte type, DataInput input) throws IOException {
		switch (type) {
			case BYTE:
				return input.readByte();
			case INT:
				return input.readInt();
			case FLOAT:
				return input.readFloat();
			case DOUBLE:
				return input.readDouble();
			case STRING:
				return input.readUTF();
			case LIST: {
				byte elementType = input.readByte();
				ListTag list = new ListTag();
				for (int i = input.readInt(); i > 0; i--)
					list.add((Tag) readPayload(elementType, input));
				return list;
			}
			case COMPOUND: {
				CompoundTag tag = new CompoundTag();
				for (byte next = input.readByte(); next != END; next = input.readByte()) {
					String key = input.readUTF();
					tag.tags.put(key, readPayload(next, input));
				}
				return tag;
			}
			default:
				throw new IOException("Unknown NBT type " + type);
		}
	}
}
