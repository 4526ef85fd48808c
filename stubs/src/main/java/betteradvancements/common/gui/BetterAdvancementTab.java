// Stand-in for Better Advancements' tab.
package betteradvancements.common.gui;

import java.util.Map;
import net.minecraft.advancements.AdvancementHolder;

public class BetterAdvancementTab {
  private Map<AdvancementHolder, BetterAdvancementWidget> widgets;
  private int scrollX, scrollY;

  public BetterAdvancementTab(Map<AdvancementHolder, BetterAdvancementWidget> widgets, int scrollX, int scrollY) {
    this.widgets = widgets;
    this.scrollX = scrollX;
    this.scrollY = scrollY;
  }
}
