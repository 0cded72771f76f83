/*
 * Gson adapter that reads a Float by narrowing nextDouble and maps JSON null to null.
 */
package json.adapter;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class FloatTypeAdapter extends TypeAdapter<Number> {
    @Override // com.google.gson.TypeAdapter
    public Number read(JsonReader reader) throws IOException {
        if (reader.peek() != JsonToken.NULL) {
            // Narrowing loses range and precision: 1e40 becomes Float Infinity, and 0.1 becomes
            // the nearest float.
            return Float.valueOf((float) reader.nextDouble());
        }
        reader.nextNull();
        return null;
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter writer, Number value) throws IOException {
        writer.value(value);
    }
}
