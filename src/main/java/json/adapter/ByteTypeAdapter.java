package json.adapter;

import feed.json.JsonParseException;
import feed.json.TypeAdapter;
import feed.stream.JsonReader;
import feed.stream.JsonToken;
import feed.stream.JsonWriter;

public final class ByteTypeAdapter extends TypeAdapter<Number> {
    @Override // feed.json.TypeAdapter
    public Number read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            // The cast keeps the low 8 bits without a range check, e.g. 200 reads as -56.
            return Byte.valueOf((byte) reader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override // feed.json.TypeAdapter
    public void write(JsonWriter writer, Number value) {
        writer.value(value);
    }
}
