/*
 * Registers every item of the mod through one deferred item register and exposes a typed holder
 * for each. Each entry passes a factory that receives the item properties, so no item object is
 * built until registration runs after register has attached ITEMS to the mod event bus. Rarity is
 * set on every item. Only the netherite hammer and the two warhammers are marked fireResistant.
 */
package net.soltavex.elysishammers.registry;

import net.soltavex.elysishammers.ModLang;
import net.soltavex.elysishammers.item.AreaMiningHammerItem;
import net.soltavex.elysishammers.item.BonkHammerItem;
import net.soltavex.elysishammers.item.HammerTier;
import net.soltavex.elysishammers.item.ToyHammerItem;
import net.soltavex.elysishammers.item.UpgradeItem;
import net.soltavex.elysishammers.item.WarhammerItem;
import net.soltavex.elysishammers.util.HammerCombatEffects;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Rarity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
	private static final DeferredRegister.Items ITEMS =
			DeferredRegister.createItems("elysis_hammers");

	/**
	 * The registry name string also keys the tooltip, so renaming an item means changing both
	 * strings and the matching lang entries.
	 */
	public static final DeferredItem<AreaMiningHammerItem> IRON_HAMMER = ITEMS.registerItem(
			"iron_hammer",
			properties -> new AreaMiningHammerItem(HammerTier.IRON, 5.0F, -3.0F, 1, null,
					ModLang.tooltip("iron_hammer"),
					properties.rarity(Rarity.COMMON)));

	public static final DeferredItem<AreaMiningHammerItem> GOLD_HAMMER = ITEMS.registerItem(
			"gold_hammer",
			properties -> new AreaMiningHammerItem(HammerTier.GOLD, 6.0F, -3.0F, 2, null,
					ModLang.tooltip("gold_hammer"),
					properties.rarity(Rarity.UNCOMMON)));

	public static final DeferredItem<AreaMiningHammerItem> COPPER_HAMMER = ITEMS.registerItem(
			"copper_hammer",
			properties -> new AreaMiningHammerItem(HammerTier.COPPER, 6.0F, -3.0F, 2,
					SoundEvents.AMETHYST_BLOCK_HIT,
					ModLang.tooltip("copper_hammer"),
					properties.rarity(Rarity.UNCOMMON)));

	public static final DeferredItem<AreaMiningHammerItem> DIAMOND_HAMMER = ITEMS.registerItem(
			"diamond_hammer",
			properties -> new AreaMiningHammerItem(HammerTier.DIAMOND, 7.0F, -3.0F, 2, null,
					ModLang.tooltip("diamond_hammer"),
					properties.rarity(Rarity.RARE)));

	public static final DeferredItem<AreaMiningHammerItem> NETHERITE_HAMMER = ITEMS.registerItem(
			"netherite_hammer",
			properties -> new AreaMiningHammerItem(HammerTier.NETHERITE, 8.0F, -3.2F, 3, null,
					ModLang.tooltip("netherite_hammer"),
					properties.rarity(Rarity.EPIC).fireResistant()));

	/**
	 * HammerCombatEffects::ignite fits the (ServerLevel, target, attacker) shape and is passed to
	 * the item as its effect.
	 */
	public static final DeferredItem<WarhammerItem> NETHER_WARHAMMER = ITEMS.registerItem(
			"nether_warhammer",
			properties -> new WarhammerItem(HammerTier.NETHER_WARHAMMER, 15.0F, -3.3F,
					ModLang.tooltip("nether_warhammer"), ModLang.tooltipEffect("nether_warhammer"),
					HammerCombatEffects::ignite,
					properties.rarity(Rarity.EPIC).fireResistant()));

	/**
	 * thunderStun stuns on a 30% roll each time it is called.
	 */
	public static final DeferredItem<WarhammerItem> END_WARHAMMER = ITEMS.registerItem(
			"end_warhammer",
			properties -> new WarhammerItem(HammerTier.END_WARHAMMER, 19.0F, -3.3F,
					ModLang.tooltip("end_warhammer"), ModLang.tooltipEffect("end_warhammer"),
					HammerCombatEffects::thunderStun,
					properties.rarity(Rarity.EPIC).fireResistant()));

	public static final DeferredItem<BonkHammerItem> BONK_HAMMER = ITEMS.registerItem(
			"bonk_hammer",
			properties -> new BonkHammerItem(HammerTier.BONK, 1.0F, -3.0F,
					ModLang.tooltip("bonk_hammer"),
					properties.rarity(Rarity.UNCOMMON)));

	/**
	 * Unlike the other hammers, the toy hammer gets no HammerTier, only its two numbers and a
	 * tooltip.
	 */
	public static final DeferredItem<ToyHammerItem> TOY_HAMMER = ITEMS.registerItem(
			"toy_hammer",
			properties -> new ToyHammerItem(-0.9F, -1.0F, ModLang.tooltip("toy_hammer"),
					properties.rarity(Rarity.COMMON)));

	/**
	 * The two upgrade items share one class and differ only by rarity and tooltip key.
	 */
	public static final DeferredItem<UpgradeItem> GOLDEN_UPGRADE = ITEMS.registerItem(
			"golden_upgrade",
			properties -> new UpgradeItem(ModLang.tooltip("golden_upgrade"),
					properties.rarity(Rarity.UNCOMMON)));

	public static final DeferredItem<UpgradeItem> DIAMOND_UPGRADE = ITEMS.registerItem(
			"diamond_upgrade",
			properties -> new UpgradeItem(ModLang.tooltip("diamond_upgrade"),
					properties.rarity(Rarity.RARE)));

	private ModItems() {}

	/**
	 * Call this once with the mod event bus, before registry events fire; otherwise every
	 * DeferredItem here stays unbound and get() fails.
	 */
	public static void register(IEventBus modEventBus) {
		ITEMS.register(modEventBus);
	}
}
