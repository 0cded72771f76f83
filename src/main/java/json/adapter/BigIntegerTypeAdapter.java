/*
 * Gson adapter for BigInteger that maps JSON null to null and builds the value from the token's
 * text, so integers beyond the range of long are kept whole.
 */
package json.adapter;

import java.io.IOException;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.math.BigInteger;

public final class BigIntegerTypeAdapter extends TypeAdapter<BigInteger> {
    @Override // com.google.gson.TypeAdapter
    public BigInteger read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            // Number and string tokens both work; a fraction such as 1.5 is not valid BigInteger
            // text and ends as JsonParseException.
            return new BigInteger(reader.nextString());
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter writer, BigInteger value) throws IOException {
        writer.value(value);
    }
}
