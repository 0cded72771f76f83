/*
 * Gson adapter for BigDecimal that maps JSON null to null and builds the value from the token's
 * text, so no precision passes through a double.
 */
package json.adapter;

import java.io.IOException;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.math.BigDecimal;

public final class BigDecimalTypeAdapter extends TypeAdapter<BigDecimal> {
    @Override // com.google.gson.TypeAdapter
    public BigDecimal read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            // nextString also returns the literal text of a number token, so 1.50 becomes a
            // BigDecimal with scale 2; text such as "abc" ends as JsonParseException.
            return new BigDecimal(reader.nextString());
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter writer, BigDecimal value) throws IOException {
        writer.value(value);
    }
}
