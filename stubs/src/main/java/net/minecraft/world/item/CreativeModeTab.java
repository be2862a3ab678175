// Stand-in for Minecraft: a creative tab, its title, icon and contents.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
	private Component title;
	private Supplier<ItemStack> icon;
	private BiConsumer<Object, Consumer<Item>> displayItems;

	/**
	 * Row and column are ignored in this stub, while the game uses them to place the tab.
	 */
	public static Builder builder(Row row, int column) {
		return new Builder();
	}

	public Component getDisplayName() {
		return title;
	}

	public ItemStack getIconItem() {
		return icon.get();
	}

	/** The tab's items in the order the generator accepts them. */
	public List<Item> getDisplayItems() {
		List<Item> items = new ArrayList<>();
		// The generator is rerun on each call and gets null where the game passes display
		// parameters.
		displayItems.accept(null, items::add);
		return items;
	}

	public enum Row {
		TOP
	}

	public static class Builder {
		private final CreativeModeTab tab = new CreativeModeTab();

		public Builder title(Component title) {
			tab.title = title;
			return this;
		}

		public Builder icon(Supplier<ItemStack> icon) {
			tab.icon = icon;
			return this;
		}

		public Builder displayItems(BiConsumer<Object, Consumer<Item>> displayItems) {
			tab.displayItems = displayItems;
			return this;
		}

		public CreativeModeTab build() {
			return tab;
		}
	}
}
