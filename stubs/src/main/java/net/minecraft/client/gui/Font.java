// Stand-in for Minecraft's font: 9-pixel lines, 6-pixel glyphs.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Font {
  public final int lineHeight = 9;

  public List<FormattedCharSequence> split(Component text, int maxWidth) {
    var string = text.getString();
    var lines = new ArrayList<FormattedCharSequence>();
    // Cuts the text every maxWidth/6 characters, even mid-word, unlike Minecraft's font, which
    // wraps at word breaks by glyph width.
    for (int i = 0, n = maxWidth / 6; i < string.length(); i += n) {
      lines.add(new FormattedCharSequence(string.substring(i, Math.min(string.length(), i + n))));
    }
    return lines;
  }
}
