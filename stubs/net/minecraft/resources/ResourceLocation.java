/* Stand-in for Minecraft's ResourceLocation: "namespace:path". */
package net.minecraft.resources;

import com.mojang.serialization.Codec;

/**
 * Unlike Minecraft, the string is kept as given, with no namespace split, default or character
 * check.
 */
public record ResourceLocation(String location)
{
    public static final Codec<ResourceLocation> f_135803_ = json -> new ResourceLocation(json.getAsString());

    @Override
    public String toString()
    {
        return location;
    }
}
