package json.adapter;

import feed.json.JsonParseException;
import feed.json.TypeAdapter;
import feed.stream.JsonReader;
import feed.stream.JsonToken;
import feed.stream.JsonWriter;

public final class NumberTypeAdapter extends TypeAdapter<Number> {
    @Override // feed.json.TypeAdapter
    public Number read(JsonReader reader) {
        // A null token is consumed and read as null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            // Any NumberFormatException from nextNumber becomes a JsonParseException.
            return reader.nextNumber();
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override // feed.json.TypeAdapter
    public void write(JsonWriter writer, Number value) {
        writer.value(value);
    }
}
