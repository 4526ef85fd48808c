// Stand-in for Better Advancements' screen.
package betteradvancements.common.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.*;

public class BetterAdvancementsScreen extends Screen {
  public static float zoom = 1;
  private BetterAdvancementTab selectedTab;
  private final int internalWidth = 300, internalHeight = 200;

  public BetterAdvancementsScreen(BetterAdvancementTab tab) { selectedTab = tab; }

  public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) { return false; }
  public boolean keyPressed(KeyEvent event) { return false; }
}
