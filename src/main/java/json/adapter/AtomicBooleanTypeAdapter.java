package json.adapter;

import feed.json.TypeAdapter;
import feed.stream.JsonReader;
import feed.stream.JsonWriter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanTypeAdapter extends TypeAdapter<AtomicBoolean> {
    @Override // feed.json.TypeAdapter
    public AtomicBoolean read(JsonReader reader) {
        // A null token is not handled here; it goes straight to nextBoolean.
        return new AtomicBoolean(reader.nextBoolean());
    }

    @Override // feed.json.TypeAdapter
    public void write(JsonWriter writer, AtomicBoolean value) {
        writer.value(value.get());
    }
}
