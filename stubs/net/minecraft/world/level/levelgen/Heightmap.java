/* Stand-in for Minecraft's Heightmap: two of its types, by the game's names. */
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;

public final class Heightmap
{
    public enum Types
    {
        WORLD_SURFACE_WG, MOTION_BLOCKING_NO_LEAVES;

        public static final Codec<Types> f_64274_ = json -> valueOf(json.getAsString());
    }
}
