/*
 * Gson adapter that reads a JSON int into a new AtomicInteger and writes its current value.
 */
package json.adapter;

import java.io.IOException;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerTypeAdapter extends TypeAdapter<AtomicInteger> {
    @Override // com.google.gson.TypeAdapter
    public AtomicInteger read(JsonReader reader) throws IOException {
        try {
            // nextInt also accepts a numeric string; a value that is not an exact int, e.g. 1.5 or
            // 3000000000, raises NumberFormatException, rethrown as JsonParseException.
            return new AtomicInteger(reader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter writer, AtomicInteger value) throws IOException {
        writer.value(value.get());
    }
}
