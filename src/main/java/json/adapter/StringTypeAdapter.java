/*
 * Gson adapter for String that also takes JSON booleans and numbers, and maps JSON null to null.
 */
package json.adapter;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class StringTypeAdapter extends TypeAdapter<String> {
    @Override // com.google.gson.TypeAdapter
    public String read(JsonReader reader) throws IOException {
        JsonToken peek = reader.peek();
        if (peek == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else if (peek == JsonToken.BOOLEAN) {
            // A boolean token becomes "true" or "false".
            return Boolean.toString(reader.nextBoolean());
        } else {
            // Number tokens come back as their literal text, e.g. 1.50 stays "1.50"; arrays and
            // objects make nextString throw.
            return reader.nextString();
        }
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter writer, String value) throws IOException {
        writer.value(value);
    }
}
