// Stand-in for Minecraft's text component.
package net.minecraft.network.chat;

public record Component(String text, Object... args) {
  public static Component literal(String text) { return new Component(text); }
  public static Component translatable(String key, Object... args) { return new Component(key, args); }

  /**
   * Appends each argument after the raw text, where Minecraft looks up a translation for the key
   * and fills its placeholders.
   */
  public String getString() {
    var string = text;
    for (var arg : args) string += " " + arg;
    return string;
  }

  public String toString() { return getString(); }
}
