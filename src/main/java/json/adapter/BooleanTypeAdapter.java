package json.adapter;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Gson adapter for Boolean that accepts either a JSON boolean or a string, and maps JSON null to
 * null.
 */
public final class BooleanTypeAdapter extends TypeAdapter<Boolean> {
    @Override // com.google.gson.TypeAdapter
    public Boolean read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        if (peek == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else if (peek == JsonToken.STRING) {
            // Strings never fail here: "TRUE" gives true, and anything else, such as "yes", gives
            // false.
            return Boolean.valueOf(Boolean.parseBoolean(in.nextString()));
        } else {
            // Any other token goes to nextBoolean, which throws for numbers, arrays or objects.
            return Boolean.valueOf(in.nextBoolean());
        }
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }
}
