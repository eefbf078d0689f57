/* Stand-in for Minecraft's HeightProvider: only a constant height, decoded from {"absolute": y}. */
package net.minecraft.world.level.levelgen.heightproviders;

import com.mojang.serialization.Codec;

public record HeightProvider(int absolute)
{
    public static final Codec<HeightProvider> f_161970_ = json -> new HeightProvider(json.getAsJsonObject().get("absolute").getAsInt());
}
