package net.soltavex.elysishammers.item;

/**
 * Single-block hammer on the fixed {@link HammerTier#TOY} tier.
 */
public class ToyHammerItem extends BonkHammerItem {
  public ToyHammerItem(float attackDamage, float attackSpeed, String flavorKey, Properties properties) {
    super(HammerTier.TOY, attackDamage, attackSpeed, flavorKey, properties);
  }
}
