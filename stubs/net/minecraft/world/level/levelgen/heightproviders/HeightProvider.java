/* Stand-in for Minecraft's HeightProvider: only a constant height, decoded from {"absolute": y}. */
package net.minecraft.world.level.levelgen.heightproviders;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.world.level.levelgen.WorldGenerationContext;

public record HeightProvider(int absolute)
{
    public static final Codec<HeightProvider> f_161970_ = json -> new HeightProvider(json.getAsJsonObject().get("absolute").getAsInt());

    public int m_213859_(Random random, WorldGenerationContext context)
    {
        return absolute;
    }
}
