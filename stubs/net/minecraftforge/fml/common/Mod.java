/* Stand-in for Forge's Mod annotation: marks the class the loader constructs, by its mod id. */
package net.minecraftforge.fml.common;

public @interface Mod
{
    String value();
}
