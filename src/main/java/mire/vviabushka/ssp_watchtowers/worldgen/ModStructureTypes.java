/*
 * Holds a deferred register for structure types under the mod's namespace, with a single entry,
 * "watchtower", whose type hands out WatchtowerStructure.CODEC. register must be called once with
 * the mod event bus, as the entry point does, before WATCHTOWER is read.
 */
package mire.vviabushka.ssp_watchtowers.worldgen;

import mire.vviabushka.ssp_watchtowers.SSPWatchtowers;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's one {@link StructureType}: the watchtower structure.
 */
public final class ModStructureTypes
{
    private static final DeferredRegister<StructureType<?>> STRUCTURE_TYPES = DeferredRegister.create(
            Registries.f_256938_,
            SSPWatchtowers.MOD_ID
    );

    /**
     * The outer lambda is the supplier the register calls; the inner lambda is the StructureType
     * itself, and its one method returns the codec.
     */
    public static final RegistryObject<StructureType<WatchtowerStructure>> WATCHTOWER = STRUCTURE_TYPES.register(
            "watchtower",
            () -> () -> WatchtowerStructure.CODEC
    );

    private ModStructureTypes()
    {
    }

    public static void register(IEventBus modEventBus)
    {
        STRUCTURE_TYPES.register(modEventBus);
    }
}
