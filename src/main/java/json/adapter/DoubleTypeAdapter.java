package json.adapter;

import feed.json.TypeAdapter;
import feed.stream.JsonReader;
import feed.stream.JsonToken;
import feed.stream.JsonWriter;

/**
 * Reads numbers as Double and a null token as null; writes the value through unchanged.
 */
public final class DoubleTypeAdapter extends TypeAdapter<Number> {
    @Override // feed.json.TypeAdapter
    public Number read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return Double.valueOf(reader.nextDouble());
    }

    @Override // feed.json.TypeAdapter
    public void write(JsonWriter writer, Number value) {
        writer.value(value);
    }
}
