/*
 * Lets the player pin one advancement and shows it as a HUD panel until it is completed. A key
 * mapping (mouse input code 1 by default) is polled on every client tick. A press while the
 * vanilla advancements screen hovers a widget toggles that advancement, and compat mixins call
 * togglePin directly. The pin is a single volatile snapshot of holder, title, icon and pre-wrapped
 * description. The tick and input paths write it, and the HUD renderer reads it. Each tick also
 * clears the pin once client-side progress reports the advancement done.
 */
package quanevex.net.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementNode;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.advancements.AdvancementTab;
import net.minecraft.client.gui.screens.advancements.AdvancementWidget;
import net.minecraft.client.gui.screens.advancements.AdvancementsScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;

import quanevex.net.Quanevex;
import quanevex.net.client.mixin.AdvancementTabAccessor;
import quanevex.net.client.mixin.AdvancementWidgetAccessor;
import quanevex.net.client.mixin.AdvancementsScreenAccessor;
import quanevex.net.client.mixin.ClientAdvancementsAccessor;

public class QuanevexClient implements ClientModInitializer {
  private static final int DESCRIPTION_MAX_WIDTH = 200;

  private static KeyMapping pinKeyMapping;
  /**
   * Every reader copies this into a local once, so a clear from another path can't turn it null
   * halfway through a method.
   */
  private static volatile @Nullable PinnedAdvancement pinnedAdvancement = null;

  @Override
  public void onInitializeClient() {
    pinKeyMapping = KeyMappingHelper.registerKeyMapping(
        new KeyMapping(
            "key.quanevex.pin",
            InputConstants.Type.MOUSE,
            1,
            KeyMapping.Category.MISC));

    ClientTickEvents.END_CLIENT_TICK.register(client -> {
      // Drains every click queued since the last tick, so two presses in one tick toggle twice,
      // pinning and then unpinning.
      while (pinKeyMapping.consumeClick()) {
        onPinKeyActivated();
      }
      // Runs after the key handling, so an advancement pinned this tick that is already done is
      // dropped within the same tick.
      removePinnedAdvancementIfCompleted(client);
    });
    HudElementRegistry.addLast(Quanevex.id("pinned_advancement_hud"), QuanevexClient::renderPinnedAdvancementHud);
  }

  /**
   * Lets the compat mixin test whether a screen mouse click is the pin binding.
   */
  public static boolean isPinKeyEvent(MouseButtonEvent event) {
    return pinKeyMapping.matchesMouse(event);
  }

  /**
   * Same test for keyboard events, used when the binding has been remapped to a key.
   */
  public static boolean isPinKeyEvent(KeyEvent event) {
    return pinKeyMapping.matches(event);
  }

  public static void onPinKeyActivated() {
    togglePinOfHoveredAdvancement(Minecraft.getInstance());
  }

  /**
   * Picking the advancement that is already pinned unpins it. Any other node replaces the current
   * pin, except nodes without display info, which are ignored and leave the current pin as it was.
   */
  public static void togglePin(AdvancementNode node) {
    var holder = node.holder();
    var current = pinnedAdvancement;
    if (current != null && current.holder().equals(holder)) {
      pinnedAdvancement = null;
      return;
    }

    var display = node.advancement().display();
    if (display.isEmpty()) {
      return;
    }

    // The icon and the description wrapping (200 px) are computed once here, so the HUD doesn't
    // re-split text every frame. A later font change only shows after re-pinning.
    var icon = display.get().getIcon().create();
    var font = Minecraft.getInstance().font;
    var descriptionLines = font.split(display.get().getDescription(), DESCRIPTION_MAX_WIDTH);
    Quanevex.LOGGER.info("Pinned advancement title: {}", display.get().getTitle().getString());
    pinnedAdvancement = new PinnedAdvancement(
        holder,
        display.get().getTitle(),
        icon,
        descriptionLines);
  }

  private static void togglePinOfHoveredAdvancement(Minecraft client) {
    // Does nothing unless the vanilla advancements screen is open with a selected tab and a
    // hovered widget.
    if (!(client.gui.screen() instanceof AdvancementsScreen advancementsScreen
        && ((AdvancementsScreenAccessor) advancementsScreen).quanevex$getSelectedTab() instanceof AdvancementTab tab)) {
      return;
    }

    var tabAccessor = (AdvancementTabAccessor) tab;
    if (tabAccessor.quanevex$getHovered() instanceof AdvancementWidget widget) {
      togglePin(((AdvancementWidgetAccessor) widget).quanevex$getAdvancementNode());
    }
  }

  /**
   * Returns null when there is no server connection or when the client's progress map has no entry
   * for the holder.
   */
  private static @Nullable AdvancementProgress getProgress(Minecraft client, AdvancementHolder holder) {
    var connection = client.getConnection();
    if (connection == null) {
      return null;
    }

    var advancements = (ClientAdvancementsAccessor) connection.getAdvancements();
    return advancements.quanevex$getProgress().get(holder);
  }

  private static void removePinnedAdvancementIfCompleted(Minecraft client) {
    var current = pinnedAdvancement;
    if (current == null) {
      return;
    }

    var progress = getProgress(client, current.holder());
    // Unknown progress (null) keeps the pin. Only progress that is present and done clears it.
    if (progress != null && progress.isDone()) {
      pinnedAdvancement = null;
    }
  }

  private static void renderPinnedAdvancementHud(GuiGraphicsExtractor guiGraphics, DeltaTracker deltaTracker) {
    var current = pinnedAdvancement;
    if (current == null) {
      return;
    }

    var client = Minecraft.getInstance();
    var font = client.font;
    var progress = getProgress(client, current.holder());
    // The progress line is omitted when either the progress or its text is null, which shrinks the
    // panel by one line.
    var progressText = progress == null ? null : progress.getProgressText();
    var progressLine = progressText == null ? null : Component.translatable("quanevex.hud.progress", progressText);
    var descriptionLines = current.descriptionLines();

    int padding = 4;
    int gap = 4;
    int iconSize = 16;
    int left = 4;
    int top = 32;

    // With lineHeight 9, two description lines and a progress line give 4 lines, so textHeight is
    // 36. contentHeight is then max(16, 36) = 36 and height is 44.
    int textLineCount = 1 + descriptionLines.size() + (progressLine == null ? 0 : 1);
    int textHeight = font.lineHeight * textLineCount;
    int contentHeight = Math.max(iconSize, textHeight);
    int height = contentHeight + padding * 2;

    int textX = left + padding + iconSize + gap;
    // Centres the text block against the icon. With only a title (9 px), content is 16 and the
    // text moves down (16 − 9) / 2 = 3 px. With 36 px of text the offset is 0.
    int textY = top + padding + (contentHeight - textHeight) / 2;

    // Centres the icon in the whole panel. For height 44 it is drawn at top + 14.
    guiGraphics.fakeItem(current.icon(), left + padding, top + (height - iconSize) / 2);
    guiGraphics.text(font, current.title(), textX, textY, 0xFFFFFFFF);

    // The description starts one line below the title, and the progress line follows the last
    // description line.
    int lineY = textY + font.lineHeight;
    for (var line : descriptionLines) {
      guiGraphics.text(font, line, textX, lineY, 0xFFAAAAAA);
      lineY += font.lineHeight;
    }

    if (progressLine != null) {
      guiGraphics.text(font, progressLine, textX, lineY, 0xFFAAAAAA);
    }
  }

  /**
   * Snapshot taken at pin time, so the HUD needs no lookup other than live progress.
   */
  private record PinnedAdvancement(
      AdvancementHolder holder,
      Component title,
      ItemStack icon,
      List<FormattedCharSequence> descriptionLines) {
  }
}
