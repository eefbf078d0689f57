/* Stand-in for Forge's RegistryObject: the value that its deferred register fills at registration. */
package net.minecraftforge.registries;

import java.util.Objects;

public final class RegistryObject<T>
{
    T value;

    public T get()
    {
        return Objects.requireNonNull(value, "Not registered yet");
    }
}
