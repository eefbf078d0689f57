/* Stand-in for Minecraft's Registries: the structure-type registry itself, not its key. */
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.StructureType;

public final class Registries
{
    public static final Map<ResourceLocation, StructureType<?>> f_256938_ = new HashMap<>();
}
