/* Stand-in for DataFixerUpper's RecordCodecBuilder: decodes eight fields into a constructor, in order. */
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Only an eight-field group exists here, where DataFixerUpper has groups of one to sixteen fields,
 * and the Instance passed with the constructor is ignored.
 */
public interface RecordCodecBuilder<O, F> extends MapCodec<F>
{
    static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder)
    {
        return builder.apply(new Instance<>());
    }

    final class Instance<O>
    {
        public <A, B, C, D, E, F, G, H> BiFunction<Instance<O>, Function8<A, B, C, D, E, F, G, H, O>, Codec<O>> group(
                RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c,
                RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, F> f,
                RecordCodecBuilder<O, G> g, RecordCodecBuilder<O, H> h)
        {
            return (instance, constructor) -> json ->
            {
                JsonObject o = json.getAsJsonObject();
                return constructor.apply(a.decode(o), b.decode(o), c.decode(o), d.decode(o), e.decode(o), f.decode(o),
                        g.decode(o), h.decode(o));
            };
        }
    }

    interface Function8<A, B, C, D, E, F, G, H, R>
    {
        R apply(A a, B b, C c, D d, E e, F f, G g, H h);
    }
}
