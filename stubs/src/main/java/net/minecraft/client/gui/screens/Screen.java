// Stand-in for Minecraft's screen.
package net.minecraft.client.gui.screens;

public class Screen {
  public int width = 400, height = 300;
}
