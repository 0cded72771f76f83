package json.adapter;

import feed.json.TypeAdapter;
import feed.stream.JsonReader;
import feed.stream.JsonToken;
import feed.stream.JsonWriter;

public final class StringTypeAdapter extends TypeAdapter<String> {
    @Override // feed.json.TypeAdapter
    public String read(JsonReader reader) {
        JsonToken peek = reader.peek();
        if (peek == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else if (peek == JsonToken.BOOLEAN) {
            // Booleans become "true" or "false"; every other token is read with nextString.
            return Boolean.toString(reader.nextBoolean());
        } else {
            return reader.nextString();
        }
    }

    @Override // feed.json.TypeAdapter
    public void write(JsonWriter writer, String value) {
        writer.value(value);
    }
}
