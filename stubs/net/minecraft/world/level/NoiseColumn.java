/* Stand-in for Minecraft's NoiseColumn: the blocks of one column from its lowest Y up; air outside. */
package net.minecraft.world.level;

import net.minecraft.world.level.block.state.BlockState;

public record NoiseColumn(int minY, BlockState[] column)
{
    public BlockState m_183556_(int y)
    {
        int index = y - minY;
        return index >= 0 && index < column.length ? column[index] : BlockState.AIR;
    }
}
