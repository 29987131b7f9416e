// Stand-in for DataFixerUpper's Codec: writes a value as a gson JsonElement and reads it back.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Optional;

public interface Codec<A> {

    Codec<Integer> INT = new Codec<>() {
        @Override
        public JsonElement encode(Integer value) { return new JsonPrimitive(value); }

        @Override
        public Integer decode(JsonElement json) { return json.getAsInt(); }
    };

    JsonElement encode(A value);

    /**
     * Returns the value directly and throws on bad input, unlike DataFixerUpper's Codec, which
     * gives back a DataResult carrying the error.
     */
    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>() {
            @Override
            public void encode(A value, JsonObject json) { json.add(name, Codec.this.encode(value)); }

            @Override
            public A decode(JsonObject json) { return Codec.this.decode(json.get(name)); }
        };
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return new MapCodec<>() {
            @Override
            public void encode(Optional<A> value, JsonObject json) { value.ifPresent(present -> json.add(name, Codec.this.encode(present))); }

            @Override
            public Optional<A> decode(JsonObject json) { return json.has(name) ? Optional.of(Codec.this.decode(json.get(name))) : Optional.empty(); }
        };
    }
}
