/* Stand-in for Minecraft's JigsawPlacement: no pieces; the start, raised by the surface if projected. */
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;

/**
 * Unlike Minecraft, this ignores the pool, jigsaw name, depth and distance, builds no pieces and
 * never returns empty.
 */
public final class JigsawPlacement
{
    public static Optional<Structure.GenerationStub> m_227238_(Structure.GenerationContext context,
            Holder<StructureTemplatePool> startPool, Optional<ResourceLocation> startJigsawName, int maxDepth,
            BlockPos startPos, boolean useExpansionHack, Optional<Heightmap.Types> projectStartToHeightmap,
            int maxDistanceFromCenter)
    {
        int y = startPos.y() + projectStartToHeightmap.map(type -> context.f_226622_().m_223221_(startPos.x(), startPos.z(), type,
                context.f_226629_(), context.f_226624_())).orElse(0);
        return Optional.of(new Structure.GenerationStub(new BlockPos(startPos.x(), y, startPos.z())));
    }
}
