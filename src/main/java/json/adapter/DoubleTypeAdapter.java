/*
 * Gson adapter that reads a Double from a number or numeric string and maps JSON null to null.
 */
package json.adapter;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class DoubleTypeAdapter extends TypeAdapter<Number> {
    @Override // com.google.gson.TypeAdapter
    public Number read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // A NumberFormatException from nextDouble is not wrapped here, unlike in the int-based
        // adapters of this package.
        return Double.valueOf(reader.nextDouble());
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter writer, Number value) throws IOException {
        writer.value(value);
    }
}
