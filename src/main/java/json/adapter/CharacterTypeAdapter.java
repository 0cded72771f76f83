package json.adapter;

import feed.json.JsonParseException;
import feed.json.TypeAdapter;
import feed.stream.JsonReader;
import feed.stream.JsonToken;
import feed.stream.JsonWriter;

public final class CharacterTypeAdapter extends TypeAdapter<Character> {
    @Override // feed.json.TypeAdapter
    public Character read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        String str = reader.nextString();
        // Exactly one UTF-16 char is required, so an empty string or a surrogate pair is rejected.
        if (str.length() != 1) {
            throw new JsonParseException("Expecting character, got: " + str);
        }
        return Character.valueOf(str.charAt(0));
    }

    @Override // feed.json.TypeAdapter
    public void write(JsonWriter writer, Character value) {
        // A null value is passed on as a null String.
        writer.value(value == null ? null : String.valueOf(value));
    }
}
