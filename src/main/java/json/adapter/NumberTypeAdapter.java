/*
 * Gson adapter that reads a number or string as a LazilyParsedNumber, first checking that the text
 * parses as a double, and maps JSON null to null.
 */
package json.adapter;

import java.io.IOException;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class NumberTypeAdapter extends TypeAdapter<Number> {
    @Override // com.google.gson.TypeAdapter
    public Number read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            // Any NumberFormatException from parsing the value becomes a JsonParseException.
            String value = reader.nextString();
            // The parsed double is discarded: the call only checks the text, and the returned
            // number keeps the original text, so "123456789012345678901" keeps all its digits.
            // Double.parseDouble also accepts "NaN" and "Infinity".
            Double.parseDouble(value);
            return new LazilyParsedNumber(value);
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter writer, Number value) throws IOException {
        writer.value(value);
    }
}
