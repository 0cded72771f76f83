package json.adapter;

import feed.json.JsonParseException;
import feed.json.TypeAdapter;
import feed.number.LazyNumber;
import feed.stream.JsonReader;
import feed.stream.JsonToken;
import feed.stream.JsonWriter;

public final class LazyNumberTypeAdapter extends TypeAdapter<Number> {
    @Override // feed.json.TypeAdapter
    public Number read(JsonReader reader) {
        JsonToken peek = reader.peek();
        // Numbers and quoted numbers are both kept as text in a LazyNumber; booleans, arrays and
        // objects are rejected.
        switch (peek) {
            case NUMBER:
            case STRING:
                return new LazyNumber(reader.nextString());
            case NULL:
                reader.nextNull();
                return null;
            default:
                throw new JsonParseException("Expecting number, got: " + peek);
        }
    }

    @Override // feed.json.TypeAdapter
    public void write(JsonWriter writer, Number value) {
        writer.value(value);
    }
}
