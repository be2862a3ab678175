// Stand-in for Minecraft: the text formats the mod uses.
package net.minecraft;

public enum ChatFormatting {
	GRAY
}
