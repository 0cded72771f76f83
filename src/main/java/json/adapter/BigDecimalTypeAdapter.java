package json.adapter;

import feed.json.JsonParseException;
import feed.json.TypeAdapter;
import feed.stream.JsonReader;
import feed.stream.JsonToken;
import feed.stream.JsonWriter;

import java.math.BigDecimal;

public final class BigDecimalTypeAdapter extends TypeAdapter<BigDecimal> {
    @Override // feed.json.TypeAdapter
    public BigDecimal read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            // Read as text so no precision passes through double; text BigDecimal cannot parse
            // becomes JsonParseException.
            return new BigDecimal(reader.nextString());
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override // feed.json.TypeAdapter
    public void write(JsonWriter writer, BigDecimal value) {
        writer.value(value);
    }
}
