// Stand-in for Minecraft's key binding.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.input.*;

public class KeyMapping {
  public final String name;
  public final Category category;
  public InputConstants.Type type;
  /**
   * Public here, while Minecraft's KeyMapping keeps its bound key and click count non-public.
   */
  public int code, clickCount;

  public KeyMapping(String name, InputConstants.Type type, int code, Category category) {
    this.name = name;
    this.type = type;
    this.code = code;
    this.category = category;
  }

  public boolean consumeClick() {
    var clicked = clickCount > 0;
    if (clicked) clickCount--;
    return clicked;
  }

  public boolean matchesMouse(MouseButtonEvent event) { return type == InputConstants.Type.MOUSE && event.button() == code; }
  public boolean matches(KeyEvent event) { return type == InputConstants.Type.KEYSYM && event.key() == code; }

  public enum Category { MISC }
}
