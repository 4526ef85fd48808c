/*
 * Drives the mod's client code through the stub game: building the Minecraft instance runs the
 * QuanevexClient entrypoint, which leaves a pin key mapping and a HUD element registered. Each
 * case fakes a key or mouse press over a vanilla or Better Advancements screen, ticks the client,
 * and reads the HUD back as text lines for icon, title, wrapped description and progress. MC, PIN
 * and PROGRESS are static and shared by every test, so each test ends with nothing pinned. main
 * prints the example's three HUD snapshots.
 */
package quanevex.net.client;

import static org.junit.jupiter.api.Assertions.*;

import betteradvancements.common.gui.*;
import com.mojang.blaze3d.platform.InputConstants.Type;
import java.util.*;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.advancements.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.advancements.*;
import net.minecraft.client.input.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStackTemplate;
import org.junit.jupiter.api.Test;

class QuanevexClientTest {
  /**
   * Progress the client sees; a holder left out of it, like B in toggleRules, gets no progress
   * line.
   */
  static final Map<AdvancementHolder, AdvancementProgress> PROGRESS = new HashMap<>();
  static final Minecraft MC = new Minecraft(new QuanevexClient());
  /**
   * Must come after MC, whose constructor runs the entrypoint that registers this mapping; read
   * any earlier, the list would still be empty.
   */
  static final KeyMapping PIN = KeyMappingHelper.MAPPINGS.get(0);

  static {
    // Gives the game a ClientAdvancements over PROGRESS, so a pinned advancement can find its
    // progress.
    MC.connection = new ClientPacketListener(new ClientAdvancements(PROGRESS));
    // Doubles Better Advancements hit boxes: the widget at 10,20 with scroll 5,-5 spans 30 up to
    // 82 on each axis in the tab's own coordinates.
    BetterAdvancementsScreen.zoom = 2;
  }

  static AdvancementNode node(String title, String description) {
    var display = new DisplayInfo(new ItemStackTemplate(title), Component.literal(title), Component.literal(description));
    return new AdvancementNode(new AdvancementHolder(title), new Advancement(Optional.of(display)));
  }

  static Screen over(AdvancementNode node) {
    return new AdvancementsScreen(new AdvancementTab(new AdvancementWidget(node)));
  }

  /**
   * Shows the screen, queues one press for consumeClick, runs one tick so the press is handled,
   * then returns the HUD as text.
   */
  static List<String> press(Screen screen) {
    MC.gui.screen = screen;
    PIN.clickCount++;
    MC.tick();
    return MC.renderHud().lines;
  }

  // Hit for x in 119-170 and y in 138-189.
  static BetterAdvancementsScreen better(AdvancementNode node) {
    return new BetterAdvancementsScreen(new BetterAdvancementTab(Map.of(node.holder(), new BetterAdvancementWidget(node, 10, 20)), 5, -5));
  }

  static List<List<String>> example() {
    var bed = node("Sweet Dreams", "Sleep in a bed to change your respawn point");
    var diamonds = node("Diamonds!", "Acquire diamonds");
    PROGRESS.put(bed.holder(), new AdvancementProgress(0, 1));
    PROGRESS.put(diamonds.holder(), new AdvancementProgress(2, 3));
    var vanilla = press(over(bed));
    // A right-click, the pin button, on the last pixel of the hit area pins Diamonds in place of
    // the bed.
    better(diamonds).mouseClicked(new MouseButtonEvent(170, 189, 1), false);
    var fromBetter = MC.renderHud().lines;
    // Completing Diamonds and ticking clears the pin, so the third snapshot is empty.
    PROGRESS.put(diamonds.holder(), new AdvancementProgress(3, 3));
    MC.tick();
    return List.of(vanilla, fromBetter, MC.renderHud().lines);
  }

  public static void main(String[] args) {
    example().forEach(System.out::println);
  }

  @Test
  void start() {
    assertEquals("key.quanevex.pin MOUSE 1 MISC [Identifier[namespace=quanevex, path=pinned_advancement_hud]]",
        PIN.name + " " + PIN.type + " " + PIN.code + " " + PIN.category + " " + HudElementRegistry.ELEMENTS.keySet());
  }

  @Test
  void pinDrawUnpinWhenDone() {
    // The description wraps every 33 characters under the stub Font, and each text line sits 9
    // pixels below the one before it.
    assertEquals("[[item Sweet Dreams 8,46, Sweet Dreams 28,36 ffffffff, Sleep in a bed to change your res 28,45 ffaaaaaa, "
        + "pawn point 28,54 ffaaaaaa, quanevex.hud.progress 0/1 28,63 ffaaaaaa], [item Diamonds! 8,41, "
        + "Diamonds! 28,36 ffffffff, Acquire diamonds 28,45 ffaaaaaa, quanevex.hud.progress 2/3 28,54 ffaaaaaa], []]",
        example().toString());
  }

  @Test
  void toggleRules() {
    // B has an empty description and no progress entry, so only its icon and title are drawn.
    var b = node("B", "");
    var pinnedB = List.of("item B 8,36", "B 28,39 ffffffff");
    assertEquals(pinnedB, press(over(b)));
    var hidden = over(new AdvancementNode(new AdvancementHolder("C"), new Advancement(Optional.empty())));
    // None of these screens has a hovered advancement with display info, so each press leaves B
    // pinned.
    for (var screen : List.of(hidden, new Screen(), new AdvancementsScreen(null), new AdvancementsScreen(new AdvancementTab(null)))) {
      assertEquals(pinnedB, press(screen));
    }
    // Pressing over the pinned advancement again unpins it.
    assertEquals(List.of(), press(over(b)));
  }

  @Test
  void betterAdvancements() {
    var screen = better(node("A", ""));
    // The left button and a key press do not match the mouse-bound pin key, so neither is
    // consumed.
    assertFalse(screen.mouseClicked(new MouseButtonEvent(170, 189, 0), false));
    assertFalse(screen.keyPressed(new KeyEvent(1)));
    // One pixel past the hit area the click still returns true, yet the line count below shows
    // that only the next click pinned A.
    assertTrue(screen.mouseClicked(new MouseButtonEvent(171, 189, 1), false));
    assertTrue(screen.mouseClicked(new MouseButtonEvent(170, 189, 1), false));
    assertEquals(2, MC.renderHud().lines.size());
    // Rebinds the pin to key 1 so keyPressed matches, and places the mouse over A at 120,139 so
    // the key unpins it.
    PIN.type = Type.KEYSYM;
    MC.mouseHandler.xpos = 120;
    MC.mouseHandler.ypos = 139;
    assertTrue(screen.keyPressed(new KeyEvent(1)));
    PIN.type = Type.MOUSE;
    assertEquals(List.of(), MC.renderHud().lines);
  }
}
