/*
 * Builds translation keys by joining a category, the mod id and an item, sound or advancement id
 * with dots. Every method is plain string concatenation with no checks, so a null id ends up as
 * the text "null" inside the key.
 */
package net.soltavex.elysishammers;

/** Central list of translation keys. */
public final class ModLang {
  private static final String TOOLTIP_PREFIX = "tooltip." + ElysisHammers.MOD_ID + ".";
  private static final String ADVANCEMENT_PREFIX = "advancements." + ElysisHammers.MOD_ID + ".";

  public static final String TOOLTIP_AREA = TOOLTIP_PREFIX + "area";
  /**
   * Uses the itemGroup category instead of the tooltip prefix, so it is built by hand rather than
   * through tooltip().
   */
  public static final String CREATIVE_TAB = "itemGroup." + ElysisHammers.MOD_ID + ".hammers";

  private ModLang() {
  }

  public static String tooltip(String itemId) {
    return TOOLTIP_PREFIX + itemId;
  }

  public static String tooltipEffect(String itemId) {
    return TOOLTIP_PREFIX + itemId + ".effect";
  }

  public static String item(String itemId) {
    return "item." + ElysisHammers.MOD_ID + "." + itemId;
  }

  public static String subtitle(String soundId) {
    return "subtitles." + ElysisHammers.MOD_ID + "." + soundId;
  }

  /**
   * For example, advancementTitle("x") gives "advancements.elysis_hammers.x.title".
   */
  public static String advancementTitle(String advancementId) {
    return ADVANCEMENT_PREFIX + advancementId + ".title";
  }

  public static String advancementDescription(String advancementId) {
    return ADVANCEMENT_PREFIX + advancementId + ".description";
  }
}
