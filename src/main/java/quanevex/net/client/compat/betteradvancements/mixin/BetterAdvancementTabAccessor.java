/*
 * Exposes a Better Advancements tab's private widget map and scroll offsets so the pin mixin can
 * hit-test the widget under the cursor in tab coordinates.
 */
package quanevex.net.client.compat.betteradvancements.mixin;

import betteradvancements.common.gui.BetterAdvancementTab;
import betteradvancements.common.gui.BetterAdvancementWidget;

import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(BetterAdvancementTab.class)
public interface BetterAdvancementTabAccessor {
  @Accessor("widgets")
  Map<AdvancementHolder, BetterAdvancementWidget> quanevex$getWidgets();

  @Accessor("scrollX")
  int quanevex$getScrollX();

  @Accessor("scrollY")
  int quanevex$getScrollY();
}
