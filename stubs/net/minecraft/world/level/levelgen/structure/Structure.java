/* Stand-in for Minecraft's Structure: its settings, and the generation point the game asks for. */
package net.minecraft.world.level.levelgen.structure;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkGenerator;

/**
 * Unlike Minecraft, findValidGenerationPoint does not check the biome at the start, and the
 * settings keep only the raw "biomes" JSON without the game's other setting keys.
 */
public abstract class Structure
{
    protected final StructureSettings settings;

    protected Structure(StructureSettings settings)
    {
        this.settings = settings;
    }

    protected static <S extends Structure> RecordCodecBuilder<S, StructureSettings> m_226567_(RecordCodecBuilder.Instance<S> instance)
    {
        return ((Codec<StructureSettings>) StructureSettings::new).fieldOf("biomes").forGetter(structure -> structure.settings);
    }

    protected abstract Optional<GenerationStub> m_214086_(GenerationContext context);

    public abstract StructureType<?> m_213658_();

    public Optional<GenerationStub> findValidGenerationPoint(GenerationContext context)
    {
        return m_214086_(context);
    }

    public record StructureSettings(JsonElement biomes)
    {
    }

    public record GenerationContext(ChunkGenerator f_226622_, ChunkGenerator.RandomState f_226624_, Random f_226626_,
            ChunkPos f_226628_, ChunkGenerator.LevelHeightAccessor f_226629_)
    {
    }

    public record GenerationStub(BlockPos position)
    {
    }
}
