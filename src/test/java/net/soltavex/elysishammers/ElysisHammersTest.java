/*
 * Runs the mod against game classes that record calls instead of acting on them. ModHost.load runs
 * once before all tests, and its RegisterEvent is kept for registry lookups. Each test builds
 * fresh levels and players, drives items through destroyBlock, hurtEnemy or posted render events,
 * then checks what was recorded. Shared helpers fill a 7x7x3 stone cube around ORIGIN and compare
 * positions in the cube's iteration order. Minecraft.getInstance and PacketDistributor.RECEIVED
 * keep their state across tests, so checks read the last packet or compare sizes instead of
 * expecting empty lists.
 */
package net.soltavex.elysishammers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.state.LevelRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.fml.ModHost;
import net.neoforged.neoforge.client.event.SubmitCustomGeometryEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.soltavex.elysishammers.item.HammerTier;
import net.soltavex.elysishammers.network.ModNetwork;
import net.soltavex.elysishammers.network.SquashPayload;
import net.soltavex.elysishammers.registry.ModItems;
import net.soltavex.elysishammers.registry.ModSounds;
import net.soltavex.elysishammers.util.AreaMining;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ElysisHammersTest {
  /**
   * Every cube block uses this state, and the area test expects such blocks to break. It is the
   * baseline the three kept states differ from.
   */
  private static final BlockState STONE = new BlockState(1.5F, false, BlockTags.MINEABLE_WITH_PICKAXE);
  /**
   * ORIGIN is one block up, so the cube spans y -2 to 4 around it.
   */
  private static final BlockPos ORIGIN = new BlockPos(0, 1, 0);
  /**
   * Filled once in loadMod and shared by every test; registries are not rebuilt between tests.
   */
  private static RegisterEvent registered;

  @BeforeAll
  static void loadMod() {
    registered = ModHost.load();
  }

  private static Item item(String id) {
    // Only looks up ids in the elysis_hammers namespace.
    return (Item) registered.registry(Registries.ITEM).get(Identifier.fromNamespaceAndPath("elysis_hammers", id));
  }

  /** Fills a cube of stone around ORIGIN that the player, at (0.5, 0, -3), faces along Z. */
  private static <P extends Player> P facingStone(Level level, P player, String hammer) {
    // Overwrites all 147 cube positions with STONE, so a test's own setBlock calls must come after
    // this helper.
    cube().forEach(pos -> level.setBlock(pos, STONE));
    // From (0.5, 0, -3) the horizontal offset to ORIGIN's column lies along Z, which makes Z the
    // dominant axis.
    player.setPos(0.5D, 0.0D, -3.0D);
    player.setItemInHand(new ItemStack(item(hammer)));
    return player;
  }

  private static Stream<BlockPos> cube() {
    // Iterates x outermost, then y, then z, each ascending; square() and broken() both filter this
    // stream, so their lists share an order and can be compared with equals.
    return IntStream.rangeClosed(-3, 3).boxed().flatMap(x -> IntStream.rangeClosed(-3, 3).boxed()
        .flatMap(y -> IntStream.rangeClosed(-1, 1).mapToObj(z -> ORIGIN.offset(x, y, z))));
  }

  /** The square on the Z plane around ORIGIN, in the order of broken(). */
  private static List<BlockPos> square(int radius) {
    // Example: radius 1 keeps z 0, x -1 to 1 and y 0 to 2, giving nine positions; radius 2 gives
    // 25.
    return cube().filter(pos -> pos.getZ() == 0 && Math.abs(pos.getX()) <= radius
        && Math.abs(pos.getY() - ORIGIN.getY()) <= radius).toList();
  }

  private static List<BlockPos> broken(Level level) {
    // Any cube position that has become air counts as broken; positions outside the cube are never
    // looked at.
    return cube().filter(pos -> level.getBlockState(pos).isAir()).toList();
  }

  private static List<Component> tooltip(String id) {
    List<Component> lines = new ArrayList<>();
    // Passes null for stack, context, display and flag, so this relies on the tooltip code reading
    // none of them; the emitted lines are collected in order.
    item(id).appendHoverText(null, null, null, lines::add, null);
    return lines;
  }

  private static Component grey(String key, Object... args) {
    // Builds an expected line the same way the items do, so equals compares key, arguments and
    // GRAY style.
    return Component.translatable(key, args).withStyle(ChatFormatting.GRAY);
  }

  private static String resource(String path) throws IOException {
    // Reads from the classpath root and decodes with the platform charset; a missing file fails
    // with its path as the message.
    try (InputStream in = ElysisHammersTest.class.getResourceAsStream("/" + path)) {
      assertNotNull(in, path);
      return new String(in.readAllBytes());
    }
  }

  private static SquashPayload lastReceived() {
    // RECEIVED is never cleared, so only its last element belongs to the current hit; the cast
    // fails if that packet is of another type.
    return (SquashPayload) PacketDistributor.RECEIVED.get(PacketDistributor.RECEIVED.size() - 1);
  }

  @Test
  void loadingRegistersItemsSoundTabAndPayload() {
    // Order matters: the item registry's keys and the creative tab's items must both follow this
    // list exactly.
    List<String> ids = List.of("iron_hammer", "gold_hammer", "copper_hammer", "diamond_hammer", "netherite_hammer",
        "nether_warhammer", "end_warhammer", "bonk_hammer", "toy_hammer", "golden_upgrade", "diamond_upgrade");
    assertEquals(ids, registered.registry(Registries.ITEM).keySet().stream().map(Identifier::path).toList());
    assertEquals(List.of(ModSounds.STUNNED.get()), List.copyOf(registered.registry(Registries.SOUND_EVENT).values()));
    // ModParticleTypes declares no entries, so only the registry's presence is checked.
    assertTrue(registered.registries().containsKey(Registries.PARTICLE_TYPE));
    CreativeModeTab tab = (CreativeModeTab) registered.registry(Registries.CREATIVE_MODE_TAB)
        .get(Identifier.fromNamespaceAndPath("elysis_hammers", "hammers"));
    assertEquals(ModLang.CREATIVE_TAB, tab.getDisplayName().key());
    assertEquals(ModItems.NETHERITE_HAMMER.get(), tab.getIconItem().getItem());
    assertEquals(ids.stream().map(ElysisHammersTest::item).toList(), tab.getDisplayItems());
    assertEquals("1", PayloadRegistrar.PLAY_TO_CLIENT.get(SquashPayload.TYPE.id()).version());
  }

  @Test
  void tiersGiveMaterialStatsAndRepairTags() throws Exception {
    Item.Properties netherite = ModItems.NETHERITE_HAMMER.get().properties();
    assertEquals(List.of(HammerTier.NETHERITE.material(), 8.0F, -3.2F, Rarity.EPIC, true), List.of(netherite.material,
        netherite.attackDamage, netherite.attackSpeed, netherite.rarity, netherite.fireResistant));
    // Diamond must lack fire resistance while the End warhammer has it, so fire resistance is not
    // tied to the netherite tier alone.
    assertEquals(List.of(false, true), List.of(ModItems.DIAMOND_HAMMER.get().properties().fireResistant,
        ModItems.END_WARHAMMER.get().properties().fireResistant));
    assertEquals(HammerTier.TOY.material(), ModItems.TOY_HAMMER.get().properties().material);
    // Walks each public field and reads it statically as a HammerTier.
    for (Field field : HammerTier.class.getFields()) {
      Identifier repair = ((HammerTier) field.get(null)).material().repairTag().location();
      // Vanilla repair tags are skipped. A mod tag with path p must have
      // data/elysis_hammers/tags/item/p.json naming at least one minecraft: entry.
      if (repair.namespace().equals(ElysisHammers.MOD_ID)) {
        assertTrue(resource("data/elysis_hammers/tags/item/" + repair.path() + ".json").contains("\"minecraft:"));
      }
    }
  }

  @Test
  void areaHammerBreaksTheBreakableSquareFacingThePlayer() {
    ServerLevel level = new ServerLevel();
    ServerPlayer player = facingStone(level, new ServerPlayer(level), "iron_hammer");
    // These three square positions get states unlike STONE: no pickaxe tag, the boolean set, or a
    // negative first value. All three must survive.
    List<BlockPos> kept = List.of(ORIGIN.offset(-1, 1, 0), ORIGIN.offset(1, 1, 0), ORIGIN.offset(1, -1, 0));
    level.setBlock(kept.get(0), new BlockState(0.5F, false));
    level.setBlock(kept.get(1), new BlockState(2.5F, true, BlockTags.MINEABLE_WITH_PICKAXE));
    level.setBlock(kept.get(2), new BlockState(-1.0F, false, BlockTags.MINEABLE_WITH_PICKAXE));
    // The game mode clears only ORIGIN itself and then calls the held item's mineBlock, which must
    // break the rest of the square.
    assertTrue(player.gameMode.destroyBlock(ORIGIN));
    // Example: square(1) has nine positions; removing the three kept ones leaves six broken, in
    // cube order.
    assertEquals(square(1).stream().filter(pos -> !kept.contains(pos)).toList(), broken(level));
    // Six blocks break but only one particle entry is expected, carrying the STONE state.
    assertEquals(List.of(new BlockParticleOption(ParticleTypes.BLOCK, STONE)),
        level.particles.stream().map(ServerLevel.Particles::options).toList());
    assertTrue(level.sounds.isEmpty());

    ServerLevel copperLevel = new ServerLevel();
    facingStone(copperLevel, new ServerPlayer(copperLevel), "copper_hammer").gameMode.destroyBlock(ORIGIN);
    // Copper reaches a 5x5 square, so all 25 stone positions on the plane break, and it plays the
    // amethyst hit first.
    assertEquals(square(2), broken(copperLevel));
    assertEquals(SoundEvents.AMETHYST_BLOCK_HIT, copperLevel.sounds.get(0).sound());

    ServerLevel sneakLevel = new ServerLevel();
    ServerPlayer sneaking = facingStone(sneakLevel, new ServerPlayer(sneakLevel), "iron_hammer");
    sneaking.setShiftKeyDown(true);
    sneaking.gameMode.destroyBlock(ORIGIN);
    // Sneaking limits the break to the block the game mode removed itself.
    assertEquals(List.of(ORIGIN), broken(sneakLevel));
  }

  @Test
  void areaLiesOnThePlaneOfTheDominantAxis() {
    ServerLevel level = new ServerLevel();
    Player player = facingStone(level, new Player(level), "iron_hammer");
    List<BlockPos> targets = new ArrayList<>();
    // Straight above ORIGIN, the vertical axis dominates, so the nine counted targets all share
    // ORIGIN's y.
    player.setPos(0.5D, 4.0D, 0.5D);
    AreaMining.forEachTarget(level, player, ORIGIN, 1, true, targets::add);
    assertEquals(9, targets.stream().filter(pos -> pos.getY() == ORIGIN.getY()).count());

    targets.clear();
    // From x -3 at the same height, X dominates and the plane is x 0. With the flag false, eight
    // targets are expected there instead of nine.
    player.setPos(-3.0D, 0.0D, 0.5D);
    AreaMining.forEachTarget(level, player, ORIGIN, 1, false, targets::add);
    assertEquals(8, targets.stream().filter(pos -> pos.getX() == ORIGIN.getX()).count());
  }

  @Test
  void previewOutlinesEachTargetInTheTierColour() {
    Minecraft minecraft = Minecraft.getInstance();
    // Minecraft.getInstance is one shared object, so these fields stay set for later tests.
    minecraft.level = new ClientLevel();
    minecraft.player = facingStone(minecraft.level, new LocalPlayer(minecraft.level), "iron_hammer");
    minecraft.hitResult = new BlockHitResult(HitResult.Type.BLOCK, ORIGIN);
    LevelRenderState state = new LevelRenderState();
    // With the camera at the eye, each outline's translation is its block position minus the eye
    // position.
    state.cameraRenderState.pos = minecraft.player.getEyePosition();
    SubmitNodeCollector collector = new SubmitNodeCollector();
    ModHost.GAME_BUS.post(new SubmitCustomGeometryEvent(new PoseStack(), collector, state));
    // Eighteen outlines for the 3x3 square: two per block, with a larger glow shape submitted
    // before the outline itself.
    assertEquals(18, collector.outlines.size());
    SubmitNodeCollector.ShapeOutline glow = collector.outlines.get(0);
    SubmitNodeCollector.ShapeOutline outline = collector.outlines.get(1);
    assertTrue(glow.shape().maxX() > outline.shape().maxX());
    // Both colours share their low three bytes and differ only in the top byte.
    assertEquals(List.of(0x28C9CDD2, 0x8CC9CDD2), List.of(glow.color(), outline.color()));
    // Example: the eye is at (0.5, 1.62, -3). The block (1, 2, 0), ORIGIN offset by (1, 1, 0),
    // minus the eye gives (0.5, 0.38, 3).
    assertTrue(collector.outlines.stream().anyMatch(submitted -> submitted.translation().x == 0.5D
        && submitted.translation().y == 2.0D - 1.62D && submitted.translation().z == 3.0D));

    minecraft.player.setShiftKeyDown(true);
    collector.outlines.clear();
    ModHost.GAME_BUS.post(new SubmitCustomGeometryEvent(new PoseStack(), collector, state));
    // Sneaking shrinks the preview to ORIGIN alone: one glow and one outline.
    assertEquals(2, collector.outlines.size());

    minecraft.hitResult = new HitResult(HitResult.Type.MISS);
    collector.outlines.clear();
    ModHost.GAME_BUS.post(new SubmitCustomGeometryEvent(new PoseStack(), collector, state));
    // A miss hit result submits nothing at all.
    assertTrue(collector.outlines.isEmpty());
  }

  @Test
  void netherWarhammerSetsTheTargetOnFireAndSquashes() {
    ServerLevel level = new ServerLevel();
    LivingEntity target = new LivingEntity(level);
    ModItems.NETHER_WARHAMMER.get().hurtEnemy(null, target, new LivingEntity(level));
    assertEquals(120, target.getRemainingFireTicks());
    // The fire-charge sound must come before the explosion; GENERIC_EXPLODE is a Holder, hence
    // value().
    assertEquals(List.of(SoundEvents.FIRECHARGE_USE, SoundEvents.GENERIC_EXPLODE.value()),
        level.sounds.stream().map(ServerLevel.Sound::sound).toList());
    assertEquals(new SquashPayload(target.getId()), lastReceived());
  }

  @Test
  void endWarhammerStunsOnlyWhenTheRollIsUnderThirtyPercent() {
    ServerLevel level = new ServerLevel();
    LivingEntity target = new LivingEntity(level);
    // The supplied roll of 0.29 is just under 0.3, so the stun must apply.
    target.setRandom(() -> 0.29F);
    ModItems.END_WARHAMMER.get().hurtEnemy(null, target, new LivingEntity(level));
    // The effect is compared whole, so its duration 40 and amplifier 32 must match exactly.
    assertEquals(List.of(new MobEffectInstance(MobEffects.SLOWNESS, 40, 32)), target.getActiveEffects());
    assertTrue(level.sounds.stream().anyMatch(sound -> sound.sound() == ModSounds.STUNNED.get()));
    assertEquals(new SquashPayload(target.getId()), lastReceived());

    LivingEntity missed = new LivingEntity(level);
    // A roll of exactly 0.30 misses. No effect is applied, and the evoker spell is the only sound,
    // with STUNNED absent.
    missed.setRandom(() -> 0.30F);
    // Cleared so the list holds only the missed hit's sounds.
    level.sounds.clear();
    ModItems.END_WARHAMMER.get().hurtEnemy(null, missed, new LivingEntity(level));
    assertTrue(missed.getActiveEffects().isEmpty());
    assertEquals(List.of(SoundEvents.EVOKER_CAST_SPELL), level.sounds.stream().map(ServerLevel.Sound::sound).toList());
  }

  @Test
  void squashPayloadRoundTripsAndIsNotSentFromTheClient() {
    RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
    // 300000 needs 19 bits, so it is written as three VarInt bytes and the round trip crosses byte
    // boundaries.
    SquashPayload.STREAM_CODEC.encode(buffer, new SquashPayload(300_000));
    assertEquals(new SquashPayload(300_000), SquashPayload.STREAM_CODEC.decode(buffer));
    // Compared by size because earlier tests leave packets in RECEIVED.
    int received = PacketDistributor.RECEIVED.size();
    // The target lives in a ClientLevel, so sendSquash must add nothing.
    ModNetwork.sendSquash(new LivingEntity(new ClientLevel()));
    assertEquals(received, PacketDistributor.RECEIVED.size());
  }

  @Test
  void tooltipsShowTheirLinesInOrder() {
    // For the iron hammer, the area line with the 3x3 argument comes before the flavor line.
    assertEquals(List.of(grey(ModLang.TOOLTIP_AREA, "3x3"), grey(ModLang.tooltip("iron_hammer"))),
        tooltip("iron_hammer"));
    assertEquals(grey(ModLang.TOOLTIP_AREA, "7x7"), tooltip("netherite_hammer").get(0));
    // The End warhammer has no area line: its flavor line comes first, then its effect line.
    assertEquals(List.of(grey(ModLang.tooltip("end_warhammer")), grey(ModLang.tooltipEffect("end_warhammer"))),
        tooltip("end_warhammer"));
    for (String id : List.of("bonk_hammer", "toy_hammer", "golden_upgrade", "diamond_upgrade")) {
      // Each of these four items shows exactly one line, its flavor.
      assertEquals(List.of(grey(ModLang.tooltip(id))), tooltip(id));
    }
  }

  @Test
  void everyKeyTheModUsesHasEnglishText() throws IOException {
    // A plain text search for the quoted key followed directly by a colon, so whitespace before
    // the colon would make a key look missing.
    String lang = resource("assets/elysis_hammers/lang/en_us.json");
    List<String> keys = new ArrayList<>(List.of(ModLang.TOOLTIP_AREA, ModLang.CREATIVE_TAB, ModLang.subtitle("stunned"),
        ModLang.tooltipEffect("nether_warhammer"), ModLang.tooltipEffect("end_warhammer")));
    // Every registered item needs both a name key and a tooltip key.
    for (Identifier id : registered.registry(Registries.ITEM).keySet()) {
      keys.add(ModLang.item(id.path()));
      keys.add(ModLang.tooltip(id.path()));
    }
    keys.forEach(key -> assertTrue(lang.contains("\"" + key + "\":"), key));
    // The stunned subtitle key must also appear, quoted, in sounds.json.
    assertTrue(resource("assets/elysis_hammers/sounds.json").contains("\"" + ModLang.subtitle("stunned") + "\""));
  }
}
