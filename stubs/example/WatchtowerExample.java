/* Stands in for Forge and the game: loads the mod, decodes its data and prints where towers start. */
package example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Random;

import mire.vviabushka.ssp_watchtowers.SSPWatchtowers;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Builds the mod, posts the structure-type registry, decodes the watchtower JSON, from the path in
 * the first argument if one is given, and prints the start for chunks 0, 2 and 4.
 */
public final class WatchtowerExample
{
    public static void main(String[] args) throws Exception
    {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        new SSPWatchtowers(context);
        context.getModEventBus().post(Registries.f_256938_);

        JsonObject data = JsonParser.parseString(args.length > 0 ? Files.readString(Path.of(args[0])) : new String(
                WatchtowerExample.class.getResourceAsStream("/data/ssp_watchtowers/worldgen/structure/watchtower.json")
                        .readAllBytes())).getAsJsonObject();
        ResourceLocation type = new ResourceLocation(data.get("type").getAsString());
        Structure watchtower;
        try
        {
            watchtower = Registries.f_256938_.get(type).codec().decode(data);
        }
        catch (RuntimeException e)
        {
            System.out.println("Decoding failed: " + e.getMessage());
            return;
        }
        System.out.println("Decoded type " + type);

        // Flat stone, one block higher at X 40, and with water on top at X 72.
        ChunkGenerator world = new ChunkGenerator((x, z) -> column(x == 40 && z == 8 ? 65 : 64, x == 72 && z == 8));
        // These chunks have their middle blocks at X 8, 40 and 72: the flat, raised and wet
        // columns.
        for (int chunkX = 0; chunkX <= 4; chunkX += 2)
        {
            ChunkPos chunk = new ChunkPos(chunkX, 0);
            System.out.println(chunk + ": " + watchtower.findValidGenerationPoint(new Structure.GenerationContext(
                    world, new ChunkGenerator.RandomState(), new Random(), chunk, () -> 0)).map(Object::toString).orElse("no start"));
        }
    }

    /** Stone from Y 0 up to surface, its top block water if asked, and air above. */
    public static NoiseColumn column(int surface, boolean water)
    {
        BlockState[] blocks = new BlockState[80];
        Arrays.fill(blocks, BlockState.AIR);
        Arrays.fill(blocks, 0, surface, BlockState.STONE);
        if (water)
        {
            blocks[surface - 1] = BlockState.WATER;
        }
        return new NoiseColumn(0, blocks);
    }
}
