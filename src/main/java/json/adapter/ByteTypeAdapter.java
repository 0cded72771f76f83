/*
 * Gson adapter that reads a Byte through an int and maps JSON null to null.
 */
package json.adapter;

import java.io.IOException;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class ByteTypeAdapter extends TypeAdapter<Number> {
    @Override // com.google.gson.TypeAdapter
    public Number read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            // The cast keeps only the low eight bits, so 200 reads as -56; only input that is not
            // an exact int, such as 1.5, raises NumberFormatException, rethrown as
            // JsonParseException.
            return Byte.valueOf((byte) reader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter writer, Number value) throws IOException {
        writer.value(value);
    }
}
