/*
 * Gson adapter that reads a Boolean from a string token and writes it back as a JSON string rather
 * than a JSON boolean.
 */
package json.adapter;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class BooleanStringTypeAdapter extends TypeAdapter<Boolean> {
    @Override // com.google.gson.TypeAdapter
    public Boolean read(JsonReader reader) throws IOException {
        if (reader.peek() != JsonToken.NULL) {
            // Boolean.valueOf(String) is true only for "true" in any letter case; "yes" or "1"
            // give false.
            return Boolean.valueOf(reader.nextString());
        }
        reader.nextNull();
        return null;
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter writer, Boolean value) throws IOException {
        // A null Boolean is written as the string "null", not as JSON null.
        writer.value(value == null ? "null" : value.toString());
    }
}
