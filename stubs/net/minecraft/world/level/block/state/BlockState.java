/* Stand-in for Minecraft's BlockState: the few states the stand-in world needs. */
package net.minecraft.world.level.block.state;

public enum BlockState
{
    AIR, STONE, WATER;

    public boolean m_60795_()
    {
        return this == AIR;
    }

    public FluidState m_60819_()
    {
        return new FluidState(this != WATER);
    }

    /** Stand-in for Minecraft's FluidState: m_76178_ is "no fluid". */
    public record FluidState(boolean m_76178_)
    {
    }
}
