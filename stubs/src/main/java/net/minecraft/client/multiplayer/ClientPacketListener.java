// Stand-in for Minecraft's server connection.
package net.minecraft.client.multiplayer;

public record ClientPacketListener(ClientAdvancements getAdvancements) {}
