// Stand-in for DataFixerUpper's RecordCodecBuilder: one field of a record, its MapCodec and its getter.
package com.mojang.serialization.codecs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> codec, Function<O, F> getter) {

    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) {
        MapCodec<O> fields = builder.apply(new Instance<>());
        return new Codec<>() {
            @Override
            public JsonElement encode(O value) {
                JsonObject json = new JsonObject();
                fields.encode(value, json);
                return json;
            }

            @Override
            public O decode(JsonElement json) { return fields.decode(json.getAsJsonObject()); }
        };
    }

    public static final class Instance<O> {

        /**
         * Takes exactly two fields, unlike DataFixerUpper's group, which has overloads for one to
         * sixteen fields.
         */
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) { return new P2<>(first, second); }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {

        public MapCodec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return new MapCodec<>() {
                @Override
                public void encode(O value, JsonObject json) {
                    first.codec.encode(first.getter.apply(value), json);
                    second.codec.encode(second.getter.apply(value), json);
                }

                @Override
                public O decode(JsonObject json) { return constructor.apply(first.codec.decode(json), second.codec.decode(json)); }
            };
        }
    }
}
