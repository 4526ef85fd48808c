// Stand-in for Minecraft's advancement tab.
package net.minecraft.client.gui.screens.advancements;

public class AdvancementTab {
  private AdvancementWidget hovered;

  public AdvancementTab(AdvancementWidget widget) { hovered = widget; }
}
