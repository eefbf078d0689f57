/* Stand-in for Minecraft's ChunkPos: a chunk by its coordinates, and its middle block X and Z. */
package net.minecraft.world.level;

public record ChunkPos(int x, int z)
{
    public int m_45604_()
    {
        return x * 16 + 8;
    }

    public int m_45605_()
    {
        return z * 16 + 8;
    }
}
