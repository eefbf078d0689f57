/* Stand-in for DataFixerUpper's Codec: decodes Gson JSON, failing with the key or value named. */
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.Optional;

/**
 * Unlike DataFixerUpper, which returns a DataResult error, decoding here returns the value and
 * throws IllegalArgumentException on a bad key or value.
 */
public interface Codec<A>
{
    Codec<Boolean> BOOL = JsonElement::getAsBoolean;

    A decode(JsonElement json);

    static Codec<Integer> intRange(int min, int max)
    {
        return json ->
        {
            int value = json.getAsInt();
            if (value < min || value > max)
            {
                throw new IllegalArgumentException("Value " + value + " outside of [" + min + ", " + max + "]");
            }
            return value;
        };
    }

    default MapCodec<A> fieldOf(String name)
    {
        return object ->
        {
            if (!object.has(name))
            {
                throw new IllegalArgumentException("No key " + name);
            }
            return decode(object.get(name));
        };
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name)
    {
        return object -> object.has(name) ? Optional.of(decode(object.get(name))) : Optional.empty();
    }
}
