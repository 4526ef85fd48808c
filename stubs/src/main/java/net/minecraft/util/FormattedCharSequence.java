// Stand-in for Minecraft's formatted text line.
package net.minecraft.util;

public record FormattedCharSequence(String text) {
  public String toString() { return text; }
}
