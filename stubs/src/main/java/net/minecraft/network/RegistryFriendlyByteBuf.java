// Stand-in for Minecraft: a growing byte buffer, read from the front.
package net.minecraft.network;

import java.util.Arrays;

public class RegistryFriendlyByteBuf {
	private byte[] bytes = new byte[16];
	private int readerIndex;
	private int writerIndex;

	public void writeByte(int value) {
		if (writerIndex == bytes.length) {
			bytes = Arrays.copyOf(bytes, bytes.length * 2);
		}
		bytes[writerIndex++] = (byte) value;
	}

	public byte readByte() {
		if (readerIndex == writerIndex) {
			throw new IndexOutOfBoundsException("No bytes left to read");
		}
		return bytes[readerIndex++];
	}
}
