/*
 * Constructed by the mod loader with the mod event bus, it passes that bus to the item, sound,
 * particle type and creative tab registries in that order, then logs one line once all four calls
 * have returned.
 */
package net.soltavex.elysishammers;

import net.soltavex.elysishammers.registry.ModCreativeTabs;
import net.soltavex.elysishammers.registry.ModItems;
import net.soltavex.elysishammers.registry.ModParticleTypes;
import net.soltavex.elysishammers.registry.ModSounds;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entry point. Items, sounds, particles and creative tabs are registered
 * here, on the mod event bus.
 */
@Mod(ElysisHammers.MOD_ID)
public class ElysisHammers {
  /**
   * Namespace shared by the translation keys in ModLang and the repair tag identifiers in
   * HammerTier.
   */
  public static final String MOD_ID = "elysis_hammers";
  public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

  public ElysisHammers(IEventBus modEventBus) {
    ModItems.register(modEventBus);
    ModSounds.register(modEventBus);
    ModParticleTypes.register(modEventBus);
    ModCreativeTabs.register(modEventBus);
    LOGGER.info("Elysis Hammers (NeoForge 26.2) enabled");
  }
}
