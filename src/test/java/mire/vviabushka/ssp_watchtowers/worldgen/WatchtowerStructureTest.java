/*
 * Loads the mod once through the example, then checks the registered type, the decoding of the
 * shipped data through it, and where a watchtower may start.
 */
package mire.vviabushka.ssp_watchtowers.worldgen;

import static example.WatchtowerExample.column;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import example.WatchtowerExample;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;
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

class WatchtowerStructureTest
{
    private static JsonObject data;
    private static StructureType<?> type;

    @BeforeAll
    static void loadMod() throws Exception
    {
        WatchtowerExample.main(new String[0]);
        data = JsonParser.parseString(Files.readString(Path.of(
                "src/main/resources/data/ssp_watchtowers/worldgen/structure/watchtower.json"))).getAsJsonObject();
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
        assertSame(type, type.codec().decode(data).m_213658_());
        JsonObject tooLarge = data.deepCopy();
        tooLarge.addProperty("size", 8);
        JsonObject tooNear = data.deepCopy();
        tooNear.addProperty("max_distance_from_center", 0);
        JsonObject noPool = data.deepCopy();
        noPool.remove("start_pool");
        for (JsonObject bad : List.of(tooLarge, tooNear, noPool))
        {
            assertThrows(IllegalArgumentException.class, () -> type.codec().decode(bad));
        }
    }

    @Test
    void startsOnlyWhereTheWholeFootprintIsFlatAndDry()
    {
        Optional<BlockPos> start = Optional.of(new BlockPos(8, 65, 8));
        assertEquals(start, startIn((x, z) -> column(64, false)));
        assertEquals(Optional.empty(), startIn((x, z) -> column(x == 19 && z == 19 ? 65 : 64, false)));
        assertEquals(start, startIn((x, z) -> column(x == 20 && z == 20 ? 65 : 64, false)));
        assertEquals(Optional.empty(), startIn((x, z) -> column(64, x == 0 && z == 10)));
        assertEquals(Optional.empty(), startIn((x, z) -> column(0, false)));
    }

    private static Optional<BlockPos> startIn(BiFunction<Integer, Integer, NoiseColumn> terrain)
    {
        Structure.GenerationContext context = new Structure.GenerationContext(
                new ChunkGenerator(terrain), new ChunkGenerator.RandomState(), new ChunkPos(0, 0), () -> 0);
        return WatchtowerStructure.CODEC.decode(data).m_214086_(context).map(Structure.GenerationStub::position);
    }
}
