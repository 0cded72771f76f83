package json.adapter;

import feed.json.TypeAdapter;
import feed.stream.JsonReader;
import feed.stream.JsonToken;
import feed.stream.JsonWriter;

public final class BooleanTypeAdapter extends TypeAdapter<Boolean> {
    @Override // feed.json.TypeAdapter
    public Boolean read(JsonReader in) {
        JsonToken peek = in.peek();
        if (peek == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else if (peek == JsonToken.STRING) {
            return Boolean.valueOf(Boolean.parseBoolean(in.nextString()));
        } else {
            return Boolean.valueOf(in.nextBoolean());
        }
    }

    @Override // feed.json.TypeAdapter
    public void write(JsonWriter out, Boolean value) {
        out.value(value);
    }
}
