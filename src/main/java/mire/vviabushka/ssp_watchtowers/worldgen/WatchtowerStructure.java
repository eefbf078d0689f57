/*
 * Decides whether a watchtower may start in a chunk and, if so, hands the build to jigsaw
 * placement. CODEC decodes the configuration from data into the constructor's fields, and most of
 * those fields go unchanged to JigsawPlacement. Before placement, getFlatPlacementHeight scans a
 * square of columns around the start X and Z. It reads each column's surface height and asks
 * hasDryGroundAt about the block beneath, and any uneven or wet column rejects the chunk. Only a
 * uniform height yields a start position, and m_213658_ ties instances back to the registered
 * type.
 */
package mire.vviabushka.ssp_watchtowers.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.OptionalInt;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.WorldGenerationContext;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pools.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

/**
 * A data-driven jigsaw watchtower: the start piece comes from its template pool and generation is delegated to
 * {@link JigsawPlacement#m_227238_}.
 *
 * <p>{@link #m_214086_} only places the structure when the whole footprint around the chunk centre is flat to within
 * {@link #MAX_HEIGHT_DIFFERENCE} blocks and every column has dry, solid ground; otherwise the candidate is rejected.</p>
 */
public class WatchtowerStructure extends Structure
{
    /**
     * Fields appear in the constructor's parameter order because apply passes them positionally to
     * WatchtowerStructure::new. Decoding fails when size is outside 0 to 7 or
     * max_distance_from_center is outside 1 to 128. The two optional fields decode to
     * Optional.empty when they are absent.
     */
    public static final Codec<WatchtowerStructure> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            m_226567_(instance),
            StructureTemplatePool.f_210555_.fieldOf("start_pool").forGetter(watchtower -> watchtower.startPool),
            ResourceLocation.f_135803_.optionalFieldOf("start_jigsaw_name").forGetter(watchtower -> watchtower.startJigsawName),
            Codec.intRange(0, 7).fieldOf("size").forGetter(watchtower -> watchtower.maxDepth),
            HeightProvider.f_161970_.fieldOf("start_height").forGetter(watchtower -> watchtower.startHeight),
            Codec.BOOL.fieldOf("use_expansion_hack").forGetter(watchtower -> watchtower.useExpansionHack),
            Heightmap.Types.f_64274_.optionalFieldOf("project_start_to_heightmap").forGetter(watchtower -> watchtower.projectStartToHeightmap),
            Codec.intRange(1, 128).fieldOf("max_distance_from_center").forGetter(watchtower -> watchtower.maxDistanceFromCenter)
    ).apply(instance, WatchtowerStructure::new));

    /** Half-width, in blocks, of the footprint a rotated tower can cover around its start position. */
    private static final int ROTATED_FOOTPRINT_RADIUS = 8;

    /** Extra blocks checked on each side beyond {@link #ROTATED_FOOTPRINT_RADIUS}. */
    private static final int FOOTPRINT_MARGIN = 3;

    /** Largest allowed difference between the highest and lowest surface height in the checked area. */
    private static final int MAX_HEIGHT_DIFFERENCE = 0;

    private static final int JIGSAW_GROUND_LEVEL_DELTA = 1;

    private final Holder<StructureTemplatePool> startPool;
    private final Optional<ResourceLocation> startJigsawName;
    private final int maxDepth;
    private final HeightProvider startHeight;
    private final boolean useExpansionHack;
    private final Optional<Heightmap.Types> projectStartToHeightmap;
    private final int maxDistanceFromCenter;

    public WatchtowerStructure(
            Structure.StructureSettings settings,
            Holder<StructureTemplatePool> startPool,
            Optional<ResourceLocation> startJigsawName,
            int maxDepth,
            HeightProvider startHeight,
            boolean useExpansionHack,
            Optional<Heightmap.Types> projectStartToHeightmap,
            int maxDistanceFromCenter
    )
    {
        super(settings);
        this.startPool = startPool;
        this.startJigsawName = startJigsawName;
        this.maxDepth = maxDepth;
        this.startHeight = startHeight;
        this.useExpansionHack = useExpansionHack;
        this.projectStartToHeightmap = projectStartToHeightmap;
        this.maxDistanceFromCenter = maxDistanceFromCenter;
    }

    @Override
    protected Optional<GenerationStub> m_214086_(GenerationContext context)
    {
        // The scan is centred on these start coordinates, and the tower is placed at them.
        ChunkPos chunkPos = context.f_226628_();
        int startX = chunkPos.m_45604_();
        int startZ = chunkPos.m_45605_();
        // An empty result means the candidate is rejected; a present result becomes the base Y of
        // an unprojected start position.
        OptionalInt placementHeight = getFlatPlacementHeight(context, startX, startZ);
        if (placementHeight.isEmpty())
        {
            // Footprint not flat or not on dry ground: no structure here.
            return Optional.empty();
        }

        // One block above the first free height of the surface; if projected, the start height.
        BlockPos startPos = new BlockPos(startX, this.projectStartToHeightmap.isPresent()
                ? this.startHeight.m_213859_(context.f_226626_(), new WorldGenerationContext(context.f_226622_(), context.f_226629_()))
                : placementHeight.getAsInt() + JIGSAW_GROUND_LEVEL_DELTA, startZ);
        // The configured pool, jigsaw name, depth, expansion flag, heightmap projection and
        // distance pass through unchanged. Only the start position is computed here, and the
        // Optional result is returned as is.
        return JigsawPlacement.m_227238_(
                context,
                this.startPool,
                this.startJigsawName,
                this.maxDepth,
                startPos,
                this.useExpansionHack,
                this.projectStartToHeightmap,
                this.maxDistanceFromCenter
        );
    }

    /**
     * Samples every column within {@link #ROTATED_FOOTPRINT_RADIUS} + {@link #FOOTPRINT_MARGIN} blocks of the start
     * position and returns the highest surface height, or empty if any column lacks dry ground or the heights differ
     * by more than {@link #MAX_HEIGHT_DIFFERENCE}.
     */
    private static OptionalInt getFlatPlacementHeight(GenerationContext context, int startX, int startZ)
    {
        // This heightmap skips leaves, so a tree canopy does not count as the surface of a column.
        Heightmap.Types surface = Heightmap.Types.MOTION_BLOCKING_NO_LEAVES;
        // Sentinels chosen so that the first sample sets both bounds.
        int highest = Integer.MIN_VALUE;
        int lowest = Integer.MAX_VALUE;
        // 8 + 3 = 11, so each loop covers 2 * 11 + 1 = 23 positions, from start - 11 to start +
        // 11. That makes 529 columns in all.
        int scanRadius = ROTATED_FOOTPRINT_RADIUS + FOOTPRINT_MARGIN;
        for (int x = 0; x < 2 * scanRadius + 1; x++)
        {
            int sampleX = startX - scanRadius + x;
            for (int z = 0; z < 2 * scanRadius + 1; z++)
            {
                int sampleZ = startZ - scanRadius + z;
                // Surface height of this column for the chosen heightmap, read through the
                // generation context.
                int height = context.f_226622_().m_223221_(
                        sampleX, sampleZ, surface, context.f_226629_(), context.f_226624_()
                );
                highest = Math.max(highest, height);
                lowest = Math.min(lowest, height);
                // The scan returns on the first failing column, so the remaining columns are never
                // sampled.
                if (!hasDryGroundAt(context, sampleX, sampleZ, height))
                {
                    // Air or fluid at the surface of this column.
                    return OptionalInt.empty();
                }
                // The spread is checked after every column, so the scan stops at the first height
                // that differs from an earlier one. For example, heights 64 then 65 give 1 > 0,
                // and the chunk is rejected.
                if (highest - lowest > MAX_HEIGHT_DIFFERENCE)
                {
                    return OptionalInt.empty();
                }
            }
        }

        // Every column passed both checks, so with a limit of 0 highest equals lowest and is the
        // shared surface height.
        return OptionalInt.of(highest);
    }

    /**
     * Whether the block just below {@code height} (the first free height of this column) is neither air nor holds
     * any fluid.
     */
    private static boolean hasDryGroundAt(GenerationContext context, int x, int z, int height)
    {
        // For example, a surface height of 64 means block 63 is tested as ground.
        int groundY = height - 1;
        // Without this guard, the column would be read below its lowest valid Y.
        if (groundY < context.f_226629_().m_141937_())
        {
            // Below the bottom of the world there is no ground.
            return false;
        }

        // Fetches the whole block column at x and z but reads only groundY from it.
        NoiseColumn column = context.f_226622_().m_214184_(
                x, z, context.f_226629_(), context.f_226624_()
        );
        BlockState ground = column.m_183556_(groundY);
        // Both conditions must hold: the block is not air and its fluid state is empty. So water,
        // lava and any fluid-holding block all fail.
        return !ground.m_60795_() && ground.m_60819_().m_76178_();
    }

    @Override
    public StructureType<?> m_213658_()
    {
        // Links this structure to the registered type, whose codec is CODEC above.
        return ModStructureTypes.WATCHTOWER.get();
    }
}
