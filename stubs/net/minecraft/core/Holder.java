/* Stand-in for Minecraft's Holder: a registry entry referenced by its name. */
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public record Holder<T>(ResourceLocation key)
{
}
