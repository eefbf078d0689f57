/* Stand-in for Minecraft's NoiseColumn: the blocks of one column from its lowest Y up. */
package net.minecraft.world.level;

import net.minecraft.world.level.block.state.BlockState;

public record NoiseColumn(int minY, BlockState[] column)
{
    public BlockState m_183556_(int y)
    {
        return column[y - minY];
    }
}
