/* Stand-in for Minecraft's StructureTemplatePool: a template pool, referenced by its name. */
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplatePool
{
    public static final Codec<Holder<StructureTemplatePool>> f_210555_ = json -> new Holder<>(ResourceLocation.f_135803_.decode(json));
}
