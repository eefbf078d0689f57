/*
 * Loads the mod through the example, then checks its type, the decoding of its data and where a
 * watchtower starts.
 */
package mire.vviabushka.ssp_watchtowers.worldgen;

import static example.WatchtowerExample.column;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import example.WatchtowerExample;

import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each test runs after one shared mod load and reads the shipped watchtower JSON and the type it
 * names. The start tests build terrains of one block column per X and Z, all read for chunk 0, 0,
 * whose middle block is X 8, Z 8.
 */
class WatchtowerStructureTest
{
    private static JsonObject data;
    private static StructureType<?> type;

    @BeforeAll
    static void loadMod() throws Exception
    {
        // main constructs the mod and posts the structure-type registry, which runs the deferred
        // entries; without this, ModStructureTypes.WATCHTOWER.get() throws "Not registered yet".
        WatchtowerExample.main(new String[0]);
        data = JsonParser.parseString(new String(WatchtowerExample.class.getResourceAsStream(
                "/data/ssp_watchtowers/worldgen/structure/watchtower.json").readAllBytes())).getAsJsonObject();
        // The type is looked up by the JSON's own "type" key, so the first test also shows that
        // the data names the mod's type.
        type = Registries.f_256938_.get(new ResourceLocation(data.get("type").getAsString()));
    }

    @Test
    void registersTheWatchtowerType()
    {
        assertSame(ModStructureTypes.WATCHTOWER.get(), type);
        assertSame(WatchtowerStructure.CODEC, type.codec());
    }

    @Test
    void decodesTheShippedDataAndRejectsBadValues()
    {
        // Decoding the unchanged data must give a structure that reports this same type.
        assertSame(type, type.codec().decode(data).m_213658_());
        JsonObject tooLarge = data.deepCopy();
        // The size range is expected to leave out 8: the stub intRange throws
        // IllegalArgumentException for it, as fieldOf does for the missing start_pool.
        tooLarge.addProperty("size", 8);
        JsonObject noPool = data.deepCopy();
        noPool.remove("start_pool");
        for (JsonObject bad : List.of(tooLarge, noPool))
        {
            assertThrows(IllegalArgumentException.class, () -> type.codec().decode(bad));
        }
    }

    @Test
    void startsOnlyWhereTheWholeFootprintIsFlatAndDry()
    {
        // Flat stone up to Y 63 puts the surface at 64, and the start is expected at Y 65.
        Optional<BlockPos> start = Optional.of(new BlockPos(8, 65, 8));
        assertEquals(start, startIn(data, (x, z) -> column(64, false)));
        // A raised column at 19, 19 prevents a start but one at 20, 20 does not, so the checked
        // footprint's edge falls between them.
        assertEquals(Optional.empty(), startIn(data, (x, z) -> column(x == 19 && z == 19 ? 65 : 64, false)));
        assertEquals(start, startIn(data, (x, z) -> column(x == 20 && z == 20 ? 65 : 64, false)));
        // Water as the top block at 0, 10, or a column with no stone at all, also gives no start.
        assertEquals(Optional.empty(), startIn(data, (x, z) -> column(64, x == 0 && z == 10)));
        assertEquals(Optional.empty(), startIn(data, (x, z) -> column(0, false)));
        JsonObject projected = data.deepCopy();
        projected.addProperty("project_start_to_heightmap", "WORLD_SURFACE_WG");
        // With projection, the stub JigsawPlacement adds the heightmap height, 64 over flat stone,
        // to the Y it is given.
        assertEquals(Optional.of(new BlockPos(8, 64, 8)), startIn(projected, (x, z) -> column(64, false)));
    }

    private static Optional<BlockPos> startIn(JsonObject config, BiFunction<Integer, Integer, NoiseColumn> terrain)
    {
        return WatchtowerStructure.CODEC.decode(config).m_214086_(new Structure.GenerationContext(new ChunkGenerator(terrain),
                new ChunkGenerator.RandomState(), new Random(), new ChunkPos(0, 0), () -> 0)).map(Structure.GenerationStub::position);
    }
}
