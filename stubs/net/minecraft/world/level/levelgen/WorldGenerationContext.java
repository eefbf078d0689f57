/* Stand-in for Minecraft's WorldGenerationContext: the world a height provider reads. */
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.chunk.ChunkGenerator;

public record WorldGenerationContext(ChunkGenerator generator, ChunkGenerator.LevelHeightAccessor level)
{
}
