// Stand-in for Minecraft's GUI drawing, kept as text.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
  public final List<String> lines = new ArrayList<>();

  public void fakeItem(ItemStack stack, int x, int y) { lines.add("item " + stack.item() + " " + x + "," + y); }

  public void text(Font font, Object text, int x, int y, int color) {
    lines.add(text + " " + x + "," + y + " " + Integer.toHexString(color));
  }
}
