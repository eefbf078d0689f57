/* Stand-in for Forge's DeferredRegister: fills its registry when the loader posts that registry. */
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Unlike Forge, where a RegisterEvent triggers registration, here the posted event must be this
 * registry map itself, compared by identity.
 */
public record DeferredRegister<T>(Map<ResourceLocation, T> registry, String namespace, List<Runnable> entries)
{
    public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String namespace)
    {
        return new DeferredRegister<>(registry, namespace, new ArrayList<>());
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier)
    {
        RegistryObject<I> object = new RegistryObject<>();
        entries.add(() -> registry.put(new ResourceLocation(namespace + ":" + name), object.value = supplier.get()));
        return object;
    }

    public void register(IEventBus bus)
    {
        bus.addListener(event ->
        {
            if (event == registry)
            {
                entries.forEach(Runnable::run);
            }
        });
    }
}
