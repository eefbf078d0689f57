/* Stand-in for Minecraft's ChunkGenerator: a terrain, the block column at each X and Z. */
package net.minecraft.world.level.chunk;

import java.util.function.BiFunction;

import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.levelgen.Heightmap;

public class ChunkGenerator
{
    private final BiFunction<Integer, Integer, NoiseColumn> terrain;

    public ChunkGenerator(BiFunction<Integer, Integer, NoiseColumn> terrain)
    {
        this.terrain = terrain;
    }

    public NoiseColumn m_214184_(int x, int z, LevelHeightAccessor level, RandomState random)
    {
        return terrain.apply(x, z);
    }

    /** One above the top block that is not air (no block here is leaves). */
    public int m_223221_(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState random)
    {
        NoiseColumn column = m_214184_(x, z, level, random);
        int y = column.minY() + column.column().length;
        while (y > column.minY() && column.m_183556_(y - 1).m_60795_())
        {
            y--;
        }
        return y;
    }

    public interface LevelHeightAccessor
    {
        int m_141937_();
    }

    public static final class RandomState
    {
    }
}
