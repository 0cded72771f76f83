/*
 * Gson adapter that reads a number token or a string as a LazilyParsedNumber holding the raw text,
 * without checking that text.
 */
package json.adapter;

import java.io.IOException;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class LazyNumberTypeAdapter extends TypeAdapter<Number> {
    @Override // com.google.gson.TypeAdapter
    public Number read(JsonReader reader) throws IOException {
        JsonToken peek = reader.peek();
        switch (peek) {
            case NUMBER:
            case STRING:
                // A string such as "abc" is accepted here and only fails once a numeric value is
                // taken from the result.
                return new LazilyParsedNumber(reader.nextString());
            case NULL:
                reader.nextNull();
                return null;
            default:
                // Booleans, arrays and objects are rejected, the message naming the token type,
                // e.g. BOOLEAN.
                throw new JsonParseException("Expecting number, got: " + peek);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter writer, Number value) throws IOException {
        writer.value(value);
    }
}
