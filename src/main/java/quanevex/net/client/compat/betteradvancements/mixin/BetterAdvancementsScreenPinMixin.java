/*
 * Adds pinning to the Better Advancements screen. The pin binding, arriving as either a mouse
 * click or a key press, is caught at the head of the screen's handlers and consumed by returning
 * true. The cursor position is then mapped into the selected tab's coordinates, and the first
 * widget that reports the mouse over it is passed to QuanevexClient.togglePin.
 */
package quanevex.net.client.compat.betteradvancements.mixin;

import betteradvancements.common.gui.BetterAdvancementsScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import quanevex.net.client.QuanevexClient;

@Mixin(BetterAdvancementsScreen.class)
public abstract class BetterAdvancementsScreenPinMixin {
  @Inject(method = "mouseClicked", at = @At("HEAD"), cancellable = true)
  private void quanevex$onMouseClicked(MouseButtonEvent event, boolean doubleClick,
      CallbackInfoReturnable<Boolean> cir) {
    if (QuanevexClient.isPinKeyEvent(event)) {
      quanevex$tryTogglePin((BetterAdvancementsScreen) (Object) this, event.x(), event.y());
      // Returns true even when nothing is under the cursor, so the pin button never reaches the
      // screen's own click handling.
      cir.setReturnValue(true);
    }
  }

  @Inject(method = "keyPressed", at = @At("HEAD"), cancellable = true)
  private void quanevex$onKeyPressed(KeyEvent event, CallbackInfoReturnable<Boolean> cir) {
    if (QuanevexClient.isPinKeyEvent(event)) {
      var client = Minecraft.getInstance();
      // Key events carry no position, so the current cursor is read in scaled GUI coordinates to
      // match what mouse events report.
      double mouseX = client.mouseHandler.getScaledXPos(client.getWindow());
      double mouseY = client.mouseHandler.getScaledYPos(client.getWindow());
      quanevex$tryTogglePin((BetterAdvancementsScreen) (Object) this, mouseX, mouseY);
      cir.setReturnValue(true);
    }
  }

  private static void quanevex$tryTogglePin(BetterAdvancementsScreen screen, double mouseX, double mouseY) {
    var screenAccessor = (BetterAdvancementsScreenAccessor) screen;
    var tab = screenAccessor.quanevex$getSelectedTab();
    if (tab == null) {
      return;
    }

    // Translate the mouse position into the selected tab's inner coordinate space
    int left = 30 + (screen.width - screenAccessor.quanevex$getInternalWidth()) / 2;
    int top = 40 + (screen.height - screenAccessor.quanevex$getInternalHeight()) / 2;
    // Worked example: screen width 400 and internal width 300 give left = 30 + 50 = 80, so mouseX
    // 100 becomes relativeX 100 − 80 − 9 = 11.
    double relativeX = mouseX - left - 9.0;
    double relativeY = mouseY - top - 18.0;
    var tabAccessor = (BetterAdvancementTabAccessor) tab;

    // The map's iteration order decides the winner when widgets overlap. The first match is
    // toggled and the search stops.
    for (var widget : tabAccessor.quanevex$getWidgets().values()) {
      if (widget.isMouseOver(
          tabAccessor.quanevex$getScrollX(),
          tabAccessor.quanevex$getScrollY(),
          relativeX,
          relativeY,
          BetterAdvancementsScreen.zoom)) {
        QuanevexClient.togglePin(widget.getAdvancement());
        return;
      }
    }
  }
}
