// Stand-in for Minecraft's client advancements.
package net.minecraft.client.multiplayer;

import java.util.Map;
import net.minecraft.advancements.*;

public class ClientAdvancements {
  private Map<AdvancementHolder, AdvancementProgress> progress;

  /**
   * Progress is passed in here; the real class receives it from the server.
   */
  public ClientAdvancements(Map<AdvancementHolder, AdvancementProgress> progress) { this.progress = progress; }
}
