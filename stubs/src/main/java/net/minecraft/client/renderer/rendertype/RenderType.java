// Stand-in for Minecraft: a render type, known by its name.
package net.minecraft.client.renderer.rendertype;

public record RenderType(String name) {}
