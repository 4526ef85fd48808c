// Stand-in for Minecraft's advancements screen.
package net.minecraft.client.gui.screens.advancements;

import net.minecraft.client.gui.screens.Screen;

public class AdvancementsScreen extends Screen {
  private AdvancementTab selectedTab;

  /**
   * The real constructor takes client advancements, not a tab.
   */
  public AdvancementsScreen(AdvancementTab tab) { selectedTab = tab; }
}
