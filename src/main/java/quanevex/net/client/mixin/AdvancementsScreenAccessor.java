/*
 * Mixin accessor that reads the advancements screen's selected tab, which can be null, as the
 * test's screen built with a null tab shows.
 */
package quanevex.net.client.mixin;

import net.minecraft.client.gui.screens.advancements.AdvancementTab;
import net.minecraft.client.gui.screens.advancements.AdvancementsScreen;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AdvancementsScreen.class)
public interface AdvancementsScreenAccessor {
  @Accessor("selectedTab")
  @Nullable AdvancementTab quanevex$getSelectedTab();
}
