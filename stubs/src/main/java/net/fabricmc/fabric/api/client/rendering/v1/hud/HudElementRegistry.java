// Stand-in for Fabric API's HUD registry.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public class HudElementRegistry {
  public static final Map<Identifier, BiConsumer<GuiGraphicsExtractor, DeltaTracker>> ELEMENTS = new LinkedHashMap<>();

  public static void addLast(Identifier id, BiConsumer<GuiGraphicsExtractor, DeltaTracker> element) { ELEMENTS.put(id, element); }
}
