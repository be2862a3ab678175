/*
 * Declares one creative-mode tab in the elysis_hammers namespace that lists every hammer and both
 * upgrade items. The tab lives in a deferred register, so it only exists after register attaches
 * that register to the mod event bus. The builder, icon and item list run later and read ModItems
 * holders, so those items must be registered by then.
 */
package net.soltavex.elysishammers.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModCreativeTabs {
	private static final DeferredRegister<CreativeModeTab> TABS =
			DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "elysis_hammers");

	/**
	 * CreativeModeTab.Row.TOP with column 0 places the tab first in the top row, and the title
	 * reads the itemGroup translation key from the lang files.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> HAMMERS = TABS.register(
			"hammers",
			() -> CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0)
					.title(Component.translatable("itemGroup.elysis_hammers.hammers"))
					.icon(() -> new ItemStack(ModItems.NETHERITE_HAMMER.get()))
					.displayItems((parameters, output) -> {
						// Items show in the tab in exactly this order: mining hammers, warhammers,
						// the bonk and toy hammers, then the upgrades. A new item only appears in
						// the tab if it is added here.
						output.accept(ModItems.IRON_HAMMER.get());
						output.accept(ModItems.GOLD_HAMMER.get());
						output.accept(ModItems.COPPER_HAMMER.get());
						output.accept(ModItems.DIAMOND_HAMMER.get());
						output.accept(ModItems.NETHERITE_HAMMER.get());
						output.accept(ModItems.NETHER_WARHAMMER.get());
						output.accept(ModItems.END_WARHAMMER.get());
						output.accept(ModItems.BONK_HAMMER.get());
						output.accept(ModItems.TOY_HAMMER.get());
						output.accept(ModItems.GOLDEN_UPGRADE.get());
						output.accept(ModItems.DIAMOND_UPGRADE.get());
					})
					.build());

	private ModCreativeTabs() {}

	/**
	 * Call this once with the mod event bus during mod construction, or HAMMERS never resolves.
	 */
	public static void register(IEventBus modEventBus) {
		TABS.register(modEventBus);
	}
}
