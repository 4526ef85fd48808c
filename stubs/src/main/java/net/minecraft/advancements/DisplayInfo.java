// Stand-in for Minecraft's display info.
package net.minecraft.advancements;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStackTemplate;

/**
 * Keeps only icon, title and description of the real class's fields.
 */
public record DisplayInfo(ItemStackTemplate getIcon, Component getTitle, Component getDescription) {}
