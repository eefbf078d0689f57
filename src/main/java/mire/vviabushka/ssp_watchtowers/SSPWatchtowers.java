/*
 * Mod entry point: the loader constructs this class with its loading context, and the constructor
 * attaches the structure-type register to the mod event bus so the watchtower type gets
 * registered, then logs once.
 */
package mire.vviabushka.ssp_watchtowers;

import com.mojang.logging.LogUtils;

import mire.vviabushka.ssp_watchtowers.worldgen.ModStructureTypes;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * Loader entry point. Registers the watchtower
 * {@linkplain mire.vviabushka.ssp_watchtowers.worldgen.ModStructureTypes structure type}.
 */
@Mod(SSPWatchtowers.MOD_ID)
public class SSPWatchtowers
{
    public static final String MOD_ID = "ssp_watchtowers";

    private static final Logger LOGGER = LogUtils.getLogger();

    public SSPWatchtowers(FMLJavaModLoadingContext context)
    {
        ModStructureTypes.register(context.getModEventBus());
        LOGGER.info("Loaded {}", MOD_ID);
    }
}
