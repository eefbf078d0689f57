/* Stand-in for Minecraft's ResourceLocation: "namespace:path", namespace minecraft when none is given. */
package net.minecraft.resources;

import com.mojang.serialization.Codec;

public record ResourceLocation(String location)
{
    public static final Codec<ResourceLocation> f_135803_ = json -> new ResourceLocation(json.getAsString());

    public ResourceLocation
    {
        location = location.contains(":") ? location : "minecraft:" + location;
    }

    @Override
    public String toString()
    {
        return location;
    }
}
