/*
 * Gson adapter that reads a JSON boolean into a new AtomicBoolean and writes back its current
 * value. There is no null branch, so a JSON null token goes straight to nextBoolean.
 */
package json.adapter;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanTypeAdapter extends TypeAdapter<AtomicBoolean> {
    @Override // com.google.gson.TypeAdapter
    public AtomicBoolean read(JsonReader reader) throws IOException {
        return new AtomicBoolean(reader.nextBoolean());
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter writer, AtomicBoolean value) throws IOException {
        writer.value(value.get());
    }
}
