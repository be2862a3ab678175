// Stand-in for Minecraft: the item tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

/**
 * Declares only two item tags, while the game's class defines many more.
 */
public final class ItemTags {
	public static final TagKey<Item> LOGS = create("logs");
	public static final TagKey<Item> WOODEN_TOOL_MATERIALS = create("wooden_tool_materials");

	private ItemTags() {}

	private static TagKey<Item> create(String name) {
		return TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("minecraft", name));
	}
}
