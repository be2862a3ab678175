/*
 * Record that pairs a vanilla ToolMaterial with an RGB preview color, plus the shared tier
 * constants the hammer items choose from. The ToolMaterial arguments are, in order: the tag of
 * blocks that give no drops with this tool, durability, mining speed, attack damage bonus,
 * enchantability and repair item tag. Most tiers repair with a mod-namespaced tag built by
 * repair(), while BONK and TOY use vanilla item tags. AreaPreviewRenderer keeps only the low 24
 * bits of previewColor and adds its own alpha.
 */
package net.soltavex.elysishammers.item;

import net.soltavex.elysishammers.ElysisHammers;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

/**
 * Groups the stats shared by a family of hammers: mining tier, durability,
 * speed, enchantability, repair ingredient and a preview tint.
 */
public record HammerTier(ToolMaterial material, int previewColor) {
  /** Item tag key {@code elysis_hammers:<name>} used as a repair ingredient. */
  private static TagKey<Item> repair(String name) {
    // For example, repair("repairs_iron_hammer") yields the key
    // elysis_hammers:repairs_iron_hammer. Which items count as repair items depends on the tag's
    // contents, not on this code.
    return TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(ElysisHammers.MOD_ID, name));
  }

  public static final HammerTier IRON = new HammerTier(new ToolMaterial(
      BlockTags.INCORRECT_FOR_IRON_TOOL, 200, 4.0F, 0.0F, 14,
      repair("repairs_iron_hammer")), 0xC9CDD2);

  public static final HammerTier GOLD = new HammerTier(new ToolMaterial(
      BlockTags.INCORRECT_FOR_GOLD_TOOL, 45, 9.0F, 0.0F, 22,
      repair("repairs_gold_hammer")), 0xFFD75E);

  /**
   * Same harvest tag, speed and enchantability as GOLD, but with 100 durability instead of 45.
   */
  public static final HammerTier COPPER = new HammerTier(new ToolMaterial(
      BlockTags.INCORRECT_FOR_GOLD_TOOL, 100, 9.0F, 0.0F, 22,
      repair("repairs_copper_hammer")), 0xE08A4B);

  public static final HammerTier DIAMOND = new HammerTier(new ToolMaterial(
      BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1500, 6.0F, 0.0F, 10,
      repair("repairs_diamond_hammer")), 0x5FE8E0);

  public static final HammerTier NETHERITE = new HammerTier(new ToolMaterial(
      BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2000, 9.0F, 0.0F, 15,
      repair("repairs_netherite_hammer")), 0xB77BE8);

  /**
   * NETHER_WARHAMMER and END_WARHAMMER have the same numbers and harvest tag as NETHERITE and
   * differ only in repair tag and preview color.
   */
  public static final HammerTier NETHER_WARHAMMER = new HammerTier(new ToolMaterial(
      BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2000, 9.0F, 0.0F, 15,
      repair("repairs_nether_warhammer")), 0xFF7A5C);

  public static final HammerTier END_WARHAMMER = new HammerTier(new ToolMaterial(
      BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2000, 9.0F, 0.0F, 15,
      repair("repairs_end_warhammer")), 0xC89BFF);

  /**
   * Same durability, speed and enchantability as IRON, but with the wooden harvest tag and logs as
   * repair items.
   */
  public static final HammerTier BONK = new HammerTier(new ToolMaterial(
      BlockTags.INCORRECT_FOR_WOODEN_TOOL, 200, 4.0F, 0.0F, 14,
      ItemTags.LOGS), 0xFFE066);

  /** Novelty toy: no durability and no mining speed bonus. */
  public static final HammerTier TOY = new HammerTier(new ToolMaterial(
      BlockTags.INCORRECT_FOR_WOODEN_TOOL, 0, 1.0F, 0.0F, 1,
      ItemTags.WOODEN_TOOL_MATERIALS), 0x8CF07A);
}
