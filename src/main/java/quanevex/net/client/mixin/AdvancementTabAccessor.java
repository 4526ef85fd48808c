/*
 * Mixin accessor that reads an advancement tab's private hovered widget; the result is marked
 * nullable, so every caller has to check it.
 */
package quanevex.net.client.mixin;

import net.minecraft.client.gui.screens.advancements.AdvancementTab;
import net.minecraft.client.gui.screens.advancements.AdvancementWidget;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AdvancementTab.class)
public interface AdvancementTabAccessor {
  @Accessor("hovered")
  @Nullable AdvancementWidget quanevex$getHovered();
}
