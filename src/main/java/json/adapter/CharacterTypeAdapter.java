/*
 * Gson adapter for Character that requires a string of exactly one char and maps JSON null to
 * null.
 */
package json.adapter;

import java.io.IOException;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class CharacterTypeAdapter extends TypeAdapter<Character> {
    @Override // com.google.gson.TypeAdapter
    public Character read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        String str = reader.nextString();
        // An empty string and a longer one such as "ab" are both rejected with a
        // JsonParseException that names the text.
        if (str.length() != 1) {
            throw new JsonParseException("Expecting character, got: " + str);
        }
        return Character.valueOf(str.charAt(0));
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter writer, Character value) throws IOException {
        // A null Character is written as JSON null, any other as a one-char string.
        writer.value(value == null ? null : String.valueOf(value));
    }
}
