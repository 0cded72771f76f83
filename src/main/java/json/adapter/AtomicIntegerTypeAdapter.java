package json.adapter;

import feed.json.JsonParseException;
import feed.json.TypeAdapter;
import feed.stream.JsonReader;
import feed.stream.JsonWriter;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerTypeAdapter extends TypeAdapter<AtomicInteger> {
    @Override // feed.json.TypeAdapter
    public AtomicInteger read(JsonReader reader) {
        // A null token is not handled here; it goes straight to nextInt, and parse failures become
        // JsonParseException.
        try {
            return new AtomicInteger(reader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override // feed.json.TypeAdapter
    public void write(JsonWriter writer, AtomicInteger value) {
        writer.value(value.get());
    }
}
