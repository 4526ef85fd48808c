// Stand-in for the game client.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.ClientPacketListener;

public class Minecraft {
  private static Minecraft instance;
  public final Font font = new Font();
  public final Gui gui = new Gui();
  public final MouseHandler mouseHandler = new MouseHandler();
  private final Window window = new Window();
  public ClientPacketListener connection;

  /**
   * Calls each given entrypoint at once, where Fabric Loader finds and calls entrypoints itself
   * during startup.
   */
  public Minecraft(ClientModInitializer... entrypoints) {
    instance = this;
    for (var entrypoint : entrypoints) entrypoint.onInitializeClient();
  }

  public static Minecraft getInstance() { return instance; }
  public Window getWindow() { return window; }
  public ClientPacketListener getConnection() { return connection; }
  /**
   * A tick here only runs the END_CLIENT_TICK listeners, with no game update.
   */
  public void tick() { ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.accept(this)); }

  public GuiGraphicsExtractor renderHud() {
    var graphics = new GuiGraphicsExtractor();
    HudElementRegistry.ELEMENTS.values().forEach(element -> element.accept(graphics, new DeltaTracker()));
    return graphics;
  }
}
