/*
 * Mixin accessor that reads the advancement node behind a vanilla advancement widget, which tells
 * which advancement that widget shows.
 */
package quanevex.net.client.mixin;

import net.minecraft.advancements.AdvancementNode;
import net.minecraft.client.gui.screens.advancements.AdvancementWidget;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AdvancementWidget.class)
public interface AdvancementWidgetAccessor {
  @Accessor("advancementNode")
  AdvancementNode quanevex$getAdvancementNode();
}
