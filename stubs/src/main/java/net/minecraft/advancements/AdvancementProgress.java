// Stand-in for Minecraft's advancement progress.
package net.minecraft.advancements;

public record AdvancementProgress(int met, int all) {
  public boolean isDone() { return met == all; }
  public String getProgressText() { return met + "/" + all; }
}
