package app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Answer of the script injected into an article page: where (dp from the top) ads may go.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdOffsetResult {
    public List<Integer> offsets;

    public List<Integer> getOffsets() {
        return offsets;
    }
}
