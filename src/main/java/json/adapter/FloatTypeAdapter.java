package json.adapter;

import feed.json.TypeAdapter;
import feed.stream.JsonReader;
import feed.stream.JsonToken;
import feed.stream.JsonWriter;

public final class FloatTypeAdapter extends TypeAdapter<Number> {
    @Override // feed.json.TypeAdapter
    public Number read(JsonReader reader) {
        if (reader.peek() != JsonToken.NULL) {
            // The double is narrowed to float, so extra precision is lost, e.g. 0.1 becomes 0.1f.
            return Float.valueOf((float) reader.nextDouble());
        }
        reader.nextNull();
        return null;
    }

    @Override // feed.json.TypeAdapter
    public void write(JsonWriter writer, Number value) {
        writer.value(value);
    }
}
