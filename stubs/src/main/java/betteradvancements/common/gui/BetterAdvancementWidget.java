// Stand-in for Better Advancements' widget.
package betteradvancements.common.gui;

import net.minecraft.advancements.AdvancementNode;

public record BetterAdvancementWidget(AdvancementNode getAdvancement, int x, int y) {
  public boolean isMouseOver(int scrollX, int scrollY, double mouseX, double mouseY, float zoom) {
    double left = (x + scrollX) * zoom, top = (y + scrollY) * zoom, size = 26 * zoom;
    return mouseX >= left && mouseX < left + size && mouseY >= top && mouseY < top + size;
  }
}
