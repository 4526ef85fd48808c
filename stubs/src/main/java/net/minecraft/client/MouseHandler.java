// Stand-in for Minecraft's mouse handler.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

public class MouseHandler {
  public double xpos, ypos;

  public double getScaledXPos(Window window) { return xpos / window.guiScale; }
  public double getScaledYPos(Window window) { return ypos / window.guiScale; }
}
