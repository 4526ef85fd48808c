// Stand-in for Minecraft's advancement tree node.
package net.minecraft.advancements;

public record AdvancementNode(AdvancementHolder holder, Advancement advancement) {}
