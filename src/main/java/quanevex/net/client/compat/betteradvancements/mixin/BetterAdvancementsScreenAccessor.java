/*
 * Reads the Better Advancements screen's selected tab, which is null when there is none, and its
 * inner panel size, which the pin mixin uses to find the tab area on screen.
 */
package quanevex.net.client.compat.betteradvancements.mixin;

import betteradvancements.common.gui.BetterAdvancementTab;
import betteradvancements.common.gui.BetterAdvancementsScreen;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(BetterAdvancementsScreen.class)
public interface BetterAdvancementsScreenAccessor {
  @Accessor("selectedTab")
  @Nullable BetterAdvancementTab quanevex$getSelectedTab();

  @Accessor("internalWidth")
  int quanevex$getInternalWidth();

  @Accessor("internalHeight")
  int quanevex$getInternalHeight();
}
