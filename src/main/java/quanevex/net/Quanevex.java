/*
 * Holds the mod id and shared logger, and builds identifiers in that namespace, so id("x") gives
 * namespace quanevex, path x.
 */
package quanevex.net;

import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Quanevex {
  public static final String MOD_ID = "quanevex";
  public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

  public static Identifier id(String path) {
    return Identifier.fromNamespaceAndPath(MOD_ID, path);
  }
}
