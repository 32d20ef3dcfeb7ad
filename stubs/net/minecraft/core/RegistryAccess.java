// Stand-in for Minecraft: an entry is its own id.
package net.minecraft.core;

public class RegistryAccess {
    public RegistryAccess lookupOrThrow(String registry) { return this; }
    public String getOrThrow(String id) { return id; }
}
