// Stand-in for Minecraft's item stack template.
package net.minecraft.world.item;

public record ItemStackTemplate(String item) {
  public ItemStack create() { return new ItemStack(item); }
}
