// Stand-in for Minecraft's advancement widget.
package net.minecraft.client.gui.screens.advancements;

import net.minecraft.advancements.AdvancementNode;

public class AdvancementWidget {
  private AdvancementNode advancementNode;

  /**
   * The real constructor takes more arguments than the node.
   */
  public AdvancementWidget(AdvancementNode node) { advancementNode = node; }
}
