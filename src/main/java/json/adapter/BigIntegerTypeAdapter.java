package json.adapter;

import feed.json.JsonParseException;
import feed.json.TypeAdapter;
import feed.stream.JsonReader;
import feed.stream.JsonToken;
import feed.stream.JsonWriter;

import java.math.BigInteger;

public final class BigIntegerTypeAdapter extends TypeAdapter<BigInteger> {
    @Override // feed.json.TypeAdapter
    public BigInteger read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            // Read as text for any size; a fraction or exponent such as 1.5 fails in BigInteger
            // and becomes JsonParseException.
            return new BigInteger(reader.nextString());
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override // feed.json.TypeAdapter
    public void write(JsonWriter writer, BigInteger value) {
        writer.value(value);
    }
}
