// Stand-in for Fabric API's tick events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;

public class ClientTickEvents {
  public static final ClientTickEvents END_CLIENT_TICK = new ClientTickEvents();
  public final List<Consumer<Minecraft>> listeners = new ArrayList<>();

  /**
   * Only stores listeners; Fabric calls each registered one at the end of every client tick.
   */
  public void register(Consumer<Minecraft> listener) { listeners.add(listener); }
}
