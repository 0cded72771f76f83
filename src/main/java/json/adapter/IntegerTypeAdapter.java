/*
 * Gson adapter that reads an Integer from a number or numeric string and maps JSON null to null.
 */
package json.adapter;

import java.io.IOException;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class IntegerTypeAdapter extends TypeAdapter<Number> {
    @Override // com.google.gson.TypeAdapter
    public Number read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            // Values that are not an exact int, e.g. 2.5 or 3000000000, raise
            // NumberFormatException, rethrown as JsonParseException; 7.0 still reads as 7.
            return Integer.valueOf(reader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter writer, Number value) throws IOException {
        writer.value(value);
    }
}
